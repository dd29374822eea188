package app.core;

@ContinuationMetadata(c = "androidx.compose.material.AnchoredDraggableState", f = "AnchoredDraggable.kt", l = 575, m = "anchoredDrag")
public final class AnchoredDragContinuation2 extends ContinuationImpl {
    public AnchorDragState owner;
    public Object result;
    public int label;
    public final AnchorDragState<Object> state;

    public AnchoredDragContinuation2(AnchorDragState<Object> anchorState, Continuation63<? super AnchoredDragContinuation2> $completion) {
        super($completion);
        this.state = anchorState;
    }

    /**
     * Stores the resumed result and sets the sign bit of label. snapTo reads that bit to
     * continue from its saved state instead of starting over.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.state.snapTo(null, null, null, this);
    }
}
