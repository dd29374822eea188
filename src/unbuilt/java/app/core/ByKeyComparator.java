/*
 * Orders LayoutEntry objects by a key that the ItemProvider derives from each entry's value.
 */
package app.core;

import java.util.Comparator;

public final class ByKeyComparator<T> implements Comparator {
    public final ItemProvider $selector;

    public ByKeyComparator(ItemProvider itemProvider) {
        this.$selector = itemProvider;
    }

    // descending order of the selected keys
    @Override
    public final int compare(Object obj, Object obj2) {
        ItemProvider itemProvider = this.$selector;
        // Both arguments are cast to LayoutEntry, so any other element type fails with
        // ClassCastException. The second argument's key is passed first to
        // CommonUtils.compareValues.
        return CommonUtils.compareValues(itemProvider.selectKey(((LayoutEntry) obj2).value), itemProvider.selectKey(((LayoutEntry) obj).value));
    }
}
