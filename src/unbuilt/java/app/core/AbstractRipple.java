/*
 * A ripple indication provider holding a bounded flag, a radius and a colour holder.
 * rememberUpdatedInstance resolves the colour and alpha from the current RippleTheme and wraps
 * them in remembered state. It then asks the subclass for an indication instance and launches an
 * effect that feeds it interactions. Equality and hashing use the same three fields.
 */
package app.core;

public abstract class AbstractRipple implements IndicationProvider {
    public final boolean bounded;
    public final float radius;
    public final ValueHolder<Color2> color;

    public abstract BaseIndication createIndicationInstance(InteractionSource interactionSource, boolean bounded, float radius, MutableValue colorState, MutableValue alphaState, Composer composer);

    public AbstractRipple(boolean bounded, float radius, MutableValue color) {
        super();
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
    }

    // Falls back to the theme colour when none is given, then keeps the instance fed with interactions.
    @Override
    public final IndicationHandle rememberUpdatedInstance(InteractionSource interactionSource, Composer composer) {
        // Each startReplaceableGroup is matched by an endReplaceableGroup before the return. The
        // inner group wraps the colour lookup because defaultColor is called on only one branch.
        composer.startReplaceableGroup(988743187);
        final RippleTheme theme = (RippleTheme) composer.consume(RippleThemeLocal.instance);
        composer.startReplaceableGroup(-1524341038);
        ValueHolder<Color2> color = this.color;
        long defaultColor = color.getValue().value != Color2.UNSPECIFIED ? color.getValue().value : theme.defaultColor(composer);
        composer.endReplaceableGroup();
        final MutableValue holder = SharedUtils.rememberStateWithValue(new Color2(defaultColor), composer);
        final MutableValue holder2 = SharedUtils.rememberStateWithValue(theme.rippleAlpha(composer), composer);
        BaseIndication createIndicationInstance = createIndicationInstance(interactionSource, this.bounded, this.radius, holder, holder2, composer);
        EffectHelper.launchedEffect(createIndicationInstance, interactionSource, new RippleEffectRunner(interactionSource, createIndicationInstance, null), composer);
        composer.endReplaceableGroup();
        return createIndicationInstance;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AbstractRipple)) {
            return false;
        }
        AbstractRipple ripple = (AbstractRipple) object;
        boolean bounded2 = ripple.bounded;
        if (this.bounded != bounded2) {
            return false;
        }
        // Radius is compared with DpCompare.equal rather than ==. The colour check compares the
        // holder objects, not the colour they hold.
        if (!DpCompare.equal(this.radius, ripple.radius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, ripple.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The radius is
        // then mixed in with multiplier 31, and the colour holder's hash is added.
        int m = (this.bounded ? 1231 : 1237) * 31;
        int hash = HashHelper.mixFloat(this.radius, m, 31);
        return this.color.hashCode() + hash;
    }

    /**
     * throw null raises a NullPointerException, so only the three-argument constructor produces
     * instances.
     */
    public AbstractRipple() {
        throw null;
    }
}
