/*
 * Parcelable navigation destination that carries one RoomId, cardId, and passes no arguments to
 * Destination.
 */
package fm.here.ui.features.usercards

import app.core.RoomId
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class UserCardScreen(val cardId: RoomId) : Destination()
