package app.core

import fm.here.ui.features.profile.ProfileAction
import kotlinx.collections.immutable.ImmutableList

/**
 * What the profile sheet shows (ProfileStateFactory builds one per composition): the profile, how the viewer
 * relates to its user, the friend-request and call progress, and where the sheet's actions go ([onAction]).
 * The decompiled UI names the same class ProfileScreenState2 and ProfileUiState.
 */
data class ProfileScreenState(
    /** The own profile's top bar shows a friends button. */
    @JvmField val showFriendsButton: Boolean,
    /** A friend's profile shows no Message button. */
    @JvmField val messageHidden: Boolean,
    /** Null until the profile has loaded. */
    @JvmField val profile: UserProfile2?,
    @JvmField val relationship: Relationship,
    /** Whether the profile has loaded (StatusProducer); null until known. */
    @JvmField val status: ProfileStatus?,
    /** A friend-request action in progress (its button shows progress, the others are disabled). */
    @JvmField val callVisibility: CallVisibility,
    @JvmField val callState: CallState,
    /** The badge on the Message button. */
    @JvmField val unreadCount: Int,
    /** The call/invite panel is open (a call click without a room toggles it; the UI's `i`). */
    @JvmField val callPanelShown: Boolean,
    /** The profile's room cards (null until the profile has loaded; the UI's `j`). */
    @JvmField val rooms: ImmutableList<RoomItemState>?,
    /** The call panel's friend picker (FriendPicker's state; null where the sheet has none). */
    @JvmField val friendPicker: RoomMembersState?,
    @JvmField val onAction: (ProfileAction) -> Unit,
) : SearchState {

    /** The viewer's relation to the profile's user; the buttons branch on the declaration order. */
    enum class Relationship { Self, Friend, WantsToBeFriends, SentFriendRequest, Stranger }

    /** The friend-request action being sent. */
    enum class CallVisibility { None, Requesting, Approving, Ignoring, Unfriending }

    /** The call button: shown, hidden, ringing, or failed (the buttons branch on the declaration order). */
    enum class CallState { Visible, Hidden, Calling, CallFailed }
}
