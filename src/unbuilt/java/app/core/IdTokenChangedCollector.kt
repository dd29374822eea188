/*
 * Registers a listener on the wrapped auth object and sends each callback into a producer channel
 * as a FirebaseUserWrapper or null. The listener is unregistered once the channel closes.
 */
package app.core

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class IdTokenChangedCollector(
    private val parent: FirebaseAuthWrapper,
) {
    suspend fun collect(collector: ProducerScope<FirebaseUserWrapper?>) {
        val listener = AuthStateListener(collector)
        parent.auth.b.add(listener)
        parent.auth.y.execute(com.google.firebase.auth.f(parent.auth, listener))

        // Suspends until the channel closes, then removes the same listener instance that was
        // added.
        collector.awaitClose {
            parent.auth.b.remove(listener)
        }
    }

    private class AuthStateListener(
        private val collector: ProducerScope<FirebaseUserWrapper?>,
    ) : FirebaseAuth.b {
        override fun a(auth: FirebaseAuth) {
            collector.trySend(auth.f?.let(::FirebaseUserWrapper))
        }
    }
}
