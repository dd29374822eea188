package fm.here.ui.features.profile;

import app.core.g17;
import app.core.h45;
import app.core.jp7;
import app.core.qp7;

/**
 * Reads the state on every call and returns it as a float. A value that is not a Number fails the
 * cast.
 */
public final class FloatStateReaderAlt extends g17 implements h45 {
   public final qp7 $state;

   public FloatStateReaderAlt(jp7 state) {
      super(0);
      this.$state = state;
   }

   @Override
   public final Object d() {
      return ((Number) this.$state.getValue()).floatValue();
   }
}
