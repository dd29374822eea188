/*
 * Continuation for a suspended performFling call on a pager fling behavior. On resume it stores
 * the result, sets the sign bit of label, and re-enters performFling with itself, null and 0.
 */
package app.core;

@DebugMetadata(c = "androidx.compose.foundation.pager.PagerWrapperFlingBehavior", f = "Pager.kt", l = {829}, m = "performFling")
public final class PerformFlingContinuation extends ContinuationImpl {
    public final PagerFlingBehavior behavior;
    public int label;
    public Object result;

    public PerformFlingContinuation(PagerFlingBehavior pagerFlingBehavior, Continuation<? super PerformFlingContinuation> continuation) {
        super((Continuation) continuation);
        this.behavior = pagerFlingBehavior;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.behavior.performFling(null, 0.0f, this);
    }
}
