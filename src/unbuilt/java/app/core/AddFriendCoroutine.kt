/*
 * Adds a friend through the repository API. Success completes with Unit data; a failure is logged
 * and completes with FriendsError and null data.
 */
package app.core

class AddFriendCoroutine(
    private val repository: FriendsRepository,
    private val friendName: String,
) {
    suspend fun invoke(): Completed<*> {
        val exception = repository.api.addFriend(friendName).exceptionOrNull()
        return if (exception == null) Completed(DataResult(Unit, null))
        else {
            FriendsRepository.logger().error("Failed to addFriend: ${exception.message}")
            Completed(DataResult(null, FriendsError))
        }
    }
}
