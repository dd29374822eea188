package app.core;

import java.util.Comparator;

/**
 * Same ascending date order, paired with the descending friend-count comparator.
 */
public final class DateComparatorAlt<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return CommonUtils.compareValues(((SharedRoom) a).date, ((SharedRoom) b).date);
    }
}
