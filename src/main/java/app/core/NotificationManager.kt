package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Push registration (the app's, not android.app.NotificationManager): this device's push token ([pushTokens]) and
 * whether pushes reach this device ([status]: NotSupported without a token, Enabled while the signed-in user's profile
 * holds this device's token, else Disabled), as the settings and the debug tools' Notification screen show it.
 */
class NotificationManager(val pushTokens: NotificationTokenHolder) {
    enum class Status { Enabled, Disabled, NotSupported }

    val status = MutableStateFlow(Status.NotSupported)

    /**
     * The signed-in user's part, made in the authed scope as it opens (its coroutines end with it): the device's token
     * goes on the user's profile at sign-in; a new token replaces the profile's only while it still holds the previous
     * one (AuthedProfileSyncLambda); the status follows both tokens (AuthedStatusLambda).
     */
    inner class Authed(scope: CoroutineScope, val repository: UserProfileRepository) {
        init {
            scope.launch { pushTokens.observe().filterNotNull().take(1).collect(UpdateProfileRef(this@Authed)) }
            scope.launch { AuthedProfileSyncLambda(this@NotificationManager, this@Authed)() }
            scope.launch { AuthedStatusLambda(this@NotificationManager, this@Authed)() }
        }

        /** Puts [token] on the user's profile (null takes it off). */
        suspend fun updateProfile(token: String?) {
            repository.updateProfile(notificationToken = UpdatableField.Update.Set(token))
        }
    }
}
