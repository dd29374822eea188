/*
 * Invoking this object runs the manager's announceDatabase suspend call.
 */
package app.core

class JanusSessionIdUpdate(
    private val manager: RoomPresenceManager
) {
    suspend operator fun invoke() {
        manager.announceDatabase()
    }
}
