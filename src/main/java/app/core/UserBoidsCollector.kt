/*
 * Suspends while copying the view's size into state.bounds: each layout change sends the width and
 * height together with the existing z. The listener is removed when the collecting coroutine is
 * cancelled.
 */
package app.core

import android.view.View
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

suspend fun UserBoidsCollector(view: View, state: UserBoidsState) {
    callbackFlow {
        // The current bounds value is cast to Vector3d, and its z is carried over so only x and y
        // follow the view.
        val listener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            trySend(Vector3d(v.width.toFloat(), v.height.toFloat(), state.bounds.value.let { (it as Vector3d).z }))
        }
        view.addOnLayoutChangeListener(listener)
        // Keeps the flow open until collection stops; the one-slot DROP_OLDEST buffer keeps only
        // the newest size.
        awaitClose { view.removeOnLayoutChangeListener(listener) }
    }
        .buffer(1, BufferOverflow.DROP_OLDEST)
        .collect { bounds ->
            state.bounds.value = bounds
        }
}
