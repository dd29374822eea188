/*
 * Watches push tokens in windows of size 2, step 1, and feeds each window to
 * ProfileChangeCollector, which treats it as the previous and the new token.
 */
package app.core

import kotlinx.coroutines.flow.flow

class AuthedProfileSyncLambda(
  private val notificationManager: NotificationManager,
  private val authed: NotificationManager.Authed
) : SuspendingFunction0<Unit> {

  override suspend operator fun invoke() {
    val firstValue = notificationManager.pushTokens.observe()
    val windowedFlow = WindowedFlow(windowSize = 2, windowStep = 1, firstValue)
    val zipFlow = flow(windowedFlow)

    zipFlow.collect(ProfileChangeCollector(authed))
  }
}
