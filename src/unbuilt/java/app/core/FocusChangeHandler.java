/*
 * Turns a focus-state change into a call on an optional FocusListener. When the Gate reports open
 * it calls onFocused with the stored FocusTarget, and otherwise it calls onUnfocused.
 */
package app.core;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;

public final class FocusChangeHandler extends g17 implements j45 {
    public final FocusListener focusListener;
    public final FocusTarget focusTarget;

    public FocusChangeHandler(FocusListener focusListener, FocusTarget focusTarget) {
        super(1);
        this.focusListener = focusListener;
        this.focusTarget = focusTarget;
    }

    @Override
    public Object invoke(Object p1) {
        Gate focusState = (Gate) p1;
        qi6.d(focusState, "focusState");
        FocusListener listener = this.focusListener;
        // With a null listener every call does nothing and still returns normally.
        if(listener != null) {
            if(focusState.isOpen()) {
                listener.onFocused(this.focusTarget);
                return vqd.a;
            }

            listener.onUnfocused(this.focusTarget);
        }

        return vqd.a;
    }
}
