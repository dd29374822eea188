/*
 * Orders SortableEntry items by sortKey through Comparisons.compareValues; other element types
 * fail the cast.
 */
package app.core;

import java.util.Comparator;

public final class SortKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return Comparisons.compareValues(((SortableEntry) t).sortKey, ((SortableEntry) t2).sortKey);
    }
}
