/*
 * Orders lists by their first elements, compared as IndexTable.Entry; both lists must be
 * non-empty.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

public final class ListFirstComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        List list = (List) first;
        List list2 = (List) second;
        return ((IndexTable.Entry) list.get(0)).compareTo((IndexTable.Entry) list2.get(0));
    }
}
