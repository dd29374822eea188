/*
 * Zero-argument callback that sends the singleton ProfileAction.GoBackAction to state.onAction
 * each time d() runs, then returns vqd.a.
 */
package fm.here.ui.features.profile;

import app.core.ProfileScreenState;

import app.core.g17;
import app.core.h45;
import app.core.vqd;

public final class ProfileGoBackAction extends g17 implements h45 {
   public final ProfileScreenState state;

   public ProfileGoBackAction(ProfileScreenState state) {
      super(0);
      this.state = state;
   }

   @Override
   public final Object d() {
      this.state.onAction.invoke(ProfileAction.GoBackAction.INSTANCE);
      return vqd.a;
   }
}
