/*
 * Drives a magnifier's on-screen position from a state holder. Each new state value either
 * animates or snaps the Animatable.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MagnifierPositionAnimator(
    private val magnifierState: StateHolder<Offset>,
    private val animatable: Animatable<Offset, AnimationVector2D>,
) {
    /**
     * snapshotFlow re-runs this read whenever the state changes and emits only values that differ
     * from the previous one.
     */
    class PositionProvider(
        private val magnifierState: StateHolder<Offset>,
    ) : () -> Offset {
        override fun invoke(): Offset {
            return magnifierState.value
        }
    }

    suspend fun run(scope: CoroutineScope) {
        val collector = PositionCollector(animatable, scope)
        snapshotFlow(PositionProvider(magnifierState)).collect(collector)
    }

    class PositionCollector(
        private val animatable: Animatable<Offset, AnimationVector2D>,
        private val scope: CoroutineScope,
    ) : FlowCollector<Offset> {
        override suspend fun emit(value: Offset) {
            // An animation runs only when both offsets are specified and x changed. For example,
            // (10,5) to (30,5) animates, while (10,5) to (10,40) snaps.
            if (
                animatable.value.isSpecified &&
                value.isSpecified &&
                animatable.value.x != value.x
            ) {
                // Launching keeps emit from suspending for the whole animation, so a later
                // position can start its own animateTo, which cancels the running one.
                scope.launch { animatable.animateTo(value) }
            } else {
                animatable.snapTo(value)
            }
        }
    }
}
