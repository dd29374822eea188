package app.core;

public final class ClipboardAction extends LambdaBase implements ResultSupplier {
    public final Function1<ElementKey, Unit> callback;
    public final RoomSession clipboardState;

    public ClipboardAction(RoomSession elementState, Function1 function1) {
        super(0);
        this.callback = function1;
        this.clipboardState = elementState;
    }

    @Override
    public final Object compute() {
        // Each call wraps the session's id in a new key and passes it to the callback.
        String str = this.clipboardState.id;
        ElementKey elementKey = new ElementKey(str);
        this.callback.invoke(elementKey);
        return Unit.INSTANCE;
    }
}
