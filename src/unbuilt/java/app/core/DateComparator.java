package app.core;

import java.util.Comparator;

/**
 * Ascending date order, used as the tie-break after friend count.
 */
public final class DateComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return CommonUtils.compareValues(((SharedRoom) a).date, ((SharedRoom) b).date);
    }
}
