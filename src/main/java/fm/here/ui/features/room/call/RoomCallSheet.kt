package fm.here.ui.features.room.call

import app.core.ComposeState
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

/** Bottom sheet destination for the room call. */
@Parcelize
object RoomCallSheet : Destination(ComposeState.Bottom)
