/*
 * Continuation for the suspending anchoredDrag call. It stores the value it is resumed with and
 * calls owner.a again with itself so the suspended call can continue.
 */
package app.core;

@or2(c = "androidx.compose.foundation.gestures.AnchoredDraggableState", f = "AnchoredDraggable.kt", l = {520}, m = "anchoredDrag")
public final class AnchoredDragContinuation extends tc2 {
    public fe savedState;
    public Object result;
    public final fe<Object> owner;
    public int label;

    public AnchoredDragContinuation(fe<Object> feVar, rc2<? super AnchoredDragContinuation> rc2Var) {
        super((rc2) rc2Var);
        this.owner = feVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks this as a resume of the existing call instead of a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, null, this);
    }
}
