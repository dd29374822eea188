package app.core;

import app.core.cb2;
import app.core.j45;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the content, then a line of the given width along the bottom edge.
 */
public final class ContentDrawer extends LambdaBase implements j45 {
    public final float borderWidth;
    public final Color3 brush;

    public ContentDrawer(float f, Color3 color3) {
        super(1);
        this.borderWidth = f;
        this.brush = color3;
    }

    public final Object invoke(Object obj) {
        cb2 drawWithContent = (cb2) obj;
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
        // Content is drawn first, so the line paints over it.
        drawWithContent.d1();
        float f = borderWidth;
        // A zero width skips the line entirely.
        if (!FloatCompat.areEqual(f, 0.0f)) {
            float h = Size2.getHeight(drawWithContent.b());
            // The stroke is scaled by density, so width 1 at density 3 gives a 3-pixel stroke.
            float f2 = drawWithContent.getDensity() * f;
            // The stroke is centered half its width above the bottom, so it stays inside the
            // bounds. Height 100 and stroke 4 give y = 98.
            float f3 = h - (f2 / 2);
            long c = Offsets2.of(0.0f, f3);
            long c2 = Offsets2.of(Size2.getWidth(drawWithContent.b()), f3);
            Color3 color3 = brush;
            DrawHelpersKt.drawPath(drawWithContent, color3.value, c, c2, f2, 0.0f, 496);
        }
        return Unit.INSTANCE;
    }
}
