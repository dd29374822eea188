/*
 * Accepts the friend request from a notification and records it as seen in analytics only when the
 * accept returns a value.
 */
package app.core

class NotificationSeenTask(
    private val authed: NotificationOverlayPresenter.Authed,
    private val notif: NotificationAction,
) {
    suspend operator fun invoke() {
        // The action must be an AcceptFriendRequestAction; any other type throws here.
        val result = authed.userSession.acceptFriendRequest((notif as NotificationAction.AcceptFriendRequestAction).userId)
        if (result.value != null) {
            authed.analytics.trackNotificationSeen(
                (notif as NotificationAction.AcceptFriendRequestAction).userId,
                Tracking.Source.NOTIFICATION,
            )
        }
    }
}
