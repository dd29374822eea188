/*
 * Zero-argument callback that sends RoomEvent.GoBack.INSTANCE to the model's onEvent;
 * RoomStateHost remembers one instance per model.
 */
package fm.here.ui.features.room;

import kotlin.jvm.internal.Lambda;
import app.core.h45;
import kotlin.Unit;

public final class OnBackPressed extends Lambda implements h45 {
   public final RoomScreenModel state;

   public OnBackPressed(RoomScreenModel state) {
      super(0);
      this.state = state;
   }

   @Override
   public final Object d() {
      this.state.getOnEvent().invoke(RoomEvent.GoBack.INSTANCE);
      return Unit.INSTANCE;
   }
}
