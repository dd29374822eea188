/*
 * Feeds nested scroll events into a sheet state along one axis, chosen by the orientation.
 * Negative drags are taken before the child scrolls, drag the child leaves over goes to the sheet,
 * and flings settle the sheet. Each callback reads the matching x or y component and reports what
 * it consumed on that same axis, with the other axis at zero.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A [NestedScrollConnection] that lets a bottom sheet consume drags and flings within its
 * bounds. Supports both, vertical and horizontal orientations.
 */
internal class ConsumeSwipeNestedScrollConnection(
    private val sheetState: SheetState,
    private val orientation: SheetOrientation
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = when (orientation) {
            SheetOrientation.Vertical -> available.y
            SheetOrientation.Horizontal -> available.x
        }
        // Only negative drags are claimed early. Positive deltas and non-drag sources return zero,
        // so the child scrolls first.
        if (delta < 0 && source == NestedScrollSource.Drag) {
            val consumed = sheetState.dragBy(delta)
            return when (orientation) {
                SheetOrientation.Vertical -> Offset(0f, consumed)
                SheetOrientation.Horizontal -> Offset(consumed, 0f)
            }
        }
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (source == NestedScrollSource.Drag) {
            val delta = when (orientation) {
                SheetOrientation.Vertical -> available.y
                SheetOrientation.Horizontal -> available.x
            }
            // Leftover drag in either direction is passed on, so the sheet moves once the child
            // can scroll no further.
            val consumedDelta = sheetState.dragBy(delta)
            return when (orientation) {
                SheetOrientation.Vertical -> Offset(0f, consumedDelta)
                SheetOrientation.Horizontal -> Offset(consumedDelta, 0f)
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val velocity = when (orientation) {
            SheetOrientation.Vertical -> available.y
            SheetOrientation.Horizontal -> available.x
        }
        // A negative fling is taken only while the sheet sits above its lowest anchor. In that
        // case the full velocity, on both axes, is reported as consumed, so the child gets nothing
        // to fling.
        if (velocity < 0
            && sheetState.offset > sheetState.anchors().minimum
        ) {
            sheetState.settle(velocity)
            return available
        }
        return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val relevantVelocity = when (orientation) {
            SheetOrientation.Vertical -> available.y
            SheetOrientation.Horizontal -> available.x
        }
        sheetState.settle(relevantVelocity)
        return available
    }
}
