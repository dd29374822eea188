package app.core

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

private suspend fun AwaitPointerEventScope.awaitAllPointersUp() {
    // Returning early avoids blocking until some unrelated future event.
    if (currentEvent.changes.none { it.pressed }) {
        // Nothing is pressed, so there is nothing to wait for
        return
    }

    do {
        // The Final pass sees each event after the other passes have handled it.
        val event = awaitPointerEvent(PointerEventPass.Final)
    } while (event.changes.any { it.pressed })
}

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // Captured before awaitPointerEventScope, whose restricted block cannot call
    // currentCoroutineContext.
    val currentContext = currentCoroutineContext()
    awaitPointerEventScope {
        while (true) {
            // The loop ends only when the caller's coroutine is no longer active.
            if (!currentContext.isActive) {
                break;
            }
            try {
                block()
                // Wait for all pointers to be up. Gestures wait until all pointers are up
                awaitAllPointersUp()
            } catch (e: CancellationException) {
                // If the current context is still active, it means the gesture was cancelled
                // but the external scope wasn't. We should clean up and continue.
                if (currentContext.isActive) {
                    // Make sure all pointers are up before looping back to avoid
                    // interpreting an already ongoing gesture as a new one.
                    awaitAllPointersUp()
                } else {
                    // The outer scope was cancelled, so cancellation must propagate.
                    throw e
                }
            }
        }
    }
}
