package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.CanvasAction

/**
 * Forwards taps on the room canvas as [CanvasAction.OnCanvasTap].
 *
 * @param onStateChange
 */
class RoomCanvasUpdateCollector(
    private val onStateChange: (CanvasAction) -> Unit
) {
    /**
     * Suspends for as long as pointer input is active, forwarding every tap.
     */
    suspend fun collect(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(onTap = { onStateChange(CanvasAction.OnCanvasTap.INSTANCE) })
    }
}
