/*
 * Draw-with-content lambda used on the invite background image. It calls DrawHelpersKt.drawOval in
 * black, draws the wrapped content, and then draws a path with a linear gradient that runs from
 * fully transparent black to black at 0.7 alpha.
 */
package app.core;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeOverlay extends Lambda implements Function1 {
    /**
     * One shared instance; the lambda keeps no state, so every use can share it.
     */
    public static final FadeOverlay instance = new FadeOverlay(1);

    public FadeOverlay(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        long j = ColorPalette.Black;
        DrawHelpersKt.drawOval(drawScope, j, 0L, 0L, 0.0f, null, 126);
        drawScope.drawContent();
        long transparent = Palette.withAlpha(j, 0.0f);
        long translucent = Palette.withAlpha(j, 0.7f);
        DrawHelpersKt.drawPathWithBrush(drawScope, DrawHelpersKt.linearGradient(transparent, translucent), 0L, 0L, 0.0f, null, null, 0, 126);
        return Unit.INSTANCE;
    }
}
