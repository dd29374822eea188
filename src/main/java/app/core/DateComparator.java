/*
 * Orders shared rooms by their lastActive value, smallest first, using Kotlin's compareValues,
 * which puts a null lastActive before any non-null one.
 */
package app.core;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((SharedRoom) a).lastActive, ((SharedRoom) b).lastActive);
    }
}
