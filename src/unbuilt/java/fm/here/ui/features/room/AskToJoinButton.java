package fm.here.ui.features.room;

import app.core.g17;
import app.core.h7b;
import app.core.p22;
import app.core.q7d;
import app.core.qi6;
import app.core.vqd;
import app.core.z45;

public final class AskToJoinButton extends g17 implements z45 {
   public static final AskToJoinButton instance = new AskToJoinButton(3);

   public AskToJoinButton(int arity) {
      super(arity);
   }

   @Override
   public final Object l(Object o, Object o1, Object o2) {
      h7b scope = (h7b) o;
      p22 composer = (p22) o1;
      int changed = ((Number) o2).intValue();
      qi6.d(scope, "$this$Button");
      // 81 is binary 1010001. Only changed & 81 == 16 with t() true takes w(). For example,
      // changed 16 or 18 does, and 17 does not.
      if ((changed & 81) != 16 || !composer.t()) {
         q7d.b("Ask to Join", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 6, 0, 65534);
      } else {
         composer.w();
      }

      return vqd.a;
   }
}
