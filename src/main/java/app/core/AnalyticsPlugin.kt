package app.core

/**
 * What the profile sheet reports after a friend request went out (ProfileStateFactory's analyticsPlugin; no file
 * holds it, written from its one call): the friend action FriendAdded (Analytics.logAction, AnalyticsImpl's
 * trackFriendAction). The decompiled call passes null; nothing else is known of its parameter.
 */
class AnalyticsPlugin(private val analytics: Analytics) {
    fun handleFriendRequest500(source: Any?) {
        analytics.logAction(Analytics.FriendAction.FriendAdded)
    }
}
