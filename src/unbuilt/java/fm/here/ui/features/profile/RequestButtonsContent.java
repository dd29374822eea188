package fm.here.ui.features.profile;

import app.core.g17;
import app.core.h45;
import app.core.p22;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;

/**
 * Calls CallButtons again with the captured arguments. The int passed to invoke is read but
 * unused.
 */
public final class RequestButtonsContent extends g17 implements x45 {
   public final ProfileScreenState.CallState $state;
   public final ProfileScreenState.CallVisibility $requestStatus;
   public final h45<vqd> $onPrimaryClick;
   public final h45<vqd> $onSecondaryClick;
   public final int $$changed;

   public RequestButtonsContent(ProfileScreenState.CallState state, ProfileScreenState.CallVisibility requestStatus, h45<vqd> onPrimaryClick, h45<vqd> onSecondaryClick, int changed) {
      super(2);
      this.$state = state;
      this.$requestStatus = requestStatus;
      this.$onPrimaryClick = onPrimaryClick;
      this.$onSecondaryClick = onSecondaryClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      p22 composer = (p22) o;
      ((Number) o1).intValue();
      // Bit 0 of the stored flags is set before qkf.L, so 0 becomes 1 and 4 becomes 5; flags that
      // are already odd are unchanged.
      ProfileComponents.CallButtons(this.$state, this.$requestStatus, this.$onPrimaryClick, this.$onSecondaryClick, composer, qkf.L(this.$$changed | 1));
      return vqd.a;
   }
}
