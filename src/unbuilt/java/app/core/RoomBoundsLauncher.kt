package app.core

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope

class RoomBoundsLauncher(
    private val state: ViewportTransform,
    private val sink: RoomOverlayState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Bounds are debounced over 300 ms before each ViewportUpdated event goes to the sink.
        FlowHelpers.debounce(
            BoundsFlow(SharedUtils.createMutableFlow { state.getBounds() }),
            300.toDuration(DurationUnit.MILLISECONDS)
        ).collect { bounds -> sink.sendEvent(CallAction.ViewportUpdated(bounds)) }
    }
}
