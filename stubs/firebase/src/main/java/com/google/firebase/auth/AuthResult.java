// Stand-in for the Firebase Auth SDK (not served here): the outcome of a sign-in or link.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
