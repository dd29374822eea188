package fm.here.ui.features.room;

import app.core.g17;
import app.core.h7b;
import app.core.p22;
import app.core.q7d;
import app.core.qi6;
import app.core.vqd;
import app.core.vz0;
import app.core.z45;

public final class GotItButton extends g17 implements z45 {
   public static final GotItButton instance = new GotItButton(3);

   public GotItButton(int arity) {
      super(arity);
   }

   @Override
   public final Object l(Object o, Object o1, Object o2) {
      h7b scope = (h7b) o;
      p22 composer = (p22) o1;
      int changed = ((Number) o2).intValue();
      qi6.d(scope, "$this$Button");
      // Same rule as AskToJoinButton, but the label comes from the button_got_it string resource
      // instead of a fixed literal.
      if ((changed & 81) != 16 || !composer.t()) {
         q7d.b(vz0.o(fm.here.android.R.string.button_got_it, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
      } else {
         composer.w();
      }

      return vqd.a;
   }
}
