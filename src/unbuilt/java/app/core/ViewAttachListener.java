/*
 * One-shot attach hook: on its first attach it unregisters itself, then tells ViewCompat.cleaner
 * the view was attached.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removing itself first means later attaches of the same view don't trigger the cleaner
        // again.
        v.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewPropertyValues> weakHashMap = ViewCompat.valuesByView;
        ViewCompat.cleaner.onViewAttached(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
