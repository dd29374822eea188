/*
 * Orders shared rooms by lastActive, smallest first, with the same logic as DateComparator; a null
 * lastActive sorts before any non-null value.
 */
package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DateComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((SharedRoom) a).lastActive, ((SharedRoom) b).lastActive);
    }
}
