/*
 * Holds four float elevation values and produces an animated elevation state for a given
 * interaction source. asState remembers one ElevationAnimatable per interaction source and then
 * starts two effects. One is keyed on this spec and given the animatable and the spec; the other
 * is keyed on the interaction source and collects from it. asState returns the animatable's state.
 */
package app.core;

public final class FloatPaddingSpec implements ElevationSpec {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatPaddingSpec(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public AnimState asState(InteractionSource interactionSource, Composer composer, int flags) {
        Object obj;
        composer.startReplaceableGroup(-478475335);
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(interactionSource);
        obj = composer.rememberedValue();
        // A new animatable is built on first composition or when the interaction source changes;
        // otherwise the remembered one is reused.
        if (changed || (obj == Composer.Companion.empty)) {
            obj = new ElevationAnimatable(left, top, right, bottom);
            composer.updateRememberedValue(obj);
        }
        composer.endReplaceableGroup();
        ElevationAnimatable item = (ElevationAnimatable) obj;
        // Because this spec is the key, equals decides whether a new instance with the same values
        // restarts the effect.
        Effects.launchedEffect(this, new ElevationSpecWatcher(item, this, null), composer);
        Effects.launchedEffect(interactionSource, new ElevationFlowCollector(interactionSource, item, null), composer);
        AnimState<DpValue, AnimationValue> result = item.animatable.state;
        composer.endReplaceableGroup();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatPaddingSpec)) {
            return false;
        }
        FloatPaddingSpec other = (FloatPaddingSpec) obj;
        // Each value is compared through DpValue.areEqual, in the same order as the fields.
        if (!DpValue.areEqual(this.left, other.left)) {
            return false;
        }
        if (!DpValue.areEqual(this.top, other.top)) {
            return false;
        }
        if (!DpValue.areEqual(this.right, other.right)) {
            return false;
        }
        return DpValue.areEqual(this.bottom, other.bottom);
    }

    @Override
    public int hashCode() {
        // Left's bits seed the hash, top and right are each combined through HashCodes.combine
        // with 31, and bottom's bits are added last.
        int result = Float.floatToIntBits(this.left);
        result = result * 31;
        result = HashCodes.combine(this.top, result, 31);
        result = HashCodes.combine(this.right, result, 31);
        return result + Float.floatToIntBits(this.bottom);
    }
}
