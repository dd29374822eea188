/*
 * Signs a user in with an email link through Firebase Auth and reports the outcome through
 * listener objects that receive this view model. With no response, it signs in or links with a
 * credential built from the given email. With a response, it builds the credential from the
 * response's email and chains a second step that uses the response's provider credential.
 */
package app.core;

import android.app.Application;
import android.text.TextUtils;

import com.firebase.ui.auth.FirebaseUiException;
import com.google.firebase.auth.FirebaseAuth;

public final class EmailAuthViewModel extends AuthViewModelBase {

    public EmailAuthViewModel(Application application) {
        super(application);
    }

    public final void signInWithEmail(final SignInResponse response, final String email) {
        // A null or empty email fails at once with a FirebaseUiException, and no Auth call is made
        // on either path.
        if (TextUtils.isEmpty(email)) {
            setResult(ResultResource.forFailure(new FirebaseUiException(6)));
            return;
        }

        final AuthHelper authHelper = AuthHelper.getInstance();
        SignInSource source = SignInSource.EMAIL_LINK;
        String continueUrl = ((AuthFlowParams) this.mFlowParams).continueUrl;
        if (response == null) {
            // Two credentials are built from the same email and URL: one goes to the Auth call,
            // the other to the failure listener.
            final EmailLinkCredential linkCredential = EmailCredentialFactory.createCredential(email, continueUrl);
            EmailLinkCredential linkCredential2 = EmailCredentialFactory.createCredential(email, continueUrl);
            FirebaseAuth auth = this.mAuth;
            (
                authHelper.shouldUseLinking(auth, this.mFlowParams) ?
                    auth.f.E0(linkCredential) :
                    auth.h(linkCredential))
                    .addOnSuccessListener(new EmailLinkSignInListener(this, source))
                    .addOnFailureListener(new LinkFailureListener(this, source, linkCredential2));
            return;
        }
        ProviderCredential emailCredential = ResponseCredentials.getCredential(response);
        // This credential uses the response's email; the email argument was used only for the
        // emptiness check above.
        EmailLinkCredential linkCredential = EmailCredentialFactory.createCredential(response.getEmail(), continueUrl);
        FirebaseAuth auth = this.mAuth;

        if (authHelper.shouldUseLinking(auth, this.mFlowParams)) {
            // When linking applies, the call goes to the helper's Auth for the flow params; on
            // this path the local auth serves only the shouldUseLinking check.
            authHelper.getAuth(this.mFlowParams).h(linkCredential)
                .continueWithTask(new CredentialLinkContinuation(emailCredential))
                .addOnCompleteListener(new InitCompleteListener(this, source, emailCredential));
            return;
        }
        (this.mAuth.h(linkCredential)).continueWithTask(new
                SignInContinuation(this, source, emailCredential, response))
                .addOnSuccessListener(new SuccessListener(this, 0))
                .addOnFailureListener(new FailureListener(this, 0));
    }
}
