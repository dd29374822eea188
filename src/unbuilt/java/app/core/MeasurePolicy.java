/*
 * Layout measurement contract. measure turns the measurables and constraints into a MeasureResult,
 * and the four intrinsic methods each return one int size for the given list and size argument.
 */
package app.core;

import java.util.List;

public interface MeasurePolicy {
   int maxIntrinsicHeight(androidx.compose.ui.node.p scope, List measurables, int size);

   int minIntrinsicHeight(androidx.compose.ui.node.p scope, List measurables, int size);

   int maxIntrinsicWidth(androidx.compose.ui.node.p scope, List measurables, int size);

   /**
    * Constraints arrive as one long value rather than as an object.
    */
   MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long constraints);

   int minIntrinsicWidth(androidx.compose.ui.node.p scope, List measurables, int size);
}
