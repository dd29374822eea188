package app.core

/**
 * Where a friend request to a user stands. The order is the callers' (FriendshipActionLambda, MemberStatusContent
 * switch on the ordinal): not friends and failed offer the request, sending and sent offer nothing, friends the
 * second action.
 */
enum class SentRequestStatus {
    NotFriends,
    Sending,
    Sent,
    Failed,
    Friends,
}
