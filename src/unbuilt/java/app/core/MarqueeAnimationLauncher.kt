/*
 * Runs a marquee scroll animation, restarting it through collectLatest whenever the computed
 * scroll distance changes. The flow yields the text width plus spacing as that distance, or null
 * when the text fits its container or the spacing mode is 1 without wrapping, in which case
 * nothing animates.
 */
package app.core

import kotlin.math.abs
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope

class MarqueeAnimationLauncher(private val node: MarqueeNode) {

    suspend operator fun invoke(scope: CoroutineScope) {
        FlowHelpers.collectLatest(SharedUtils.createMutableFlow {
            val textW = node.textWidth.intValue
            val container = node.containerWidth.intValue
            if (textW <= container) {
                return@createMutableFlow null
            }
            if (node.spacing.value.mode != 1 || node.shouldWrap.value) {
                return@createMutableFlow (node.textWidth.intValue + node.getSpacingPx()).toFloat()
            }
            return@createMutableFlow null
        }) { totalDistance ->
            if (totalDistance == null) {
                return@collectLatest
            }

            val iterations = node.iterations
            val repeatSpacing = node.repeatSpacing
            val initialDelay = node.initialDelay
            val velocity = node.velocity

            val density = NodeLookup.requireLayoutNode(node).density
            val pixelsPerSecond = abs(density.toPx(velocity) / 1000f)
            // Time is distance over speed, rounded up; e.g. a velocity converting to 60 px gives
            // 0.06 per ms, so 300 px takes ceil(300 / 0.06) = 5000.
            val durationPerIteration = ceil(totalDistance / pixelsPerSecond).toInt()

            val offsetDelay = -initialDelay + repeatSpacing
            val transition = TimedSpec(
                durationPerIteration,
                repeatSpacing,
                Easings.linear
            )
            // Equals initialDelay minus repeatSpacing, e.g. 1200 and 200 give 1000.
            val nextDelay = (offsetDelay * -1).toLong()

            val animationSpec = if (iterations == Int.MAX_VALUE) {
                RepeatSpecs.infiniteRepeatable(transition, null, nextDelay, 2)
            } else {
                TypedFactory(
                    iterations,
                    transition, RepeatBehavior.Restart, nextDelay
                )
            }

            // The offset starts at 0 and is reset to 0 even when a new distance cancels the
            // running animation.
            node.offset.snapTo(0.0f)
            try {
                node.offset.runAnimation(totalDistance, animationSpec)
            } finally {
                node.offset.snapTo(0f)
            }
        }
    }
}
