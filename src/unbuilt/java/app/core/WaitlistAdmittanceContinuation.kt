/*
 * Hands the converted input and room id to the repository's remote remove call.
 */
package app.core

suspend fun waitlistAdmittanceContinuation(
    repository: RoomWaitlistRepository,
    input: String
): Result<Unit> {
    return repository.remote.remove(input.toApi(), repository.roomId)
}
