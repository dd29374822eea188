package app.core

/**
 * A room's waitlist as RoomWaitlistService reads it (written from RoomWaitlistRepository's calls): each listed
 * user's status, by user id.
 */
data class RoomWaitlist(
    val roomId: String,
    val statuses: Map<String, WaitlistStatus>,
) {
    /**
     * The user's status; Unknown while the user is not on the list (neither let in nor turned away:
     * RoomWaitlistRepository.awaitAllowance then adds the user and waits for a decision).
     */
    fun statusOf(userId: String): WaitlistStatus = statuses[userId] ?: WaitlistStatus.Unknown
}
