package fm.here.ui.features.room;

import app.core.b55;
import app.core.g17;
import app.core.p22;
import app.core.qi6;
import app.core.vp;
import app.core.vqd;

public final class AnimatedVisibilityContent extends g17 implements b55 {
   public static final AnimatedVisibilityContent instance = new AnimatedVisibilityContent(4);

   public AnimatedVisibilityContent(int arity) {
      super(arity);
   }

   @Override
   public final Object n(Object o, Object o1, Object o2, Object o3) {
      vp scope = (vp) o;
      RoomScreenModel.RoomState visibleState = (RoomScreenModel.RoomState) o1;
      p22 composer = (p22) o2;
      int changed = ((Number) o3).intValue();
      qi6.d(scope, "$this$AnimatedVisibility");
      qi6.d(visibleState, "visibleState");
      // The second parameter's flag bits (4-6) move down to bits 1-3, the slot of ShowLockedRoom's
      // first argument. For example, 112 >> 3 & 14 = 14.
      RoomComposables_kt.ShowLockedRoom(visibleState, composer, changed >> 3 & 14);
      return vqd.a;
   }
}
