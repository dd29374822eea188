/*
 * Exposes an Android ViewConfiguration as a ViewConfigurationSource. Touch slop and maximum fling
 * velocity come from the wrapped instance's scaled values, and the double-tap and long-press
 * timeouts come from ViewConfiguration's static getters. The minimum touch target is a fixed 48 by
 * 48 size built by DpSizes.create.
 */
package app.core;

import android.view.ViewConfiguration;

public final class ViewConfigurationAdapter implements ViewConfigurationSource {
    public final ViewConfiguration viewConfiguration;

    @Override
    public final void reset() {
    }

    public ViewConfigurationAdapter(ViewConfiguration viewConfiguration) {
        super();
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final long getMinimumTouchTargetSize() {
        float size = 48;
        return DpSizes.create(size, size);
    }

    @Override
    public final long getDoubleTapTimeoutMillis() {
        // The timeouts are static values, the same for every instance, widened from int to long.
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }
}
