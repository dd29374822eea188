package fm.here.ui.features.profile;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;

/**
 * Wraps each new bio text in a SetBio event and forwards it. Input that is not a String fails the
 * cast.
 */
public final class TextChangedHandler extends g17 implements j45 {
   public final j45<ProfileEvent, vqd> $handler;

   public TextChangedHandler(j45<? super ProfileEvent, vqd> handler) {
      super(1);
      this.$handler = (j45<ProfileEvent, vqd>) handler;
   }

   @Override
   public final Object invoke(Object o) {
      String text = (String) o;
      qi6.d(text, "it");
      ProfileEvent.SetBio event = new ProfileEvent.SetBio(text);
      this.$handler.invoke(event);
      return vqd.a;
   }
}
