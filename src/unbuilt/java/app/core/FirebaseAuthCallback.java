/*
 * Handles Firebase Auth results. On success it passes the user and the response to FirebaseAuth.o
 * with both flags true. On a failure whose status code is one of the three listed, it calls
 * auth.i().
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthCallback implements a2f, rff {
    public final FirebaseAuth auth;

    public FirebaseAuthCallback(final FirebaseAuth auth) {
        this.auth = auth;
    }

    @Override
    public final void zza(Status status) {
        int code = status.a;

        if (code == 17011 || code == 17021 || code == 17005) {
            this.auth.i();
        }
    }

    @Override
    public final void a(zzafm response, zg4 user) {
        FirebaseAuth auth = this.auth;
        auth.getClass();
        FirebaseAuth.o(auth, user, response, true, true);
    }
}
