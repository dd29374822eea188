/*
 * Handles an accept-call notification action by fetching its chat and room through the presenter's
 * chat repository; any other action type fails the cast.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class NotificationPresentContinuation(
    private val presenter: NotificationOverlayPresenter.Authed,
    private val action: NotificationAction,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val acceptCall = action as NotificationAction.AcceptCallAction
        presenter.chatRepository.fetch(acceptCall.chatId, acceptCall.roomId)
    }
}
