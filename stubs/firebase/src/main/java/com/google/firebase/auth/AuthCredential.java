// Stand-in for the Firebase Auth SDK (not served here): proof of identity for one provider, checked
// by the in-memory FirebaseAuth stand-in.
package com.google.firebase.auth;

public abstract class AuthCredential {
    final String provider;
    final String signInMethod;
    // email, Google id token or phone verification id, with its password, link or code
    final String id;
    final String secret;

    AuthCredential(String provider, String signInMethod, String id, String secret) {
        this.provider = provider;
        this.signInMethod = signInMethod;
        this.id = id;
        this.secret = secret;
    }

    public String getProvider() {
        return provider;
    }

    public String getSignInMethod() {
        return signInMethod;
    }
}
