package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** GET userProfiles?searchQuery's answer: the matching users (absent when there are none). */
@Serializable
data class UserProfileSearchResponse(
    val users: List<@Serializable(with = UserSummaryItemSerializer::class) UserSummary>? = null,
)

/** UserSummary's Java serializer (raw-typed) as a KSerializer<UserSummary>. */
@Suppress("UNCHECKED_CAST")
internal object UserSummaryItemSerializer :
    KSerializer<UserSummary> by (UserSummary.UserSummarySerializer.INSTANCE as KSerializer<UserSummary>)
