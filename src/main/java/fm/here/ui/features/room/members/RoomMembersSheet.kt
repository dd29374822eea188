package fm.here.ui.features.room.members

import app.core.ComposeState
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

/**
 * The room's members sheet (written from its callers: RoomMembersPresenter, RoomMembersState, MembersComposablesKt):
 * a bottom sheet without arguments; [CallState] is where a call to a member stands (the UI switches on the ordinal:
 * the call button, the message button, the ringing animation, the failed animation).
 */
@Parcelize
object RoomMembersSheet : Destination(ComposeState.Bottom) {
    enum class CallState { Callable, NotCallable, Calling, CallFailed }
}
