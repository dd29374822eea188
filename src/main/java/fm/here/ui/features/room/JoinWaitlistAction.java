/*
 * Zero-argument callback that sends RoomEvent.JoinWaitlist.INSTANCE to the captured room state's
 * onEvent handler and returns Unit.
 */
package fm.here.ui.features.room;

import kotlin.jvm.internal.Lambda;
import app.core.h45;
import kotlin.Unit;

public final class JoinWaitlistAction extends Lambda implements h45 {
   public final RoomScreenModel.RoomState state;

   public JoinWaitlistAction(RoomScreenModel.RoomState state) {
      super(0);
      this.state = state;
   }

   @Override
   public final Object d() {
      this.state.getOnEvent().invoke(RoomEvent.JoinWaitlist.INSTANCE);
      return Unit.INSTANCE;
   }
}
