package fm.here.ui.features.room.canvas.layout

import app.core.BpOffset
import app.core.CanvasElement
import app.core.CanvasElementController
import app.core.Density
import app.core.HandleSide
import app.core.PointOffset
import app.core.PointPacker
import app.core.SCALE_UNSPECIFIED
import app.core.plus

/**
 * Resizes [element] from the handle on [side]. The drag [offset] is converted to density
 * independent units and turned into a scale relative to the element bounds; the element is
 * then moved so that the corner opposite to the dragged handle keeps its place.
 */
internal suspend inline fun handleDrag(
    controller: CanvasElementController,
    element: CanvasElement<*>,
    side: HandleSide,
    offset: PointOffset,
    density: Density,
) {
    val pixelDensity = density.density
    // Pixels become density independent units, e.g. a 30 px drag at density 3 is 10.
    val x = offset.x / pixelDensity
    val y = offset.y / pixelDensity
    val unpacked = BpOffset(x, y)
    val bounds = element.bounds()
    val width = bounds.right - bounds.left
    val height = bounds.bottom - bounds.top
    val lockSide = when (side) {
        // Each factor is the new size over the old along that axis, e.g. width 100 and x = -10 on
        // START gives 1.1.
        HandleSide.START -> PointPacker.pack((1 - x / width), (1 - y / height))
        HandleSide.END -> PointPacker.pack((1 + x / width), (1 - y / height))
        HandleSide.TOP -> PointPacker.pack((1 - x / width), (1 + y / height))
        HandleSide.BOTTOM -> PointPacker.pack((1 + x / width), (1 + y / height))
    }
    val adjusted = controller.adjustRotation(element, lockSide)
    // Without a usable scale the element is neither scaled nor moved.
    if (adjusted == SCALE_UNSPECIFIED) {
        return
    }
    // Bounds are read again after the scale was applied.
    val currentBounds = element.bounds()
    // Half the size change per axis, e.g. scaleX 1.1 on width 100 gives (1 - 1.1) * 100 / 2 = -5.
    val lockOffsetScaledByOne = BpOffset(
        x = ((1 - adjusted.scaleX) * (currentBounds.right - currentBounds.left)) / 2,
        y = ((1 - adjusted.scaleY) * (currentBounds.bottom - currentBounds.top)) / 2,
    )

    // The sign per side picks which corner stays fixed while the element grows.
    val baseOffset = when (side) {
        HandleSide.START -> BpOffset(lockOffsetScaledByOne.x, lockOffsetScaledByOne.y)
        HandleSide.END -> BpOffset(-lockOffsetScaledByOne.x, lockOffsetScaledByOne.y)
        HandleSide.TOP -> BpOffset(lockOffsetScaledByOne.x, -lockOffsetScaledByOne.y)
        HandleSide.BOTTOM -> BpOffset(-lockOffsetScaledByOne.x, -lockOffsetScaledByOne.y)
    }
    val actualTranslation = (unpacked + element.position()).let {
        BpOffset(baseOffset.x + it.x - x, baseOffset.y + it.y - y)
    }
    controller.moveAndScale(element, actualTranslation, adjusted, 0)
}
