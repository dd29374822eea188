/*
 * Holds one CredentialsClient, built once when the class initializes; the other objects created
 * there are not kept.
 */
package app.core;

import com.google.android.gms.common.api.Scope;

public final class AuthConstants {

    public static final CredentialsClient CLIENT;

    static {
        new ApiHolder.Key<>();
        new ApiHolder.Key<>();
        CLIENT = new CredentialsClient();

        new AuthSignInApi();

        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
