/*
 * RippleDrawable with a black ripple colour, whose mask is a white ColorDrawable only when it is
 * bounded. isProjected reports true only while getDirtyBounds is running for an unbounded
 * instance.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public static final class RadiusSetter {
        public static final RadiusSetter INSTANCE = new RadiusSetter();

        /**
         * RippleDrawable.setRadius exists only from API level 23.
         */
        public final void applyRadius(RippleDrawable drawable, int radius) {
            drawable.setRadius(radius);
        }
    }
    public final boolean bounded;
    public boolean projected;
    public Color2 color;
    public Integer radius;
    
    public ProjectedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        // The flag is raised only around the base getDirtyBounds call, so the base class computes
        // bounds as for a projected ripple. It is then cleared, so callers of isProjected
        // afterwards see false.
        if (!bounded)
            projected = true;
        Rect bounds = super.getDirtyBounds();
        projected = false;
        return bounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }
}
