package app.core

import timber.log.Timber

/**
 * Plain stand-in for the analytics SDKs behind Analytics, bound until AnalyticsImpl comes into the
 * build with its event types: each event is logged (tag "Analytics", as AnalyticsImpl logs
 * "Track ...") and sent nowhere, which is what AnalyticsImpl does without a Segment write key, as
 * in the local environment.
 */
class LoggingAnalytics : Analytics {
    override fun log(event: Analytics.Event, path: String) {
        val detail = when (event) {
            is Analytics.Event.PushOpened -> "type=${event.type}"
            is Analytics.Event.UtmOpened -> "source=${event.source}"
        }
        Timber.tag("Analytics").d("Log ${event.name}($detail, path=$path)")
    }

    override fun onMoodChanged(textChanged: Boolean, themeChanged: Boolean) {
        Timber.tag("Analytics").d("Track MoodChanged(textChanged=$textChanged, themeChanged=$themeChanged)")
    }

    override fun onMoodCleared() {
        Timber.tag("Analytics").d("Track Remove Mood")
    }

    override fun trackInvite(userCount: Int, roomId: String, source: Analytics.InviteSource) {
        Timber.tag("Analytics").d("Track Invite(userCount=$userCount, roomId=$roomId, source=$source)")
    }

    override fun logAction(action: Analytics.FriendAction) {
        Timber.tag("Analytics").d("Track FriendAction(action=$action)")
    }

    override fun logClick(screen: Analytics.TabKind, target: Analytics.TabTarget) {
        Timber.tag("Analytics").d("Track TabViewed(screen=$screen, target=$target)")
    }

    override fun trackScrollDepth(steps: Int, fromPosition: Int, tab: Analytics.TabTarget) {
        Timber.tag("Analytics").d("Track ScrollDepth(steps=$fromPosition, screen=$tab, fromPosition=$steps)")
    }

    override fun trackError(source: Analytics.Source, email: String?, error: String) {
        Timber.tag("Analytics").d("Track SignInError(source=$source, email=$email, error=$error)")
    }

    override fun trackCancelled(source: Analytics.Source) {
        Timber.tag("Analytics").d("Track SignInCancelled(source=$source)")
    }

    override fun trackSignIn(method: SignInMethod, isNewUser: Boolean) {
        Timber.tag("Analytics").d("Track SignIn(method=$method, isNewUser=$isNewUser)")
    }

    override fun trackProfileUpdate(
        isLowRamDevice: Boolean,
        availableMemory: Int,
        freeMemory: Int,
        largeHeapExtension: Int,
        maxMemory: Int,
        totalMemory: Int,
        usedMemory: Int,
        pluginName: String?,
        roomId: String?,
        flush: Boolean,
    ) {
        Timber.tag("Analytics").d(
            "Track MemoryStats(isLowRamDevice=$isLowRamDevice, memoryAvailableMB=$availableMemory, " +
                "memoryFreeMB=$freeMemory, memoryLargeExtraMB=$largeHeapExtension, memoryMaxMB=$maxMemory, " +
                "memoryTotalMB=$totalMemory, memoryUsedMB=$usedMemory, reason=$pluginName, roomId=$roomId)",
        )
    }
}
