/*
 * Removes the entry at a fixed index from a list editor state and hands the updated state to
 * onUpdate.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class RemoveItemAction extends Lambda implements Function0 {
    public final int index;
    public final Function1<ListEditorState, Unit> onUpdate;
    public final ListEditorState state;

    public RemoveItemAction(Function1<? super ListEditorState, Unit> onUpdate, ListEditorState state, int index) {
        super(0);
        this.onUpdate = (Function1<ListEditorState, Unit>) onUpdate;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ListEditorState current = this.state;
        ArrayList remainingItems = CollectionsKt.L0((Collection) current.items);
        // The index is an int, so this is ArrayList.remove(int), which removes by position. An
        // index outside 0 to size minus 1 throws IndexOutOfBoundsException before onUpdate runs.
        remainingItems.remove(this.index);
        Unit unit = Unit.a;
        ListEditorState updated = ListEditorState.copy(current, null, remainingItems, 1);
        this.onUpdate.invoke(updated);
        return Unit.a;
    }
}
