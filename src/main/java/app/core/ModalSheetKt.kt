/*
 * Lays a modal sheet over screen content. The content draws first, a tappable scrim dims it, and
 * the sheet sits on top, sliding in from the bottom when origin is ComposeState.Bottom and from
 * the start edge otherwise. The sheet's position comes from the SheetState's anchored draggable
 * state, which drag gestures, nested scrolling and size changes all feed. The scrim tap and the
 * accessibility dismiss action both ask confirmValueChange before launching hide on the
 * composable's coroutine scope. rememberSheetState supplies a saveable state that starts hidden.
 */
@file:JvmName("ModalSheetKt")

package app.core

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import fm.here.android.R
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
@JvmName("ModalSheet")
fun ModalSheet(
    sheetContent: @Composable () -> Unit,
    origin: ComposeState,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberSheetState(),
    sheetShape: Shape = when (origin) {
        // The default shape follows the origin, so a bottom sheet and a side sheet can round
        // different corners.
        ComposeState.Bottom -> BottomSheetShape
        else -> SideSheetShape
    },
    scrimColor: Color = DefaultScrimColor,
    sheetPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The drag axis matches the slide direction: vertical for a bottom sheet, horizontal for every
    // other origin.
    val orientation = when (origin) {
        ComposeState.Bottom -> Orientation.Vertical
        else -> Orientation.Horizontal
    }
    // Children of a Box stack in call order, so the scrim covers the content and the sheet covers
    // the scrim; reordering them would let scrim taps land on the sheet.
    Box(modifier = modifier.fillMaxSize()) {
        content()

        // Hide the sheet on tap except within it
        Scrim(
            state = sheetState,
            color = scrimColor,
            onDismiss = {
                if (sheetState.confirmValueChange(SheetValue.Hidden)) {
                    // hide is launched in a coroutine because it suspends while the sheet animates
                    // out.
                    scope.launch { sheetState.hide() }
                }
            }
        )

        // Sheet content, positioned and dragged within the available space
        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .padding(sheetPadding)
        ) {
            // The size is taken after sheetPadding is applied, so the anchors are measured within
            // the padded area.
            val fullSize = IntSize(constraints.maxWidth, constraints.maxHeight)
            // Sheet padding in pixels along each axis
            val density = LocalDensity.current
            // A worked case: 16dp top plus 8dp bottom at density 2 gives 48 pixels.
            val verticalPadding = with(density) {
                sheetPadding.calculateTopPadding().toPx() + sheetPadding.calculateBottomPadding().toPx()
            }
            val layoutDirection = LocalLayoutDirection.current
            // Left and right are resolved through the layout direction, so start and end padding
            // land on the correct sides in right-to-left layouts.
            val horizontalPadding = with(density) {
                sheetPadding.calculateLeftPadding(layoutDirection).toPx() +
                    sheetPadding.calculateRightPadding(layoutDirection).toPx()
            }
            val draggableState = sheetState.anchoredDraggableState
            val sheetModifier = Modifier
                .heightIn(max = ModalSheetDefaults.maxHeight(maxHeight))
                .align(
                    when (origin) {
                        // A bottom sheet is pinned to the top and pushed down by the vertical
                        // offset; other origins are pinned to the start and moved along x.
                        ComposeState.Bottom -> Alignment.TopCenter
                        else -> Alignment.CenterStart
                    }
                )
                .nestedScroll(
                    remember(sheetState, orientation) {
                        // Keyed on the state and axis so the connection is rebuilt when either one
                        // changes.
                        ConsumeSwipeNestedScrollConnection(sheetState, orientation)
                    }
                )
                .offset {
                    // The offset is read inside the layout lambda, so each drag frame only moves
                    // the sheet and does not recompose it.
                    val sheetOffset = draggableState.requireOffset().roundToInt()
                    if (origin == ComposeState.Bottom) IntOffset(0, sheetOffset) else IntOffset(sheetOffset, 0)
                }
                .draggable(
                    state = draggableState.draggableState,
                    orientation = orientation,
                    enabled = draggableState.currentValue != SheetValue.Hidden,
                    interactionSource = null,
                    startDragImmediately = draggableState.dragTarget != null,
                    onDragStopped = { velocity -> draggableState.settle(velocity) },
                    reverseDirection = false
                )
                .onSizeChanged { sheetSize ->
                    sheetState.updateAnchors(origin, fullSize, sheetSize, verticalPadding, horizontalPadding)
                }
            // Drags are turned off once the state reports Hidden, and a set dragTarget skips touch
            // slop. On release, the fling velocity goes to settle.
            Column(
                modifier = (if (sheetState.isVisible) {
                    // The dismiss action is exposed only while the sheet is visible.
                    sheetModifier.semantics {
                        dismiss {
                            if (sheetState.confirmValueChange(SheetValue.Hidden)) {
                                scope.launch { sheetState.hide() }
                            }
                            // Returns true to report the action as handled even when
                            // confirmValueChange refuses the hide.
                            true
                        }
                    }
                } else sheetModifier)
                    .clip(sheetShape)
            ) { sheetContent() }
        }
    }
}

/**
 * Draws a full-size dimming layer whose taps and click action call onDismiss; nothing is drawn
 * when the colour is unspecified.
 */
@Composable
fun Scrim(
    state: SheetState,
    color: Color,
    onDismiss: () -> Unit
) {
    // Hide the sheet on tap except within it
    if (color.isSpecified) {
        // The target is checked rather than the current value, so the scrim starts fading in as
        // soon as a show begins.
        val alpha by animateFloatAsState(
            targetValue = if (state.anchoredDraggableState.targetValue != SheetValue.Hidden) 1f else 0f,
            animationSpec = TweenSpec(),
            label = "scrim alpha"
        )
        val closeDescription = stringResource(R.string.close)
        var canvasModifier: Modifier = Modifier.fillMaxSize()
        // Without this check, a transparent scrim would still catch taps meant for the content
        // below while the sheet is hidden.
        if (state.isVisible) {
            canvasModifier = canvasModifier
                .pointerInput(onDismiss) {
                    // The pointerInput block restarts whenever onDismiss changes, so taps always
                    // reach the newest callback.
                    detectTapGestures(onTap = ScrimTapHandler(onDismiss))
                }
                .semantics(mergeDescendants = true) {
                    contentDescription = closeDescription
                    onClick {
                        onDismiss()
                        true
                    }
                }
        }
        Canvas(canvasModifier) { drawRect(color, alpha = alpha) }
    }
}

@Composable
fun rememberSheetState(): SheetState {
    // Every sheet made here starts hidden and accepts every value change.
    val initialValue = SheetValue.Hidden
    val density = LocalDensity.current
    val confirmValueChange: (SheetValue) -> Boolean = { true }
    return key(initialValue) {
        // The Saver restores the state after configuration changes, using the current density.
        rememberSaveable(
            initialValue,
            confirmValueChange,
            saver = SheetState.Saver(density = density, confirmValueChange = confirmValueChange)
        ) {
            SheetState(density = density, confirmValueChange = confirmValueChange)
        }
    }
}
