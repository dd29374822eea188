package fm.here.ui.features.profile;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.vqd;

/**
 * Despite its name, this emits SetPronouns for each text it receives. Input that is not a String
 * fails the cast.
 */
public final class TextSubmittedHandler extends g17 implements j45 {
   public final j45<ProfileEvent, vqd> $handler;

   public TextSubmittedHandler(j45<? super ProfileEvent, vqd> handler) {
      super(1);
      this.$handler = (j45<ProfileEvent, vqd>) handler;
   }

   @Override
   public final Object invoke(Object o) {
      String text = (String) o;
      qi6.d(text, "it");
      ProfileEvent.SetPronouns event = new ProfileEvent.SetPronouns(text);
      this.$handler.invoke(event);
      return vqd.a;
   }
}
