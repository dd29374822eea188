/*
 * Runs two unit-returning suppliers in sequence as one action.
 */
package app.core;

public final class CombinedAction extends LambdaBase implements ResultSupplier {
   public final ResultSupplier<UnitResult> first;
   public final ResultSupplier<UnitResult> second;

   public CombinedAction(ResultSupplier<UnitResult> first, ResultSupplier<UnitResult> second) {
      super(0);
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object compute() {
      // first runs before second and both results are discarded; if first throws, second is not
      // run.
      this.first.compute();
      this.second.compute();
      return UnitResult.INSTANCE;
   }
}
