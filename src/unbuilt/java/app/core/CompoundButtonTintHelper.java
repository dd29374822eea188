/*
 * Adjusts a CompoundButton's button drawable. loadFromAttributes reads the drawable, tint list and
 * tint mode from the COMPOUND_BUTTON styleable. applyButtonTint re-applies tint recorded in this
 * helper's fields onto a mutated copy of the current drawable. The tint fields must be set by
 * callers before applyButtonTint has any effect.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public final class CompoundButtonTintHelper {
    public final CompoundButton button;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * Only when this flag is set does buttonTintList reach the drawable; a null list with the flag
     * set is still applied.
     */
    public boolean hasButtonTint = false;
    public boolean hasButtonTintMode = false;
    public boolean hasTint;

    public CompoundButtonTintHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }

    /**
     * Does nothing if the button has no drawable or neither tint flag is set.
     */
    public final void applyButtonTint() {
        Drawable a = CompoundButtonDrawables.getButtonDrawable(this.button);
        if (a == null) {
            return;
        }
        if (this.hasButtonTint || this.hasButtonTintMode) {
            // mutate() gives a drawable whose tint changes do not spread to other users of the
            // same drawable state.
            Drawable mutate = a.mutate();
            if (this.hasButtonTint) {
                DrawableTints.Impl.setTintList(mutate, this.buttonTintList);
            }
            if (this.hasButtonTintMode) {
                DrawableTints.Impl.setTintMode(mutate, this.buttonTintMode);
            }
            // Copies the button's current state so a stateful tint list shows the right colour
            // straight away rather than on the next state change.
            if (mutate.isStateful()) {
                mutate.setState(this.button.getDrawableState());
            }
            this.button.setButtonDrawable(mutate);
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = this.button;
        Context context = compoundButton.getContext();
        int[] styleable = StyleableAttrs.COMPOUND_BUTTON;
        TintTypedArray wrapper = TintTypedArray.obtain(context, attributeSet, styleable, i);
        TypedArray typedArray2 = wrapper.wrapped;
        // Records which attribute values came from which source for the view, using the same
        // styleable and style attribute as the read.
        ViewCompat.saveAttributeDataForStyleable(compoundButton, compoundButton.getContext(), styleable, attributeSet, wrapper.wrapped, i);
        try {
            // Index 1 is tried first; index 0 is the fallback when it is missing or cannot be loaded
            buttonDrawable: {
                if (typedArray2.hasValue(1)) {
                    int resourceId = typedArray2.getResourceId(1, 0);
                    // A resource id of 0 means no usable resource, so the fallback index is tried.
                    if (resourceId != 0) {
                        try {
                            compoundButton.setButtonDrawable(ResourceLoader.getDrawable(compoundButton.getContext(), resourceId));
                            break buttonDrawable;
                        } catch (Resources.NotFoundException unused) {
                        }
                    }
                }
                if (typedArray2.hasValue(0)) {
                    int resourceId = typedArray2.getResourceId(0, 0);
                    if (resourceId != 0) {
                        compoundButton.setButtonDrawable(ResourceLoader.getDrawable(compoundButton.getContext(), resourceId));
                    }
                }
            }
            if (typedArray2.hasValue(2)) {
                CompoundButtonTints.setButtonTintList(compoundButton, wrapper.getColorStateList(2));
            }
            if (typedArray2.hasValue(3)) {
                // An absent value reads as -1; the null argument is what parseTintMode returns for
                // a value it does not recognise.
                CompoundButtonTints.setButtonTintMode(compoundButton, DrawableModes.parseTintMode(typedArray2.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even if loading a drawable throws.
            wrapper.recycle();
        }
    }
}
