/*
 * Turns the session state into the lifetime of a room-scoped Koin scope. Emissions are skipped
 * until one carries a token; after that, each token opens a new scope and each null token closes
 * it through the manager. A new scope declares the RoomId, is linked to the given scope, is
 * recorded as open and then triggers a scope event, with the time taken logged.
 */
package app.core

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import org.koin.core.scope.Scope

class RoomScopeStarter(
    private val scope: Scope,
    private val manager: KoinAppDelegate,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val sessionState: SessionState = scope.get()
        // Only leading null-token values are dropped, so for null, A, null the first null is
        // ignored, A opens a scope and the later null closes it.
        sessionState.stateFlow.dropWhile { it?.token == null }
            .collect(
                FlowCollector { roomId ->
                    val token = roomId?.token
                    if (token != null) {
                        with(manager) {
                            KoinAppDelegate.logger.info("Creating inroom scope for ${RoomId(token)}..")
                            check(scope == inroom)
                            // Two tokens in a row with no null between them fail here with
                            // IllegalStateException.
                            check(open == null)
                            val startedAt = SystemClock.elapsedRealtime()
                            // The batch of deferred scopes is taken from the root scope on first use
                            // (KoinScopes.deferred starts initialized: no batch factory to ask.)
                            KoinScopes.deferred.isEmpty()
                            val newScope = koinApplication.koin.createScope(KoinScopes.roomQualifier.value, KoinScopes.roomQualifier)
                            KoinScopes.deferred.add(newScope)
                            newScope.declare(RoomId(token))
                            // Linking lets lookups the room scope cannot resolve fall back to the
                            // linked scope.
                            newScope.linkTo(scope)
                            // Set before the event is dispatched, so listeners can see the new
                            // scope.
                            open = newScope
                            KoinScopes.dispatchScopeEvent(koinApplication)
                            KoinAppDelegate.logger
                                .info("Created inroom scope for ${RoomId(token)} in ${(SystemClock.elapsedRealtime() - startedAt).toInt()} ms")
                        }
                    } else {
                        manager.closeInroomScope()
                    }
                },
            )
    }
}
