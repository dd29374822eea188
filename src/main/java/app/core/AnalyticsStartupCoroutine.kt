/*
 * Combines the current non-null user with profile, friend count and internal-tester flag into
 * SegmentUserTraits, drops repeated trait sets, waits out 100 ms bursts, and identifies each
 * remaining set with Segment. Collection keeps the caller suspended until the upstream flows
 * complete or the coroutine is cancelled.
 */
package app.core

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/**
 * Identifies the current user with Segment each time the combined user traits change.
 */
internal suspend fun AnalyticsImpl.AnalyticsStartupCoroutine() {
    // The first-name field is the display name up to its first space, or the whole name when there
    // is none: "Ana Lee" gives "Ana", and a null name gives an empty string.
    val traitsFlow = combine(
        appState.currentUser.filterNotNull(),
        userProfile,
        friendCount,
        isInternalTester
    ) { user, sessionInfo, age, flag ->
        SegmentUserTraits(user.userId,
            user.email,
            user.displayName?.let { it.substringBefore(" ", it) } ?: "",
            user.displayName,
            sessionInfo?.format(),
            age,
            flag)
    }.distinctUntilChanged()
        .debounce(100L)
    traitsFlow
        .collect { traits ->
            val analytics = segment!!
            // The Java class's Companion.serializer(), found by type at run time.
            @Suppress("UNCHECKED_CAST")
            val traitsSerializer = serializer(typeOf<SegmentUserTraits>()) as KSerializer<SegmentUserTraits>
            val userId = traits.userId
            analytics.identify(userId, traits, traitsSerializer)
            AnalyticsImpl.AnalyticsLogs.logger().info("Segment identify is set: $traits")
        }
}
