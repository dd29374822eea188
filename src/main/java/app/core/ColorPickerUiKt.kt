/*
 * Draws a color picker made of a palette grid built once from fixed hues, a confirm button that
 * shows the current selection, and rows of swatches. The controls report choices only by sending
 * ColorPickerEvent values to ColorPickerState.onEvent, and they read state.selected and
 * state.swatches to draw, so the state object holds the selection. Taps and drags on the grid and
 * clicks on swatches send SelectColor, while the preview box sends Confirm.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlin.math.floor
import kotlin.math.roundToInt

val Spacing = 16.dp
val HalfSpacing = Spacing / 2

/**
 * Each entry is a hue in degrees and becomes one grid column, giving 12 columns.
 */
private val hues = intArrayOf(195, 220, 253, 284, 338, 4, 18, 35, 43, 57, 65, 91)
private val ShadeCount = 11
/**
 * Shade lightness runs from 0.2 up to 0.2 + 10 × 0.064 = 0.84, so no shade reaches pure white or
 * black.
 */
private val ShadeStep = 0.64f / (ShadeCount - 1)

// One column per hue: its shades from dark to light, followed by one grey step
private val palette: List<List<Color>> = hues.indices
    .map { i ->
        val hue = hues[i]
        // The grey gets darker by column: column 0 is white (1.0) and column 11 is 1 − 11/12 ≈
        // 0.083, so the bottom row forms a grey ramp.
        val greyValue = 1f - i.toFloat() / hues.size
        val grey = listOf(Color.hsl(0f, 0f, greyValue))
        (0 until ShadeCount).map { shade -> Color.hsl(hue.toFloat(), 1f, 0.2f + shade * ShadeStep) } + grey
    }

@Composable
fun ColorGrid(
    state: ColorPickerState,
    modifier: Modifier = Modifier
) {
    // Remembered per state so the gesture lambda is not rebuilt on every recomposition.
    val dragBlock = remember<suspend PointerInputScope.() -> Unit>(state) {
        {
            // Map the drag position onto a palette column (x) and an entry of that column (y)
            detectDragGestures { change, _ ->
                val position = change.position
                // With 12 columns and a width of 480 px, x = 100 gives floor(2.5) = 2, which is
                // hue 253. getOrNull drops drags past either edge, because negative x or x equal
                // to the width gives an index of −1 or 12.
                val column = palette.getOrNull(floor(position.x * palette.size / size.width).roundToInt())
                if (column != null) {
                    // Each column has 12 entries (11 shades plus grey), so the bottom twelfth of
                    // the height selects the grey.
                    val shade = column.getOrNull(floor(position.y * column.size / size.height).roundToInt())
                    if (shade != null) {
                        state.onEvent(ColorPickerEvent.SelectColor(shade))
                    }
                }
            }
        }
    }

    Row(
        modifier = modifier
            .pointerInput(Unit, dragBlock)
    ) {
        palette.forEach { column ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                column.forEach { color ->
                    key(color) {
                        // Keyed on the color as well, so each cell keeps its own click lambda.
                        val onClick = remember(state, color) {
                            { state.onEvent(ColorPickerEvent.SelectColor(color)) }
                        }

                        var modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .background(color)

                        // The border shows only when the selection equals this palette entry
                        // exactly, so a swatch color that is not in the palette marks no cell.
                        if (state.selected == color) {
                            modifier = modifier.border(
                                2.dp,
                                ColorPickerColors.background
                            )
                        }

                        Box(
                            modifier
                                .clickable(onClick = onClick)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ColorSwatchRows(
    colors: ImmutableList<Color>,
    modifier: Modifier = Modifier,
    onClick: (Color) -> Unit
) {
    Column(modifier = modifier) {
        // Colors are split into rows of at most five, so 12 colors give rows of 5, 5 and 2.
        val swatchRows = colors.chunked(5)
        swatchRows.forEach { swatch ->
            Row {
                swatch.forEach { swatchColor ->
                    key(swatchColor) {
                        // Each swatch takes 32 dp plus 8 dp of padding on every side, so each cell
                        // is 48 dp and a full row is 240 dp.
                        Box(
                            modifier = Modifier
                                .padding(HalfSpacing)
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(swatchColor)
                                .clickable { onClick(swatchColor) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Color picker: a square hue/shade grid above a row holding the selected color
 * and the swatches.
 */
@Composable
fun ColorPicker(
    state: ColorPickerState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(ColorPickerColors.background)
            .containerStyle(ColorPickerStyles.container)
            .height(500.dp)
            .padding(Spacing)
    ) {
        // The grid is square and fills the width, which keeps the palette cells square as well,
        // since each cell uses aspectRatio(1f).
        ColorGrid(
            state = state,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
        )

        Row {
            // Clicking the preview box confirms the current selection instead of changing it.
            Box(
                modifier = Modifier
                    .padding(top = Spacing)
                    .size(78.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(state.selected)
                    .clickable { state.onEvent(ColorPickerEvent.Confirm) }
            ) {
                // Light selections (luminance above 0.5) get the foreground tint and dark ones get
                // the background tint, which keeps the check mark visible.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    tint = if (state.selected.luminance() > 0.5f) ColorPickerColors.foreground else ColorPickerColors.background
                )
            }
            // The weighted spacer pushes the swatch rows to the right edge, opposite the preview
            // box.
            Spacer(modifier = Modifier.weight(1f))

            ColorSwatchRows(
                colors = state.swatches,
                modifier = Modifier.padding(top = HalfSpacing),
                onClick = { color -> state.onEvent(ColorPickerEvent.SelectColor(color)) }
            )
        }
    }
}
