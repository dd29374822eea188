/*
 * Orders cp1 values by passing each through d33.g, taking b() of the result and comparing the two
 * with er8.i. Arguments that are not cp1 make the cast throw ClassCastException.
 */
package app.core;

import java.util.Comparator;

import app.core.cp1;
import app.core.d33;
import app.core.er8;

public final class ValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return er8.i(d33.g((cp1) obj).b(), d33.g((cp1) obj2).b());
    }
}
