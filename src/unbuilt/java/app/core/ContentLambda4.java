/*
 * Holds the arguments of one IconComposable.draw call so that Compose can run it again on
 * recomposition. invoke takes the composer and ignores the passed int beyond unboxing it. It then
 * calls draw with the captured values, passing the stored changed bits plus the force bit 1
 * through StateFlowFactory.updateChangedFlags.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class ContentLambda4 extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> content;
    public final long endColor;
    public final float strokeWidth;
    public final int changedBits;
    public final ColorScheme tokens;
    public final InteractionSource scope;
    public final long startColor;
    public final Function0<Unit> onFinished;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final Color3 shape;

    public ContentLambda4(float strokeWidth, int changedBits, int flags, long startColor, long endColor, Color3 shape, InteractionSource scope, Modifier modifier, ColorScheme tokens, Function0<Unit> onFinished, Function2<Composer, Integer, Unit> content, boolean enabled) {
        super(2);
        this.content = content;
        this.endColor = endColor;
        this.strokeWidth = strokeWidth;
        this.startColor = startColor;
        this.changedBits = changedBits;
        this.tokens = tokens;
        this.onFinished = onFinished;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.shape = shape;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second a Number; any other type throws
        // ClassCastException.
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // The composer goes in as the eighth argument, between scope and modifier; the other
        // arguments follow the constructor's order.
        IconComposable.draw(this.strokeWidth, StateFlowFactory.updateChangedFlags(this.changedBits | 1), this.flags, this.startColor, this.endColor, this.shape, this.scope, composer, this.modifier, this.tokens, this.onFinished, this.content, this.enabled);
        return Unit.INSTANCE;
    }
}
