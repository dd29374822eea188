package app.core

/**
 * The friends calls: requests, answers and lists over the REST API (FriendsApi), live request changes
 * from Firestore (remoteSource). Every call gives a Result3 instead of throwing.
 */
class FriendsService(
    private val api: FriendsApi,
    val remoteSource: FriendRequestsRepository,
) {
    suspend fun fetchFriends(): Result<List<Friendship>> = runCatching { api.listFriends().friendships }

    suspend fun sendFriendRequest(userId: String): Result3<Unit, FriendsError> =
        call("sendFriendRequest", FriendsError.RequestFailed) { api.sendFriendRequest(SendFriendRequestBody(userId)) }

    suspend fun acceptFriendRequest(userId: String): Result3<Unit, FriendsError> =
        call("approveRequest", FriendsError.ApproveRequestError) { api.approveFriendRequest(FriendRequestBody(userId)) }

    suspend fun declineFriendRequest(friendshipId: String): Result3<Unit, FriendsError> =
        call("declineRequest", FriendsError.RequestFailed) { api.ignoreFriendRequest(FriendRequestBody(friendshipId)) }

    /** Ends the friendship with the user (the profile's Unfriend), or withdraws the request the user sent them. */
    suspend fun cancelFriendRequest(friendshipId: String): Result3<Unit, FriendsError> =
        call("cancelRequest", FriendsError.RequestFailed) { api.removeFriend(friendshipId) }

    /** The suggested friends, fetched anew. */
    suspend fun refreshFriends(): Result3<List<FriendSuggestion>, FriendsError> =
        call("suggestFriends", FriendsError.FetchFailed) { api.suggestFriends().suggestions }

    private suspend fun <T> call(name: String, error: FriendsError, block: suspend () -> T): Result3<T, FriendsError> =
        runCatching { block() }.fold(
            onSuccess = { Result3(value = it) },
            onFailure = {
                FriendsRepository.RepositoryLog.logger().error("Failed to $name: ${it.message}")
                Result3(error = error)
            },
        )
}
