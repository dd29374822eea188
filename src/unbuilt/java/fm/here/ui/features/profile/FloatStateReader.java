package fm.here.ui.features.profile;

import app.core.g17;
import app.core.h45;
import app.core.jp7;
import app.core.qp7;

/**
 * Reads the state on every call and returns it as a float. A value that is not a Number fails the
 * cast.
 */
public final class FloatStateReader extends g17 implements h45 {
   public final qp7 $progress;

   public FloatStateReader(jp7 progress) {
      super(0);
      this.$progress = progress;
   }

   @Override
   public final Object d() {
      return ((Number) this.$progress.getValue()).floatValue();
   }
}
