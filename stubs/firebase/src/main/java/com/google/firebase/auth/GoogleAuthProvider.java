// Stand-in for the Firebase Auth SDK (not served here): a Google credential. The stand-in reads the
// ID token as the Google account it names (its email, or any stable account name).
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";
    public static final String GOOGLE_SIGN_IN_METHOD = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, GOOGLE_SIGN_IN_METHOD, idToken, accessToken) {};
    }
}
