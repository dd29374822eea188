// Stand-in for Play services on the device (Robolectric shadow, registered in robolectric.properties):
// Identity's sign-in client is StubSignInClient.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Context;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Identity.class)
public class ShadowIdentity {
    @Implementation
    protected static SignInClient getSignInClient(Context context) {
        return new StubSignInClient(context);
    }

    @Implementation
    protected static SignInClient getSignInClient(Activity activity) {
        return new StubSignInClient(activity);
    }
}
