/*
 * Collects upstream into a fresh ShareCollector, so the deferred receives either the state flow or
 * the upstream error.
 */
package app.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ShareLauncher(
    private val scope: CoroutineScope,
    private val upstream: Flow<Any?>,
    private val target: CompletableDeferred<StateFlow<Any?>>,
) {
    suspend operator fun invoke() {
        try {
            val stateHolder = Ref.ObjectRef<MutableStateFlow<Any?>>()
            upstream.collect(ShareCollector(stateHolder, scope, target))
        } catch (e: Throwable) {
            // This has no effect if a state was already delivered; the rethrow still fails the
            // caller.
            target.completeExceptionally(e)
            throw e
        }
    }
}
