package app.core

import android.os.SystemClock
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.koin.core.scope.Scope

/**
 * The start's work in the root scope once every module is loaded, launched so the app's
 * constructor does not wait for it: the authed scope follows sign-in. It opens when a user signs in
 * (holding the user id and its own CoroutineScope, starting push registration's and analytics' parts) and closes on sign-out.
 */
class RootScopeStartup(private val delegate: KoinAppDelegate) {
    suspend operator fun invoke() {
        val koin = delegate.koinApplication.koin
        val authManager = koin.get<AuthManager>()
        var authed: Scope? = null
        authManager.user.distinctUntilChangedBy { it?.userId }.collect { user ->
            authed?.let { scope ->
                CloseAuthedScopeAction(delegate).invoke(scope.get())
                authed = null
                AuthedScope.deferred = CompletableDeferred()
            }
            if (user != null) {
                val startMs = SystemClock.elapsedRealtime()
                val scope = koin.createScope(AuthedScope.qualifier.value, AuthedScope.qualifier)
                scope.declare(user.userId)
                // Its own coroutine scope, cancelled when the authed scope closes (the root one stays).
                scope.declare(CoroutineScope(SupervisorJob() + ImmediateDispatcher.INSTANCE))
                authed = scope
                // Push registration's signed-in part: this device's token on the user's profile, and its status.
                scope.get<NotificationManager.Authed>()
                // Analytics' signed-in part (Firebase user id and properties), made here so that no other thread
                // resolves in the scope while it closes (an instance made then would outlive it, as the next user's).
                scope.get<AnalyticsImpl.Authed>()
                // Rooms open their in-room scope under this one while the user is signed in (RoomScopeStarter).
                delegate.inroom = scope
                scope.get<CoroutineScope>().launch { RoomScopeStarter(scope, delegate).invoke(this) }
                AuthedScope.deferred.complete(scope)
                KoinAppDelegate.logger.info("Opened authed scope in ${(SystemClock.elapsedRealtime() - startMs).toInt()} ms")
            }
        }
    }
}
