/*
 * Combines the device push token with the token stored on the signed-in user's profile, derives a
 * notification status from the latest pair, and publishes it to notificationManager.status.
 */
package app.core

import kotlinx.coroutines.flow.combine

class AuthedStatusLambda(
  private val notificationManager: NotificationManager,
  private val authed: NotificationManager.Authed
) : SuspendingFunction0<Unit> {

  override suspend operator fun invoke() {
    val notificationTokenFlow = notificationManager.pushTokens.observe()
    val roomIdFlow = RoomIdFlow(authed.repository.observeUser(authed.repository.userId))

    combine(
      notificationTokenFlow,
      roomIdFlow,
      EnabledStatusLambda()::invoke
    ).collect(StatusCollector(notificationManager))
  }
}
