// Stand-in for the Play services sign-in client (Identity.getSignInClient; Play services is not on this
// machine): its sign-in intent opens AccountPickerActivity, and the picked account's name is the Google ID
// token it returns (the Firebase Auth stand-in signs in the account a Google ID token names).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class StubSignInClient implements SignInClient {
    private final Context context;

    public StubSignInClient(Context context) {
        this.context = context;
    }

    /** The account picker, for an app with a server client id (an ID token is issued for that server). */
    @Override
    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        if (request.getServerClientId() == null || request.getServerClientId().isEmpty()) {
            return Tasks.forException(new ApiException(new Status(10, "No server client id")));
        }
        Intent picker = new Intent(context, AccountPickerActivity.class);
        return Tasks.forResult(PendingIntent.getActivity(context, 0, picker, PendingIntent.FLAG_IMMUTABLE));
    }

    /** The credential of the account picked in AccountPickerActivity. */
    @Override
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        String account = data == null ? null : data.getStringExtra(AccountPickerActivity.EXTRA_ACCOUNT);
        if (account == null || account.isEmpty()) {
            throw new ApiException(Status.RESULT_CANCELED);
        }
        return new SignInCredential(account, account, null, null, null, null, account, null, null);
    }

    @Override
    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        throw new UnsupportedOperationException("beginSignIn: not in the stand-in");
    }

    @Override
    public Task<PendingIntent> getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest request) {
        throw new UnsupportedOperationException("getPhoneNumberHintIntent: not in the stand-in");
    }

    @Override
    public String getPhoneNumberFromIntent(Intent data) {
        throw new UnsupportedOperationException("getPhoneNumberFromIntent: not in the stand-in");
    }

    @Override
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }

    @Override
    public ApiKey<zbv> getApiKey() {
        return null;
    }
}
