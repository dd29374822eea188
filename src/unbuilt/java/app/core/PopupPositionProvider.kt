/*
 * Places a popup by trying strategies in order and taking the first result that lies fully inside
 * the window; otherwise it clamps the last strategy's result. Before any strategy sees the anchor
 * bounds, they are shifted by the optional anchor offset state. Each returned position is also
 * stored in a Compose state.
 */
package app.core

import androidx.compose.runtime.mutableStateOf

interface PopupPositionStrategy: WindowPositionProvider {
	companion object DEFAULT {
		val fallback = DefaultPopupStrategy()
	}
}

class GenericPopupPositionProvider(
	private val strategies: ImmutableList<PopupPositionStrategy>,
	private val anchor: StateHolder<IntOffset>?
) : WindowPositionProvider {
	init {
		// With an empty list there would be no last strategy to fall back on.
		require(strategies.isNotEmpty())
	}

	private val offsetState = mutableStateOf(IntOffset.Zero)

	override fun resolveOffset(
		anchorBounds: IntRect,
		windowSize: IntSize,
		layoutDirection: LayoutDirection,
		popupContentSize: IntSize
	): IntOffset {
		val finalAnchor = anchor?.value ?: IntOffset.Zero
		// E.g. an anchor offset of (10, 20) moves bounds whose top-left is (100, 50) to (110, 70).
		val finalAnchorBounds = anchorBounds.translate(finalAnchor)
		// Use the first strategy whose popup fits entirely inside the window
		for (strategy in strategies) {
			val offset = strategy.resolveOffset(
				finalAnchorBounds,
				windowSize,
				layoutDirection,
				popupContentSize
			)
			val contentBounds = IntRect(IntOffset.Zero + offset, popupContentSize)

			val frame = IntRect(IntOffset.Zero, windowSize)
			if (frame.contains(contentBounds.topLeft) && frame.contains(contentBounds.bottomRight)) {
				val position = contentBounds.topLeft
				offsetState.value = position
				return position
			}
		}

		// Otherwise clamp the last strategy's result into the window
		val offset = strategies.last().resolveOffset(
			finalAnchorBounds,
			windowSize,
			layoutDirection,
			popupContentSize
		)
		val contentBounds = IntRect(IntOffset.Zero + offset, popupContentSize)

		var x = contentBounds.left
		// E.g. window width 1000, popup width 300 and x 800 give maxX 700, so x becomes 700. A
		// popup wider than the window gives a negative maxX and ends up at x 0.
		val maxX = windowSize.width - (contentBounds.right - contentBounds.left)
		if (x > maxX) x = maxX
		if (x < 0) x = 0

		var y = contentBounds.top
		val maxY = windowSize.height - (contentBounds.bottom - contentBounds.top)
		if (y > maxY) y = maxY
		if (y < 0) y = 0

		val clampedOffset = IntOffset(x, y)
		offsetState.value = clampedOffset
		return clampedOffset
	}

	/**
	 * Equality and hash cover only the strategies and the anchor, not the stored offset.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as GenericPopupPositionProvider

		if (strategies != other.strategies) return false
		if (anchor != other.anchor) return false

		return true
	}

	override fun hashCode(): Int {
		var result = strategies.hashCode()
		result = 31 * result + (anchor?.hashCode() ?: 0)
		return result
	}
}
