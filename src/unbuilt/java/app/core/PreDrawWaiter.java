package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final vec owner;
    public final View view;

    public PreDrawWaiter(vec owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // While owner.b.a() is true, the frame is cancelled and the listener stays registered.
        // Once it is false, the listener removes itself and drawing goes ahead.
        if (this.owner.b.a()) {
            return false;
        }
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
