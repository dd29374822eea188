/*
 * Forwards each global-layout callback from an Android ViewTreeObserver to host.N() and does
 * nothing else.
 */
package app.core;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final qg host;

    public LayoutListener(qg host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        host.N();
    }
}
