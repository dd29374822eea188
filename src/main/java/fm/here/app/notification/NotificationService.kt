/*
 * Looks up the token store in the global Koin context on every call and sets its token state, so
 * the store must be registered before any token arrives.
 */
package fm.here.app.notification

import org.koin.core.context.GlobalContext as ServiceLocator
import app.core.NotificationTokenHolder as TokenStore
import com.google.firebase.messaging.FirebaseMessagingService

/**
 * Receives refreshed FCM tokens and stores them.
 */
internal class NotificationService: FirebaseMessagingService() {
  override fun onNewToken(token:String) {
    val store = ServiceLocator.get().get<TokenStore>(TokenStore::class, null, null)
    store.state.tokenState.set(token)
  }
}
