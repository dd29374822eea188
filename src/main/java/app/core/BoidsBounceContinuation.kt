package app.core

import kotlinx.coroutines.delay

/**
 * Calls [updateUsers] with [users] every [timeout] milliseconds, forever.
 *
 * @param users The users passed to each update.
 */
suspend fun ActiveUserTracker.boidsBounce(users: Collection<UserId>) {
    while (true) {
        // The first update happens one timeout after start; only cancellation ends the loop.
        delay(timeout)
        updateUsers(users)
    }
}
