// Stand-in for the Google account picker that Play services shows for a sign-in: the account the user
// picks comes in as the extra EXTRA_ACCOUNT (the launcher's --pick ACCOUNT; none = the user backed out),
// and goes back to the app as the result StubSignInClient reads.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AccountPickerActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = getIntent().getStringExtra(EXTRA_ACCOUNT);
        if (account == null || account.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account));
        }
        finish();
    }
}
