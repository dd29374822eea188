package app.core

import kotlinx.coroutines.flow.first

class PersonProfileCollector(
    private val manager: ShareManager,
    private val userId: String
) {
    /**
     * If the flow completes without any profile, first() throws NoSuchElementException.
     */
    suspend operator fun invoke(): UserProfile {
        val profile = manager.profiles.observeProfile(userId)
        // Waits for the first profile that is not null.
        return PersonProfileFlowCollector(profile).first()
    }
}
