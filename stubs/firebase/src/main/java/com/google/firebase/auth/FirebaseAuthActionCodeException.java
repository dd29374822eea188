// Stand-in for the Firebase Auth SDK (not served here): an invalid or used email link.
package com.google.firebase.auth;

public class FirebaseAuthActionCodeException extends FirebaseAuthException {
    public FirebaseAuthActionCodeException(String errorCode, String message) {
        super(errorCode, message);
    }
}
