/*
 * A circular progress indicator view whose size, inset and direction are kept in a
 * CircularProgressIndicatorSpec held in the inherited field a. createSpec fills those values from
 * theme attributes and resource dimensions. The constructor hands that one spec object to both the
 * indeterminate and the determinate drawable. The getters read and the setters write the same
 * object, invalidating the view so it redraws.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import fm.here.android.R;

public final class CircularProgressView extends BaseProgressIndicator {
    public CircularProgressView(ContextThemeWrapper contextThemeWrapper) {
        super(contextThemeWrapper, null, R.attr.circularProgressIndicatorStyle, R.style.Widget_MaterialComponents_CircularProgressIndicator);
        Context context = getContext();
        // Both drawables and their delegates get this same spec object, so the setters below
        // change the object they were given.
        CircularProgressIndicatorSpec spec = (CircularProgressIndicatorSpec) this.a;
        setIndeterminateDrawable(new IndeterminateDrawable<>(context, spec, new CircularDrawingDelegate(spec), new CircularIndeterminateAnimatorDelegate(spec)));
        setProgressDrawable(new DeterminateDrawable<>(getContext(), spec, new CircularDrawingDelegate(spec)));
    }

    @Override
    public final BaseProgressIndicatorSpec createSpec(Context context, AttributeSet attributeSet) {
        CircularProgressIndicatorSpec spec = new CircularProgressIndicatorSpec(context, attributeSet, R.attr.circularProgressIndicatorStyle, R.style.Widget_MaterialComponents_CircularProgressIndicator);
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_size_medium);
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_inset_medium);
        int[] attrs = StyleableIds.circularProgressAttrs;
        ThemeEnforcement.a(context, attributeSet, R.attr.circularProgressIndicatorStyle, R.style.Widget_MaterialComponents_CircularProgressIndicator);
        ThemeEnforcement.b(context, attributeSet, attrs, R.attr.circularProgressIndicatorStyle, R.style.Widget_MaterialComponents_CircularProgressIndicator, new int[0]);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, attrs, R.attr.circularProgressIndicatorStyle, R.style.Widget_MaterialComponents_CircularProgressIndicator);
        // The size never drops below twice spec.a; for example, an attribute of 10 with spec.a at
        // 8 becomes 16.
        spec.g = Math.max(MaterialResources.c(context, attributes, 2, dimensionPixelSize), spec.a * 2);
        spec.h = MaterialResources.c(context, attributes, 1, dimensionPixelSize2);
        // Attribute index 0 holds the direction, which is 0 when unset.
        spec.i = attributes.getInt(0, 0);
        // recycle must come after the last read from attributes.
        attributes.recycle();
        return spec;
    }

    public int getIndicatorDirection() {
        return ((CircularProgressIndicatorSpec) this.a).i;
    }

    public int getIndicatorInset() {
        return ((CircularProgressIndicatorSpec) this.a).h;
    }

    public int getIndicatorSize() {
        return ((CircularProgressIndicatorSpec) this.a).g;
    }

    /**
     * Unlike the other setters, this one writes and invalidates even when the value is unchanged.
     */
    public void setIndicatorDirection(int direction) {
        ((CircularProgressIndicatorSpec) this.a).i = direction;
        invalidate();
    }

    public void setIndicatorInset(int inset) {
        BaseProgressIndicatorSpec spec = this.a;
        if (((CircularProgressIndicatorSpec) spec).h != inset) {
            ((CircularProgressIndicatorSpec) spec).h = inset;
            invalidate();
        }
    }

    public void setIndicatorSize(int size) {
        // Example: size 20 with track thickness 12 gives max(20, 24) = 24. invalidate runs only
        // when the stored size actually changes.
        int max = Math.max(size, getTrackThickness() * 2);
        BaseProgressIndicatorSpec spec = this.a;
        if (((CircularProgressIndicatorSpec) spec).g != max) {
            ((CircularProgressIndicatorSpec) spec).g = max;
            ((CircularProgressIndicatorSpec) spec).getClass();
            invalidate();
        }
    }

    @Override
    public void setTrackThickness(int thickness) {
        super.setTrackThickness(thickness);
        ((CircularProgressIndicatorSpec) this.a).getClass();
    }
}
