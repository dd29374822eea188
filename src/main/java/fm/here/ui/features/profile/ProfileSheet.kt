/*
 * Overlay destination for a user's profile, identified by user id, with an optional room id.
 */
package fm.here.ui.features.profile

import app.core.RoomId
import app.core.UserId
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.Presentation
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileSheet(
    val profileUserId: UserId,

    val roomId: RoomId?,
) : Destination(Presentation.Overlay.INSTANCE)
