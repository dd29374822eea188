/*
 * Passes each MotionEvent to the owner's current onTouchEvent function. If that function is null,
 * the call throws UninitializedPropertyAccessException naming onTouchEvent, and the throw null
 * after it keeps control from returning normally.
 */
package app.core;

import android.view.MotionEvent;

public final class TouchForwardingListener extends LambdaBase implements Function1 {

    public final TouchForwarder owner;

    public TouchForwardingListener(TouchForwarder touchForwarder) {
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
