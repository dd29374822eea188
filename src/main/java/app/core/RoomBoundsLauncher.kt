/*
 * Watches the viewport's bounds through a snapshot flow and, once they stay unchanged for 300 ms,
 * sends the settled bounds to the overlay as a ViewportUpdated event.
 */
package app.core

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce

class RoomBoundsLauncher(
    private val state: ViewportTransform,
    private val sink: RoomOverlayState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        BoundsFlow(snapshotFlow { state.getBounds() }).debounce(
            300.toDuration(DurationUnit.MILLISECONDS)
        ).collect { bounds -> sink.sendEvent(CallAction.ViewportUpdated(bounds)) }
    }
}
