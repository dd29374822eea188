/*
 * Orders semantics items with the given comparator and, on a tie, compares their layoutNode values
 * with androidx.compose.ui.node.e.j0.
 */
package app.core;

import androidx.compose.ui.node.e$c;

import java.util.Comparator;

public final class ZOrderComparator<T> implements Comparator {

    public final Comparator comparator;

    public ZOrderComparator(Comparator comparator) {
        e$c companion = androidx.compose.ui.node.e.g0;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int compare = this.comparator.compare(first, second);
        if (compare == 0) {
            // Reached only on a tie; both arguments must be SemanticsItem here, or the cast throws
            // ClassCastException.
            androidx.compose.ui.node.e firstNode = ((SemanticsItem) first).layoutNode;
            androidx.compose.ui.node.e secondNode = ((SemanticsItem) second).layoutNode;
            compare = androidx.compose.ui.node.e.j0.compare(firstNode, secondNode);
        }
        return compare;
    }
}
