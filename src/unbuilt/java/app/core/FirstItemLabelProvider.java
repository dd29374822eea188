/*
 * Yields the label of the first FunctionCallInfo in its list when invoked; with an empty list,
 * every call throws IndexOutOfBoundsException.
 */
package app.core;

import java.util.List;

public final class FirstItemLabelProvider extends Lambda implements Function0 {
   public final List<FunctionCallInfo> labels;

   public FirstItemLabelProvider(List<? extends FunctionCallInfo> labels) {
      super(0);
      this.labels = (List<FunctionCallInfo>)labels;
   }

   @Override
   public final Object invoke() {
      return this.labels.get(0).getLabel();
   }
}
