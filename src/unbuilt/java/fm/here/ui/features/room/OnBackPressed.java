package fm.here.ui.features.room;

import app.core.g17;
import app.core.h45;
import app.core.vqd;

public final class OnBackPressed extends g17 implements h45 {
   public final RoomScreenModel state;

   public OnBackPressed(RoomScreenModel state) {
      super(0);
      this.state = state;
   }

   /**
    * Routes a back press through the same GoBack event as OnGoBackClick.
    */
   @Override
   public final Object d() {
      this.state.getOnEvent().invoke(RoomEvent.GoBack.INSTANCE);
      return vqd.a;
   }
}
