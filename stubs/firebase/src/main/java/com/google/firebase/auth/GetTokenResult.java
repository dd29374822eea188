// Stand-in for the Firebase Auth SDK (not served here): an ID token. The stand-in's token is the
// user's uid, which the local stub server reads as the signed-in user.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
