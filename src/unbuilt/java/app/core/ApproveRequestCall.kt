/*
 * Approves a friend request through the repository's API and wraps the outcome; a failure is
 * logged and mapped to ApproveRequestError instead of being thrown.
 */
package app.core

class ApproveRequestCall(
    private val repository: FriendsRepository,
    private val requestId: String
) {
    suspend operator fun invoke(): ResultWrapper<Result3<Unit>> {
        val result = repository.api.approve(requestId)

        result.exceptionOrNull()?.let { error ->
            FriendsRepository.logger.warn("Failed to approveRequest: ${error.message}")
            return ResultWrapper(
                Result3(error = FriendsError.ApproveRequestError)
            )
        }

        // getOrThrow cannot throw here, because a failed result has already returned above.
        return ResultWrapper(
            Result3(value = result.getOrThrow())
        )
    }
}
