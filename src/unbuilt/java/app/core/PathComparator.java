/*
 * Orders two lists of PathSelector.Paths through a ComparatorBuilder chain: first a commonWith
 * result from each list's maximum under SegmentComparator, then list size, then each list's
 * maximum under OrderComparator, ranked with PathTieBreaker.
 */
package app.core;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class PathComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Both arguments must be Lists, or these casts throw ClassCastException; Collections.max
      // below throws NoSuchElementException on an empty list.
      List left = (List) first;
      List right = (List) second;
      return ComparatorBuilder.of(((PathSelector.Paths) null)
            .commonWith((PathSelector.Paths) Collections.max(left, new SegmentComparator(1)), (PathSelector.Paths) Collections.max(right, new SegmentComparator(1))))
         .thenCompareSize(left.size(), right.size())
         .thenCompareBy((PathSelector.Paths) Collections.max(left, new OrderComparator(0)), (PathSelector.Paths) Collections.max(right, new OrderComparator(0)), new PathTieBreaker()).build();
   }
}
