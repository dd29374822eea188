/*
 * Comparator that orders by a first comparator and breaks ties with a second comparator applied in
 * reverse.
 */
package app.core;

import java.util.Comparator;

public final class ThenComparator implements Comparator {
   public final Comparator $comparator;
   public final Comparator $this$thenDescending;

   public ThenComparator(Comparator first, Comparator comparator) {
      this.$this$thenDescending = first;
      this.$comparator = comparator;
   }

   @Override
   public final int compare(Object left, Object right) {
      Comparator first = this.$this$thenDescending;
      Intrinsics.d(first, "$this_thenDescending");
      Comparator second = this.$comparator;
      Intrinsics.d(second, "$comparator");
      // For example, if the first returns 0 and the second gives compare(a, b) = −1, then
      // compare(b, a) is positive and a sorts after b.
      int result = first.compare(left, right);
      // ties are broken by the second comparator in reverse order
      return result != 0 ? result : second.compare(right, left);
   }
}
