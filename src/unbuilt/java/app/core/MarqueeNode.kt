/*
 * Scrolls its content horizontally inside the container width. Measure gives the child unlimited
 * width, records content and container widths, and places the child shifted by the animated
 * offset. Drawing clips to the container and may draw a second, spaced copy so the loop looks
 * continuous. Attaching launches the animation through MarqueeRestartCoroutine, which first waits
 * for the previous job; detaching cancels it.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.requireLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainWidth
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MarqueeNode(
    iterations: Int,
    spacing: Int,
    initialDelay: Int,
    repeatSpacing: Int,
    params: MarqueeParams,
    velocity: Float
) : Modifier.Node(),
    LayoutModifierNode,
    DrawModifierNode,
    FocusEventModifierNode {
    var iterations: Int
    var initialDelay: Int
    var repeatSpacing: Int
    var params: MarqueeParams by mutableStateOf(params)
    var velocity: Float
    var spacing: MarqueeSpacing by mutableStateOf(MarqueeSpacing(spacing = spacing))

    /**
     * Replaced on each restart and cleared on detach.
     */
    private var animationJob: Job? = null
    /**
     * Both are written in measure: textWidth is the child's unlimited width, containerWidth that
     * width clamped to the constraints.
     */
    internal val textWidth = mutableIntStateOf(0)
    internal val containerWidth = mutableIntStateOf(0)
    internal val hasFocus = mutableStateOf(false)
    /**
     * Current scroll distance in pixels, read by placement and drawing.
     */
    internal val offsetAnimatable = Animatable(0f)
    /**
     * Recomputed only when the state that MarqueeSpacingProvider reads changes.
     */
    private val spacingPxState = derivedStateOf(MarqueeSpacingProvider(params, this)::compute)

    init {
        this@MarqueeNode.iterations = iterations
        this@MarqueeNode.initialDelay = initialDelay
        this@MarqueeNode.repeatSpacing = repeatSpacing
        this@MarqueeNode.velocity = velocity
    }

    override fun onFocusEvent(focusState: FocusState) {
        hasFocus.value = focusState.hasFocus
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // A 500 px text in a 200 px container gives textWidth 500 and containerWidth 200.
        val placeable = measurable.measure(constraints.copy(maxWidth = Constraints.Infinity))
        containerWidth.intValue = constraints.constrainWidth(placeable.width)
        textWidth.intValue = placeable.width
        val placementBlock = MarqueePlacementBlock(placeable, this@MarqueeNode)
        return layout(containerWidth.intValue, placeable.height) {
            placementBlock.place(this)
        }
    }

    /**
     * Zero, since the content scrolls within whatever width it gets.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int = 0

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        measurable.maxIntrinsicWidth(height)

    /**
     * Heights ignore the given width because measure lays the child out with unlimited width.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        measurable.minIntrinsicHeight(Constraints.Infinity)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        measurable.maxIntrinsicHeight(Constraints.Infinity)

    override fun ContentDrawScope.draw() {
        val clipOffset = getDirectionMultiplier() * offsetAnimatable.value
        // Example, left to right, textWidth 500, container 200, spacing 50: the first copy is
        // drawn while the offset is below 500, and the second copy once it passes 50+500-200 =
        // 350, drawn at x = 550.
        val drawFirstCopy =
            if (getDirectionMultiplier() == 1f) offsetAnimatable.value < textWidth.intValue
            else offsetAnimatable.value < containerWidth.intValue
        val drawSecondCopy =
            if (getDirectionMultiplier() == 1f)
                offsetAnimatable.value > getSpacingPx() + textWidth.intValue - containerWidth.intValue
            else offsetAnimatable.value > getSpacingPx()
        // Right to left, the second copy sits at -(500+50) = -550 instead.
        val secondCopyOffset =
            if (getDirectionMultiplier() == 1f) getSpacingPx() + textWidth.intValue
            else -textWidth.intValue - getSpacingPx()

        clipRect(
            left = clipOffset,
            top = 0f,
            right = clipOffset + containerWidth.intValue,
            bottom = size.height
        ) {
            if (drawFirstCopy) this@draw.drawContent()
            if (drawSecondCopy) {
                translate(left = secondCopyOffset.toFloat()) {
                    this@draw.drawContent()
                }
            }
        }
    }

    /**
     * Positive velocity in left-to-right layout gives 1; either sign flip gives -1; zero velocity
     * gives 0.
     */
    internal fun getDirectionMultiplier(): Float =
        Math.signum(velocity) * when (requireLayoutDirection()) {
            LayoutDirection.Ltr -> 1
            LayoutDirection.Rtl -> -1
        }

    private fun getSpacingPx(): Int = spacingPxState.value

    /**
     * Cancels the previous job but passes it on, so the new run joins it before starting; nothing
     * launches while detached.
     */
    private fun restartAnimation() {
        val previousJob = animationJob
        previousJob?.cancel()
        if (!isAttached) return
        animationJob = coroutineScope.launch {
            MarqueeRestartCoroutine(
                job = previousJob,
                node = this@MarqueeNode
            ).run()
        }
    }

    override fun onAttach() = restartAnimation()

    override fun onDetach() {
        animationJob?.cancel()
        // A later attach then has no previous job to wait on.
        animationJob = null
    }
}
