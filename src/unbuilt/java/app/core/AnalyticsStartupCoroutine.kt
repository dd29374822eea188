package app.core

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Identifies the current user with Segment each time the combined user traits change.
 */
internal suspend fun AnalyticsImpl.AnalyticsStartupCoroutine() {
    // Nothing is sent until a non-null user exists and every other flow has emitted at least once.
    val traitsFlow = combine(
        appState.currentUser.filterNotNull(),
        userProfile,
        friendCount,
        isInternalTester
    ) { user, sessionInfo, age, flag ->
        SegmentUserTraits(user.id,
            user.email,
            user.displayName?.let { x0(it, " ", it) } ?: "",
            user.displayName,
            sessionInfo?.format(),
            age,
            flag)
    }.n()
        .l(100L)
    traitsFlow
        .collect { traits ->
            val analytics = segment!!
            val userId = traits.userId
            // The user id is passed both as the identify key and inside the traits.
            analytics.identify(userId, traits, SegmentUserTraits.serializer())
            AnalyticsImpl.AnalyticsLogs.logger().info("Segment identify is set: $traits")
        }
}
