package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction2 extends Lambda implements Producer {

    public final SelectionModel this$0;

    public ClearSelectionAction2(SelectionModel selectionModel) {
        super(0);
        this.this$0 = selectionModel;
    }

    @Override
    public final Object compute() {
        // Forwards a create-group click to the model's event handler.
        this.this$0.onEvent.invoke(ClickEvent.OnCreateGroupClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
