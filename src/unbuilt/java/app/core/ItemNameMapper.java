package app.core;

import app.core.j45;
import app.core.qi6;

/**
 * Maps an item to a MessageId built from its name.
 */
public final class ItemNameMapper extends LambdaBase implements j45 {
    /**
     * The mapper keeps no state, so this single shared instance serves every caller.
     */
    public static final ItemNameMapper INSTANCE = new ItemNameMapper(1);

    public ItemNameMapper(int arity) { super(arity); }

    @Override
    public final Object invoke(Object obj) {
        // Input that is not an ItemSummary fails here with a ClassCastException.
        ItemSummary item = (ItemSummary) obj;
        qi6.d(item, "it");
        return new MessageId(item.getName());
    }
}
