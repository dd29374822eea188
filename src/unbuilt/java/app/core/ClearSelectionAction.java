package app.core;

public final class ClearSelectionAction extends LambdaBase implements Thunk {
    public final SelectionHolder selectionHolder;

    public ClearSelectionAction(SelectionHolder selectionHolder) {
        super(0);
        this.selectionHolder = selectionHolder;
    }

    @Override
    public final Object compute() {
        // Sends Cleared through the holder's c callback on every call to compute.
        this.selectionHolder.c.invoke(SelectionEvent.Cleared.INSTANCE);
        return Unit.a;
    }
}
