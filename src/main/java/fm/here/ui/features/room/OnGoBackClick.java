/*
 * Same dispatch as OnBackPressed, GoBack to the model's onEvent, but built on g17 and returning
 * vqd.a instead of Unit.
 */
package fm.here.ui.features.room;

import app.core.g17;
import app.core.h45;
import app.core.vqd;

public final class OnGoBackClick extends g17 implements h45 {
   public final RoomScreenModel state;

   public OnGoBackClick(RoomScreenModel state) {
      super(0);
      this.state = state;
   }

   @Override
   public final Object d() {
      this.state.getOnEvent().invoke(RoomEvent.GoBack.INSTANCE);
      return vqd.a;
   }
}
