/*
 * Produces an animated alpha from an enabled flag and the newest interaction in a stream. A
 * remembered InteractionList is filled by an InteractionEffect keyed on the source and the list,
 * and its last entry selects a target alpha. A remembered AnimatedValue is then driven toward that
 * target by an AnimationEffect keyed on it. The start and end group calls must stay balanced for
 * the composer.
 */
package app.core;

public final class AnimatedAlpha implements InteractionValueSpec {
    public final float defaultAlpha;
    public final float firstAlpha;
    public final float hiddenAlpha;
    public final float secondAlpha;
    public final float thirdAlpha;

    public AnimatedAlpha(float f, float f2, float f3, float f4, float f5) {
        this.defaultAlpha = f;
        this.firstAlpha = f2;
        this.hiddenAlpha = f3;
        this.secondAlpha = f4;
        this.thirdAlpha = f5;
    }

    // Animates towards the value for the latest interaction, or the hidden value when disabled.
    @Override
    public final AnimationData animate(boolean z, InteractionStream interactionSource, ComposeContext composer, int i) {
        Object g = ComposerGroups.startAndRemember(composer, -1588756907, -492369756);
        ComposeContext.Companion.EmptyValue empty = ComposeContext.Companion.Empty;
        if (g == empty) {
            g = new InteractionList<>();
            composer.updateRemembered(g);
        }
        composer.endGroup();
        InteractionList interactions = (InteractionList) g;
        composer.startGroup(1621959150);
        // The non-short-circuit | runs both changed checks on every pass, so the composer records
        // them in a stable order.
        boolean changed = composer.changed(interactionSource) | composer.changed(interactions);
        Object g2 = composer.rememberedValue();
        if (changed || g2 == empty) {
            g2 = new InteractionEffect(interactionSource, interactions, null);
            composer.updateRemembered(g2);
        }
        Func2 effect = (Func2) g2;
        composer.endGroup();
        EffectUtils.effect(interactionSource, effect, composer);
        InteractionEvent lastInteraction = (InteractionEvent) IterableOps.lastOrNull(interactions);
        // Disabled overrides any interaction. Otherwise LongHolder, SecondaryInteraction and
        // TertiaryInteraction each pick their own alpha, and no interaction or any other kind
        // gives defaultAlpha; for example, enabled with a SecondaryInteraction last gives
        // secondAlpha.
        float f = !z ? this.hiddenAlpha : lastInteraction instanceof LongHolder ? this.firstAlpha : lastInteraction instanceof SecondaryInteraction ? this.secondAlpha : lastInteraction instanceof TertiaryInteraction ? this.thirdAlpha : this.defaultAlpha;
        composer.startGroup(-492369756);
        Object g3 = composer.rememberedValue();
        if (g3 == empty) {
            // Created once, starting at the first computed target, so later targets are reached by
            // animating it.
            g3 = new AnimatedValue<>(new FloatValue(f), SpringUtils.DefaultSpring, null, 12);
            composer.updateRemembered(g3);
        }
        composer.endGroup();
        AnimatedValue animatable = (AnimatedValue) g3;
        // Keyed on the target, so the animation restarts only when the chosen alpha changes.
        EffectUtils.effect(new FloatValue(f), new AnimationEffect(animatable, f, z, this, lastInteraction, null), composer);
        AnimationData animationData = animatable.animationState;
        // Closes the outer group opened together with the first remembered slot.
        composer.endGroup();
        return animationData;
    }
}
