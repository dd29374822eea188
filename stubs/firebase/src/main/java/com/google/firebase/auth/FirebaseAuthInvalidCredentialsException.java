// Stand-in for the Firebase Auth SDK (not served here): the error the SDK raises of this kind.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
