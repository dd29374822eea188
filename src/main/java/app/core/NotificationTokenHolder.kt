package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * This device's push token (the one Firebase Messaging issued; null until then), kept in the stored preferences
 * (notificationToken) until the app's data is cleared. NotificationTokenInitializer sets it at start
 * (tokenRef.token()), NotificationService when Firebase Messaging issues a new one (state.tokenState; it names this
 * store TokenStore), and NotificationManager follows it (pushTokens.observe()): the callers' names for one token.
 */
class NotificationTokenHolder(private val prefs: StoredPreferences) {
    val tokenRef: NotificationTokenHolder get() = this
    val state: NotificationTokenHolder get() = this

    fun token(): StoredPreferences.Pref<String> = prefs.notificationToken

    val tokenState: StoredPreferences.Pref<String> get() = prefs.notificationToken

    /** The token now and after each change (the stored preference is a Flow of its value, null while unset). */
    @Suppress("UNCHECKED_CAST")
    fun observe(): Flow<String?> = (prefs.notificationToken as Flow<String?>).distinctUntilChanged()
}
