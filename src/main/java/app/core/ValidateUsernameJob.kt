/*
 * Sends the given username to the profile API for validation and ignores the response.
 */
package app.core



class ValidateUsernameJob(
    private val service: ProfileService,
    private val username: String
) {
    suspend fun run() {
        service.profileApi.validateUsername(UsernameRequest(username))
    }
}
