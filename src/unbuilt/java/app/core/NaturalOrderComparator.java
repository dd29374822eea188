/*
 * Orders objects by their own compareTo; non-Comparable values cause ClassCastException.
 */
package app.core;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ((Comparable) left).compareTo((Comparable) right);
    }
}
