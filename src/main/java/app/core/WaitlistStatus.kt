package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A user's place on a room's waitlist (RoomWaitlistRepository, written from its callers): waiting for the host,
 * let in, turned away, or a state this client doesn't know. Stored under these lower-case names.
 */
@Serializable
enum class WaitlistStatus {
    @SerialName("waiting") Waiting,
    @SerialName("allowed") Allowed,
    @SerialName("not_allowed") NotAllowed,
    @SerialName("unknown") Unknown,
}
