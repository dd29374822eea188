/*
 * Forwards each MotionEvent to the owner's onTouchEvent function, which is read at the moment of
 * the call. If that function is still null, throwUninitialized raises
 * UninitializedPropertyAccessException naming onTouchEvent.
 */
package app.core;

import android.view.MotionEvent;

public final class TouchCancelForwarder extends LambdaBase implements Function1 {
    public final TouchForwarder owner;

    public TouchCancelForwarder(TouchForwarder touchForwarder) {
        super(1);
        this.owner = touchForwarder;
    }

    @Override
    public final Object invoke(Object obj) {
        MotionEvent it = (MotionEvent) obj;
        Function1 listener = this.owner.onTouchEvent;
        if (listener != null) {
            listener.invoke(it);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitialized("onTouchEvent");
        throw null;
    }
}
