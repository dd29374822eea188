/*
 * Maps a device token and a profile token to a notification status.
 */
package app.core

class EnabledStatusLambda : SuspendingFunction2<String?, String?, NotificationManager.Status> {

  override suspend operator fun invoke(
    firstToken: String?,
    secondToken: String?
  ): NotificationManager.Status {
    // No device token gives NotSupported, equal tokens give Enabled, and anything else gives
    // Disabled, e.g. a device token with a null profile token.
    return when {
      firstToken == null -> NotificationManager.Status.NotSupported
      firstToken == secondToken -> NotificationManager.Status.Enabled
      else -> NotificationManager.Status.Disabled
    }
  }
}
