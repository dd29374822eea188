/*
 * Callback that first sets the shared flag to false and then sends ProfileAction.UnfriendAction to
 * state.onAction.
 */
package fm.here.ui.features.profile;

import app.core.ProfileScreenState;

import app.core.g17;
import app.core.h45;
import androidx.compose.runtime.MutableState;
import app.core.vqd;

public final class ProfileResetFlagAction extends g17 implements h45 {
   public final MutableState<Boolean> flag;
   public final ProfileScreenState state;

   public ProfileResetFlagAction(ProfileScreenState state, MutableState<Boolean> flag) {
      super(0);
      this.state = state;
      this.flag = flag;
   }

   @Override
   public final Object d() {
      // Because the flag is cleared before dispatch, it already reads false while onAction handles
      // the unfriend.
      Boolean value = Boolean.FALSE;
      this.flag.setValue(value);
      this.state.onAction.invoke(ProfileAction.UnfriendAction.INSTANCE);
      return vqd.a;
   }
}
