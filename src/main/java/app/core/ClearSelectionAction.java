package app.core;

public final class ClearSelectionAction extends LambdaBase implements ResultSupplier {
    public final PickFriendsState selectionHolder;

    public ClearSelectionAction(PickFriendsState selectionHolder) {
        super(0);
        this.selectionHolder = selectionHolder;
    }

    @Override
    public final Object compute() {
        // Sends Done (the picked friends go on to the template picker) through the state's onEvent on every call.
        this.selectionHolder.onEvent.invoke(SelectionEvent.Done.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
