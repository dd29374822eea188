package fm.here.ui.features.room;

import app.core.g17;
import app.core.h45;
import app.core.vqd;

public final class JoinWaitlistAction extends g17 implements h45 {
   public final RoomScreenModel.RoomState state;

   public JoinWaitlistAction(RoomScreenModel.RoomState state) {
      super(0);
      this.state = state;
   }

   /**
    * Sends the shared JoinWaitlist singleton to the onEvent held by this RoomState.
    */
   @Override
   public final Object d() {
      this.state.onEvent.invoke(RoomEvent.JoinWaitlist.INSTANCE);
      return vqd.a;
   }
}
