/*
 * Completes an email-link sign-in once the credential task succeeds. It clears the stored email
 * link for the application and builds an AuthUser with provider "emailLink" from the signed-in
 * user's email, display name and photo URI. The built AuthResponse and the credentials then go to
 * the view model's completeSignIn.
 */
package app.core;

import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

public final class EmailLinkSignInListener implements OnSuccessListener {
   public final EmailAuthViewModel activity;
   public final EmailLinkStore linkHandler;

   public EmailLinkSignInListener(EmailAuthViewModel activity, EmailLinkStore linkHandler) {
      this.activity = activity;
      this.linkHandler = linkHandler;
   }

   @Override
   public final void onSuccess(Object result) {
      CredentialHolder credentials = (CredentialHolder)result;
      EmailAuthViewModel viewModel = this.activity;
      Application application = viewModel.getApplication();
      // getClass() only null-checks linkHandler; the clear call below is static.
      this.linkHandler.getClass();
      EmailLinkStore.clear(application);
      SignedInUser user = credentials.getSettings();
      ProfileInfo info = user.info;
      String email = info.email;
      String displayName = info.displayName;
      Uri photoUri = user.getPhotoUrl();
      AuthUser authUser = new AuthUser("emailLink", email, null, displayName, photoUri);
      viewModel.completeSignIn(new AuthResponse.Builder(authUser).build(), credentials);
   }
}
