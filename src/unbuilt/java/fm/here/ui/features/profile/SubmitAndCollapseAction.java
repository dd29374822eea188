package fm.here.ui.features.profile;

import app.core.g17;
import app.core.h45;
import app.core.j45;
import app.core.ng8;
import app.core.vqd;

/**
 * The constructor takes expandedState, text and onEvent in that order, unlike the field order.
 */
public final class SubmitAndCollapseAction extends g17 implements h45 {
   public final j45<ProfileEvent, vqd> $onEvent;
   public final String $text;
   public final ng8<Boolean> $expandedState;

   public SubmitAndCollapseAction(ng8 expandedState, String text, j45 onEvent) {
      super(0);
      this.$onEvent = onEvent;
      this.$text = text;
      this.$expandedState = expandedState;
   }

   @Override
   public final Object d() {
      ProfileEvent.SetPronouns event = new ProfileEvent.SetPronouns(this.$text);
      this.$onEvent.invoke(event);
      Boolean collapsed = Boolean.FALSE;
      this.$expandedState.setValue(collapsed);
      return vqd.a;
   }
}
