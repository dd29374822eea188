/*
 * Turns Compose float sizes into integer ImageSize values for a downstream collector. Unspecified
 * passes through unchanged. Sizes under half a pixel in either dimension are dropped. An infinite
 * dimension becomes Unspecified, and any other dimension is rounded.
 */
package app.core

import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector

class PainterSizeCollector(private val downstream: FlowCollector<ImageSize>): FlowCollector<Size> {
	override suspend fun emit(value: Size) {
		when (value) {
			Size.Unspecified -> downstream.emit(ImageSize.Unspecified)
			else -> {
				// Sizes below half a pixel (or NaN) are skipped
				if (!(value.width >= 0.5f && value.height >= 0.5f)) {
					return
				}
				// NaN never reaches here, because it fails the check above, so only infinity maps
				// to Unspecified; finite values round half up, e.g. 0.5 gives 1 and 2.4 gives 2.
				val width = if (value.width.isInfinite() || value.width.isNaN()) {
					IntDimension.Unspecified
				} else {
					IntDimension.Fixed(value.width.roundToInt())
				}
				val height = if (value.height.isInfinite() || value.height.isNaN()) {
					IntDimension.Unspecified
				} else {
					IntDimension.Fixed(value.height.roundToInt())
				}
				downstream.emit(ImageSize(width, height))
			}
		}
	}
}
