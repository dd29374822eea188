/*
 * Supplies a fresh PanelState starting at PanelValue.Closed with the stored change callback; each
 * compute call yields a new instance.
 */
package app.core;

public final class ClosedStateFactory extends LambdaBase implements ResultSupplier<PanelState> {
   public final PanelValue initialState;
   public final Function1<PanelValue, Boolean> onStateChanged;

   public ClosedStateFactory(Function1 onStateChanged) {
      super(0);
      this.initialState = PanelValue.Closed;
      this.onStateChanged = onStateChanged;
   }

   @Override
   public final PanelState compute() {
      return new PanelState(this.initialState, this.onStateChanged);
   }
}
