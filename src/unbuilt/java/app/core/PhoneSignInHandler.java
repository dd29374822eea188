/*
 * Runs phone-number sign-in by starting PhoneActivity for a result. The flow params and an
 * extra_params bundle go with the request. The returned Intent is turned into a Resource handed to
 * k.
 */
package app.core;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.firebase.ui.auth.data.model.UserCancellationException;
import com.firebase.ui.auth.ui.phone.PhoneActivity;
import com.google.firebase.auth.FirebaseAuth;

public final class PhoneSignInHandler extends ApplicationViewModel2<AuthConfig.ProviderConfig> {
   public PhoneSignInHandler(Application application) {
      super(application);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Results with any other request code are ignored; 107 is the code startSignIn uses.
      if (requestCode == 107) {
         SignInResponse response = SignInResponse.b(data);
         // A missing response is treated as the user backing out, so a UserCancellationException
         // is wrapped instead.
         if (response == null) {
            this.k(Resource.a(new UserCancellationException()));
         } else {
            this.k(Resource.c(response));
         }
      }

   }

   @Override
   public final void startSignIn(FirebaseAuth auth, HelperActivity activity, String providerId) {
      FlowParams flowParams = activity.T();
      Bundle params = TemplateEventHandler.a();
      Intent intent = HelperActivity.P(activity, PhoneActivity.class, flowParams);
      activity.startActivityForResult(intent.putExtra("extra_params", params), 107);
   }
}
