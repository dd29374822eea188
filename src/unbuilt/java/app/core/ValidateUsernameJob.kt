package app.core

import fm.here.api.features.profile.service.ProfileService

class ValidateUsernameJob(
    private val service: ProfileService,
    private val username: String
) {
    suspend fun run() {
        // The response is discarded, so only a thrown exception reaches the caller.
        service.profileApi.validateUsername(UsernameRequest(username))
    }
}
