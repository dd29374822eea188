/*
 * Reports the span of a single press: the observer is told when a pointer first goes down, and
 * again once that same pointer is no longer pressed.
 */
package app.core

class PreDragGestureDetector(private val observer: FrameCallback2) {

    suspend fun detect(scope: PointerInputScope) {
        // requireUnconsumed = false lets a down that other handlers already consumed still start
        // tracking.
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        val id = down.timestamp
        val id2 = down.id
        this.observer.onStart()
        // wait until the pointer that went down is no longer pressed
        do {
            val event = scope.awaitPointerEvent(pass = PointerEventPass.Main)
            var stillPressed = false
            val pointers = event.pointers
            for (change in pointers) {
                // The loop also ends if the tracked pointer is absent from the event.
                if (change.id == id2 && change.pressed) {
                    stillPressed = true
                    break
                }
            }
        } while (stillPressed)
        this.observer.onStop()
    }
}
