package fm.here.ui.features.createroom

import app.core.GroupId
import app.core.RoomId
import app.core.UserId
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

sealed class FinalizeNewRoomScreen : Destination() {
    /**
     * Null when no template is used; both values go unchanged to analytics.
     */
    abstract val templateRoomId: RoomId?
    abstract val templateName: String?

    /**
     * Creates the new room inside the group with [groupId].
     */
    @Parcelize
    data class ForGroup(
        val groupId: GroupId,
        override val templateRoomId: RoomId?,
        override val templateName: String?
    ) : FinalizeNewRoomScreen()

    /**
     * Creates the new room outside of any group.
     * The users in [memberIds] are added to the room and invited to it.
     */
    @Parcelize
    data class Standalone(
        override val templateRoomId: RoomId?,
        override val templateName: String?,
        val memberIds: Set<UserId>
    ) : FinalizeNewRoomScreen()

    /**
     * Final, so both subtypes always report this same screen name.
     */
    final override val screenName: String = "FinalizeNewRoomScreen"
}
