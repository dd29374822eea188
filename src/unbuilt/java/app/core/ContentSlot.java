/*
 * Composable slot lambda that draws the holder's content for one ItemNode, passing the node, the
 * composer and a changed value of 0.
 */
package app.core;

public final class ContentSlot extends Lambda implements Function2 {
    public final RecordContentProvider holder;
    public final ItemCollection.ItemNode options;

    public ContentSlot(RecordContentProvider holder, ItemCollection.ItemNode options) {
        super(2);
        this.holder = holder;
        this.options = options;
    }

    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        int value = ((Number) changed).intValue();
        // When (value & 11) == 2 and composer1.t() returns true, composer1.w() runs and the
        // content is not invoked.
        if ((value & 11) == 2 && composer1.t()) {
            composer1.w();
        } else {
            Function3 content = this.holder.content;
            ItemCollection.ItemNode options = this.options;
            Integer zero = 0;
            content.invoke(options, composer1, zero);
        }

        return Unit.INSTANCE;
    }
}
