/*
 * Stored replay of a d6c.f call: it captures every argument of one invocation and, when invoked
 * with a composer, calls d6c.f again with the same values. Only the changed mask is adjusted; the
 * default mask and all other values are passed through as captured.
 */
package app.core;

import java.util.List;

public final class SliderContent extends LambdaBase implements x45 {
    public final float $maxValue;
    public final float $minValue;
    public final int $$changed;
    public final int $$default;
    public final r5c $colors;
    public final ff8 $endInteractionSource;
    public final ff8 $interactionSource;
    public final float $value;

    public final List<Float> $steps;
    public final androidx.compose.ui.d $startInteractionSource;
    public final androidx.compose.ui.d $startThumbModifier;
    public final androidx.compose.ui.d $thumbModifier;
    public final boolean $modifier;
    /**
     * Constructor positions, not field names, decide each field's role: z lands in $modifier, and
     * the three modifiers land in $startInteractionSource, $startThumbModifier and $thumbModifier,
     * each forwarded to d6c.f in the order received.
     */
    public SliderContent(boolean z, float f, float f2, List<Float> steps, r5c colors, float f3, ff8 interactionSource, ff8 endInteractionSource, androidx.compose.ui.d modifier, androidx.compose.ui.d modifier2, androidx.compose.ui.d modifier3, int i, int i2) {
        super(2);
        this.$modifier = z;
        this.$minValue = f;
        this.$maxValue = f2;
        this.$steps = steps;
        this.$colors = colors;
        this.$value = f3;
        this.$interactionSource = interactionSource;
        this.$endInteractionSource = endInteractionSource;
        this.$startInteractionSource = modifier;
        this.$startThumbModifier = modifier2;
        this.$thumbModifier = modifier3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Sets the low bit of the changed mask before replaying, the same way FeedbackItem's
        // restart does. The default mask is passed on unchanged.
        int i = ComposeUtils.L(this.$$changed | 1);
        // The first argument is cast to p22 and the second is ignored; the call always returns
        // vqd.a.
        d6c.f(this.$modifier, this.$minValue, this.$maxValue, this.$steps, this.$colors, this.$value, this.$interactionSource, this.$endInteractionSource, this.$startInteractionSource, this.$startThumbModifier, this.$thumbModifier, (p22) obj, i, this.$$default);
        return vqd.a;
    }
}
