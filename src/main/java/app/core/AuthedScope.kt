package app.core

import kotlinx.coroutines.CompletableDeferred
import org.koin.core.scope.Scope

/**
 * The Koin scope that lives while a user is signed in (id and qualifier "_authed_", KoinScopeKt's
 * authQualifier, under which modules declare its definitions with KoinScopeKt.scope).
 * RootScopeStartup opens it on sign-in and CloseAuthedScopeAction closes it on sign-out.
 */
object AuthedScope {
    val qualifier = KoinScopeKt.authQualifier

    /** Completed with the scope once it is open; cancelled when it closes, then replaced. */
    var deferred = CompletableDeferred<Scope>()
}
