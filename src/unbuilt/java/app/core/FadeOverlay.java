package app.core;

/**
 * Draw step: a black oval first, then the content on top, then a gradient from fully transparent
 * to 70% black over it.
 */
public final class FadeOverlay extends Lambda implements Function1 {
    public static final FadeOverlay instance = new FadeOverlay(1);

    public FadeOverlay(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawWithContent");
        long j = ColorPalette.Black;
        DrawHelpersKt.drawOval(drawScope, j, 0L, 0L, 0.0f, null, 126);
        drawScope.drawContent();
        Color2[] colors = new Color2[2];
        // Both gradient stops share the black base and differ only in alpha, 0 and 0.7.
        long transparent = Color2.copyWithAlpha(j, 0.0f);
        colors[0] = new Color2(transparent);
        long translucent = Color2.copyWithAlpha(j, 0.7f);
        colors[1] = new Color2(translucent);
        DrawHelpersKt.drawPathWithBrush(drawScope, Brush.Companion.linearGradient(ArraysKt.asList(colors)), 0L, 0L, 0.0f, null, null, 0, 126);
        return Unit.INSTANCE;
    }
}
