/*
 * When invoked, takes the value from each holder in the entries list, reads the item collection of
 * each resulting entry, and merges them into a single set.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class AggregateItems extends LambdaBase implements Fn0 {
    public final List entries;

    public AggregateItems(List entries) {
        super(0);
        this.entries = entries;
    }

    // Merges the collections of all entries, using the empty collection where one is missing
    @Override
    public final Object invoke() {
        Iterable entries = (Iterable) this.entries;
        // The initial capacity comes from CollectionSizes.sizeOr, with 10 as its fallback
        // argument.
        ArrayList values = new ArrayList<>(CollectionSizes.sizeOr(entries, 10));
        for (ValueHolder holder : (Iterable<ValueHolder>) entries) {
            values.add(holder.getValue());
        }
        // Storing into an ItemEntry array fails with ArrayStoreException if any holder's value is
        // not an ItemEntry.
        ItemEntry[] items = (ItemEntry[]) values.toArray(new ItemEntry[0]);
        ArrayList merged = new ArrayList<>();
        for (ItemEntry item : items) {
            ItemCollection collection = (ItemCollection) item.holder.value;
            if (collection == null) {
                collection = ItemCollections.EMPTY;
            }
            // Collections are appended in entry order before the set conversion at the end.
            CollectionOps.appendInto(collection, merged);
        }
        return SetConversions.toSet(merged);
    }
}
