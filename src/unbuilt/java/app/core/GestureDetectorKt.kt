/*
 * Tap-handling helpers: a no-op default press block, a loop that swallows pointer changes until
 * release, and an entry point that runs a TapGestureScope inside a coroutine scope.
 */
package app.core

import fm.here.ui.features.room.canvas.layout.TapHandler
import kotlinx.coroutines.coroutineScope

val NoPressGesture: NoPressGestureBlock = { _, _ ->
    // No-op
}

/**
 * Because of the do-while, at least one event is awaited. The last event, with nothing pressed, is
 * consumed as well.
 */
suspend fun runPendingOnMain(awaitPointerEventScope: PointerAwaitScope) {
    // Consumes every change until no pointer is pressed any more
    do {
        val pointerEventState = awaitPointerEventScope.awaitPointerEvent(PointerPass.Main)

        for (pointer in pointerEventState.pointers) {
            pointer.consume()
        }
    } while (pointerEventState.pointers.any { it.pressed })
}

suspend fun detectTapGesture(
    pointerScope: PointerScope,
    tapHandler: TapHandler? = null,
    onTap: ((PointerOffset) -> Unit)? = null,
    block: NoPressGestureBlock = NoPressGesture,
    onPress: ((PointerOffset) -> Unit)? = null
) {
    coroutineScope(
        TapGestureScope(pointerScope, null, onTap, tapHandler, onPress, block, false)
    )
}
