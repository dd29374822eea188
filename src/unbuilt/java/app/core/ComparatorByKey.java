/*
 * Comparator that orders KeyedItem objects by running each item's key through ItemProvider.provide
 * and comparing the two results with CompareUtils.compareKeys.
 */
package app.core;

import java.util.Comparator;

public final class ComparatorByKey<T> implements Comparator {
    public final ItemProvider keySelector;

    public ComparatorByKey(ItemProvider provider) {
        this.keySelector = provider;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to KeyedItem, so passing any other type throws
        // ClassCastException.
        Object keyAt = ((KeyedItem) obj).key;
        ItemProvider itemProvider = this.keySelector;
        return CompareUtils.compareKeys(itemProvider.provide(keyAt), itemProvider.provide(((KeyedItem) obj2).key));
    }
}
