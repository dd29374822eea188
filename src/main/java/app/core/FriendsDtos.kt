package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** GET friends: the caller's friendships, each with the other user's profile. */
@Serializable
data class FriendsResponse(
    val friendships: List<@Serializable(with = FriendshipItemSerializer::class) Friendship> = emptyList(),
)

/** POST friends/request: the user asked. */
@Serializable
data class SendFriendRequestBody(val userId: String)

/** POST friends/request/approve and /ignore: the pending request, named by the other user's id or the friendship's. */
@Serializable
data class FriendRequestBody(val id: String)

/** GET v2/friends/suggest: users the caller may know, each with why it is suggested. */
@Serializable
data class SuggestionsResponse(val suggestions: List<FriendSuggestion> = emptyList())

@Serializable
data class FriendSuggestion(
    @Serializable(with = UserSummaryItemSerializer::class) val user: UserSummary,
    val reason: String? = null,
)

/** Friendship's Java serializer (raw-typed) as a KSerializer<Friendship>. */
@Suppress("UNCHECKED_CAST")
internal object FriendshipItemSerializer :
    KSerializer<Friendship> by (Friendship.FriendshipSerializer.INSTANCE as KSerializer<Friendship>)
