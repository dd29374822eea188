/*
 * Viewport transform fixed at scale 1 and zero pan. Its only changing state is the viewport size,
 * held in a state holder. Conversions between packed longs, offsets, sizes and rects delegate to
 * OffsetUtils, passing this object as the transform. getBounds derives the visible rectangle from
 * size, pan and scale, and returns null until setSize has been called.
 */
package app.core;

import android.os.Parcelable;

public final class ZoomPanState implements ViewportTransform {
    public final float scale;
    public final BpOffset panOffset;
    public final StateHolder sizeState;

    public ZoomPanState() {
        this.scale = 1.0f;
        BpOffset bpOffset = BpOffset.ZERO;
        qi6.d(bpOffset, "panBy");
        this.panOffset = bpOffset;
        // The size starts as null, so getAlignment and getBounds return null until setSize runs.
        this.sizeState = SharedUtils.createStateHolder(null, StatePolicy.INSTANCE);
    }

    @Override
    public final long packOffset(BpOffset bpOffset) {
        return OffsetUtils.toLongOffset(this, bpOffset);
    }

    @Override
    public final long packSize(FloatSize floatSize) {
        return OffsetUtils.toLongSize(this, floatSize);
    }

    @Override
    public final PixelRect rectToScreen(BoundsRect boundsRect) {
        return OffsetUtils.toUnitRect(this, boundsRect);
    }

    @Override
    public final void setSize(long size) {
        // Each call wraps the packed long in a new PixelSize and replaces the held value.
        PixelSize pixelSize = new PixelSize(size);
        this.sizeState.setValue(pixelSize);
    }

    @Override
    public final androidx.compose.ui.d applyModifier(androidx.compose.ui.d modifier) {
        qi6.d(modifier, "<this>");
        // Returns the modifier unchanged, so this transform adds nothing to it.
        return modifier;
    }

    @Override
    public final BpOffset unpackOffset(long packed) {
        return OffsetUtils.fromPoint(packed, this);
    }

    @Override
    public final BpOffset unpackPoint(long packed) {
        return OffsetUtils.fromPointInBounds(packed, this);
    }

    @Override
    public final BoundsRect getBounds() {
        PixelSize alignment = getAlignment();
        BoundsRect boundsRect = null;
        if (alignment != null) {
            BpOffset bpOffset = this.panOffset;
            // Example: size 1080x1920, pan (0,0) and scale 1 give bounds (0,0,1080,1920). Pan
            // (10,20) shifts them to (-10,-20,1070,1900).
            float left = -bpOffset.x;
            Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
            float top = -bpOffset.y;
            float width = PixelSize.getWidth(alignment.packedValue) / this.scale;
            float right = left + width;
            float bottom = (PixelSize.getHeight(alignment.packedValue) / this.scale) + top;
            boundsRect = new BoundsRect(left, top, right, bottom);
        }
        return boundsRect;
    }

    @Override
    public final long offsetToLong(BpOffset bpOffset) {
        return OffsetUtils.toLongPoint(this, bpOffset);
    }

    @Override
    public final float toPixels(float value) {
        // Divides by getDensity, which returns scale, so at scale 1 the value comes back
        // unchanged.
        float density = value / getDensity();
        Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
        return density;
    }

    @Override
    public final PixelSize getAlignment() {
        return (PixelSize) this.sizeState.getValue();
    }

    @Override
    public final void setFilter(j19 padding) {
        qi6.d(padding, "padding");
    }

    @Override
    public final float getDensity() {
        // Density here is the fixed scale of 1, not a display density.
        return this.scale;
    }
}
