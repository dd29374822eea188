package fm.here.ui.features.profile;

import app.core.g17;
import app.core.h45;
import app.core.j45;
import app.core.vqd;

/**
 * Always sends the shared EditMood instance and reads no other state. Every call produces an equal
 * event.
 */
public final class NoArgEventHandlerAlt extends g17 implements h45 {
   public final j45<ProfileEvent, vqd> $handler;

   public NoArgEventHandlerAlt(j45<? super ProfileEvent, vqd> handler) {
      super(0);
      this.$handler = (j45<ProfileEvent, vqd>) handler;
   }

   @Override
   public final Object d() {
      this.$handler.invoke(ProfileEvent.EditMood.INSTANCE);
      return vqd.a;
   }
}
