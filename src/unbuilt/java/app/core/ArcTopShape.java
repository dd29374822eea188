/*
 * Builds a shape outline whose top edge bows upward in one quadratic curve, while the other three
 * edges stay straight. curveHeight is converted to pixels through the supplied density on every
 * call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ArcTopShape implements TextStyle {
    public final float curveHeight;

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        float px = density.toPx(this.curveHeight);
        OutlinePath createPath = SafeParcelWriter.createPath();

        createPath.moveTo(0.0f, px);
        float f = 2;
        // The curve runs from (0, px) to (width, px), with its control point at the top center.
        // For width 200 and px 20, the control is (100, 0) and the arc's apex reaches y = 10.
        createPath.quadTo(
                Size2.getWidth(size) / f, 0.0f, Size2.getWidth(size), px);
        // Right edge down, bottom edge left, then back up to the curve's start closes the outline.
        createPath.lineTo(Size2.getWidth(size), Size2.getHeight(size));
        createPath.lineTo(0.0f, Size2.getHeight(size));
        createPath.lineTo(0.0f, px);
        return new Outline.Generic(createPath);
    }

    public ArcTopShape(float f) {
        this.curveHeight = f;
    }
}
