/*
 * Forwards the three gesture callbacks to the room viewport: ongoing events go to handleGestures,
 * exit ends the gesture, and cancel hands the gesture to the viewport.
 */
package app.core

import fm.here.ui.features.room.canvas.state.RoomViewportState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class RoomGesturesCollector(
    private val viewport: RoomViewportState
) {
    suspend fun PointerInputScope.collect() = coroutineScope {
        detectGesturesBlock(
            onGesture = { event ->
                launch(start = CoroutineStart.UNDISPATCHED) {
                    handleGestures(event, viewport)
                }
            },
            onExit = {
                launch(start = CoroutineStart.UNDISPATCHED) {
                    with(viewport) {
                        handleGestureEnd()
                    }
                }
            },
            onCancel = { gesture ->
                launch(start = CoroutineStart.UNDISPATCHED) {
                    with(viewport) {
                        handleGesture(gesture)
                    }
                }
            }
        )
    }
}
