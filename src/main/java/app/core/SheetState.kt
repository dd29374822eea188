package app.core

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/** Where a ModalSheet rests: off screen, or fully shown. */
enum class SheetValue {
    Hidden,
    Expanded,
}

/**
 * The state of a ModalSheet: which value it rests at and its drag offset along its origin's axis
 * (Bottom: y from the top, End: x from the start). Hidden lies past the far edge, Expanded where the
 * whole sheet shows.
 */
@OptIn(ExperimentalFoundationApi::class)
class SheetState(
    density: Density,
    val confirmValueChange: (SheetValue) -> Boolean,
    initialValue: SheetValue = SheetValue.Hidden,
) {
    val anchoredDraggableState = SheetDragState(
        AnchoredDraggableState(
            initialValue = initialValue,
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { with(density) { 125.dp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = exponentialDecay(),
            confirmValueChange = confirmValueChange,
        )
    )

    val isVisible: Boolean get() = anchoredDraggableState.currentValue != SheetValue.Hidden

    suspend fun show() = anchoredDraggableState.state.animateTo(SheetValue.Expanded)

    suspend fun hide() = anchoredDraggableState.state.animateTo(SheetValue.Hidden)

    /** The drag offset, as ConsumeSwipeNestedScrollConnection reads it. */
    val offset: Float get() = anchoredDraggableState.requireOffset()

    /** Drags the sheet by [delta]; returns how much of it was used. */
    fun dragBy(delta: Float): Float = anchoredDraggableState.dispatchRawDelta(delta)

    fun anchors(): DraggableAnchors<SheetValue> = anchoredDraggableState.state.anchors

    suspend fun settle(velocity: Float) = anchoredDraggableState.settle(velocity)

    /** Anchors from the measured sheet: the paddings are outside [fullSize], so Hidden clears them too. */
    fun updateAnchors(origin: ComposeState, fullSize: IntSize, sheetSize: IntSize, verticalPadding: Float, horizontalPadding: Float) {
        val (full, sheet, padding) = when (origin) {
            ComposeState.Bottom -> Triple(fullSize.height, sheetSize.height, verticalPadding)
            ComposeState.End -> Triple(fullSize.width, sheetSize.width, horizontalPadding)
        }
        val anchors = DraggableAnchors {
            SheetValue.Hidden at full + padding
            SheetValue.Expanded at maxOf(0, full - sheet).toFloat()
        }
        anchoredDraggableState.state.updateAnchors(anchors, anchoredDraggableState.targetValue)
    }

    companion object {
        fun Saver(density: Density, confirmValueChange: (SheetValue) -> Boolean): Saver<SheetState, SheetValue> =
            Saver(save = { it.anchoredDraggableState.currentValue }, restore = { SheetState(density, confirmValueChange, it) })
    }
}

/** The sheet's AnchoredDraggableState as ModalSheet drives it: a DraggableState for Modifier.draggable and settle on release. */
@OptIn(ExperimentalFoundationApi::class)
class SheetDragState(val state: AnchoredDraggableState<SheetValue>) {
    val draggableState: DraggableState = DraggableState { delta -> state.dispatchRawDelta(delta) }

    val currentValue: SheetValue get() = state.currentValue

    val targetValue: SheetValue get() = state.targetValue

    /** The value an animation is heading to while one runs, else null. */
    val dragTarget: SheetValue? get() = if (state.isAnimationRunning) state.targetValue else null

    /** The offset; before the sheet was first measured (no anchors yet) it is far past the edge, out of view. */
    fun requireOffset(): Float = if (state.offset.isNaN()) OFF_SCREEN else state.offset

    suspend fun settle(velocity: Float) {
        state.settle(velocity)
    }

    fun dispatchRawDelta(delta: Float): Float = state.dispatchRawDelta(delta)

    private companion object {
        const val OFF_SCREEN = 100_000f
    }
}

/** ConsumeSwipeNestedScrollConnection's axis: the sheet's drag orientation. */
typealias SheetOrientation = Orientation

/** The lowest anchor (ConsumeSwipeNestedScrollConnection's name). */
@OptIn(ExperimentalFoundationApi::class)
val DraggableAnchors<*>.minimum: Float get() = minAnchor()

/** A bottom sheet's shape: rounded top corners. */
val BottomSheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

/** A side sheet's shape: rounded corners on its start side. */
val SideSheetShape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp)

/** The scrim drawn over the content under a sheet. */
val DefaultScrimColor = Color.Black.copy(alpha = 0.32f)

object ModalSheetDefaults {
    /** A sheet may take the whole height it is given. */
    fun maxHeight(available: Dp): Dp = available
}
