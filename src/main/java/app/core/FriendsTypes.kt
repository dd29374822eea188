package app.core

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

// Written from the friends sheet's callers (FriendsSearchPresenter, AnimatedContentBody, FriendsListKt, FriendsScreens;
// no file holds them): the search part of the sheet's state, a suggested friend and why it is suggested.

/** The friends search: what was searched, the users found, each user's friend-request status and the suggestions. */
data class SearchScreenState(
    @JvmField val state: SearchState,
    @JvmField val results: ImmutableList<DisplayUser>,
    @JvmField val requestStatuses: ImmutableMap<UserId, SentRequestStatus>,
    @JvmField val latestResults: ImmutableList<SuggestedFriend>,
    @JvmField val eventSink: (UserAction2) -> Unit,
) : app.core.SearchState {
    // Not sealed: FriendsSearchList's `when` draws for Query and Idle only.
    interface SearchState {
        data object Initial : SearchState

        data class Searching(val query: String) : SearchState, FriendsContent.SearchState.Active

        data class Query(val query: String) : SearchState

        data class Idle(val query: String) : SearchState
    }
}

/** A user the server suggests, and why. */
data class SuggestedFriend(@JvmField val user: DisplayUser, @JvmField val source: FriendSource)

/** Why a user is suggested (FriendsSection shows a line for common room, contact book and mutual friend). */
enum class FriendSource {
    CommonRoom,
    ContactBook,
    Search,
    MutualFriend,
    Other,
    ;

    companion object {
        /** The server's reason (common_room, contact_book, mutual_friend ...). */
        @JvmStatic
        fun of(reason: String?): FriendSource = when (reason) {
            "common_room" -> CommonRoom
            "contact_book" -> ContactBook
            "mutual_friend" -> MutualFriend
            else -> Other
        }
    }
}
