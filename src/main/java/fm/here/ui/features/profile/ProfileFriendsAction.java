/*
 * Zero-argument click callback that sends ProfileAction.OnFriendsClickAction.INSTANCE to the
 * captured state's onAction and returns vqd.a.
 */
package fm.here.ui.features.profile;

import app.core.ProfileScreenState;

import app.core.g17;
import app.core.h45;
import app.core.vqd;

public final class ProfileFriendsAction extends g17 implements h45 {
   public final ProfileScreenState state;

   public ProfileFriendsAction(ProfileScreenState state) {
      super(0);
      this.state = state;
   }

   @Override
   public final Object d() {
      this.state.onAction.invoke(ProfileAction.OnFriendsClickAction.INSTANCE);
      return vqd.a;
   }
}
