/*
 * Mirrors into a shared AtomicBoolean whether bit value 8 is set in the controllable-insets mask,
 * each time the window insets controller reports a change.
 */
package app.core;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsChangeListener implements WindowInsetsController.OnControllableInsetsChangedListener {

    public final AtomicBoolean hasNavigationBar;

    public InsetsChangeListener(AtomicBoolean atomicBoolean) {
        this.hasNavigationBar = atomicBoolean;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController windowInsetsController, int i) {
        // Any mask containing that bit, such as 8 or 9, stores true; masks such as 0 or 1 store
        // false.
        hasNavigationBar.set((i & 8) != 0);
    }
}
