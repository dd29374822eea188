package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final SplashScreen owner;
    public final View view;

    public PreDrawWaiter(SplashScreen owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // While owner.drawListener.isEnabled() is true, the frame is cancelled and the listener stays registered.
        // Once it is false, the listener removes itself and drawing goes ahead.
        if (this.owner.drawListener.isEnabled()) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
