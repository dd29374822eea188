package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A group member as the groups API lists one (GroupSummary.members): the user, their avatar, role and notification setting. */
@Serializable
data class Member2(
    @SerialName("userId") @JvmField val id: String,
    @JvmField val username: String? = null,
    @JvmField val displayName: String? = null,
    @SerialName("avatar") @JvmField val image: Background? = null,
    @JvmField val role: GroupRole? = null,
    @JvmField val isNotificationsOn: Boolean = true,
)

/** A member's role in a group. */
@Serializable
enum class GroupRole {
    @SerialName("owner") OWNER,
    @SerialName("member") MEMBER,
}
