package fm.here.app.notification

import app.core.StoredPreferences
import org.koin.core.context.GlobalContext as ServiceLocator
import com.google.firebase.messaging.FirebaseMessagingService

/**
 * Receives refreshed FCM tokens and stores them.
 */
internal class NotificationService: FirebaseMessagingService() {
  /**
   * FCM calls this when a token is first issued or later refreshed; each call overwrites the
   * stored token.
   */
  override fun onNewToken(token:String) {
    val store = ServiceLocator.get().get<StoredPreferences>(StoredPreferences::class, null, null)
    store.notificationToken.set(token)
  }
}
