/*
 * Supplies the sorted persistent list of keys whose selection item has a selection, reading the
 * selection map afresh on each compute call.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

public final class SelectedKeysSupplier extends LambdaBase implements ResultSupplier {
    /**
     * Delegate holding the map from element key to selection item; only read here.
     */
    public final ValueHolder<ItemMap<ElementKey, SelectionItem>> $selectionState$delegate;

    public SelectedKeysSupplier(MutableValue selectionState) {
        super(0);
        this.$selectionState$delegate = selectionState;
    }

    // Keys of the entries that have a selection, sorted
    @Override
    public final Object compute() {
        Iterable<Map.Entry<ElementKey, SelectionItem>> entries = (Iterable) this.$selectionState$delegate.getValue().entrySet();
        ArrayList arrayList = new ArrayList<>();
        for (Object entry : entries) {
            // Entries whose selection is null are dropped; an empty map or no selections gives an
            // empty list.
            if (((SelectionItem) ((Map.Entry) entry).getValue()).selection != null) {
                arrayList.add(entry);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        for (Map.Entry entry : (ArrayList<Map.Entry>) arrayList) {
            String id = ((ElementKey) entry.getKey()).id;
            // Each key is rebuilt from its id alone.
            arrayList2.add(new ElementKey(id));
        }
        // Sorted with a KeyMapper comparator, then turned into a persistent list.
        return PersistentLists.toPersistentList((Iterable) CollectionSorting.sortedWith(arrayList2, new KeyMapper<>()));
    }
}
