// Stand-in for the Firebase Auth SDK (not served here): an email with its password or sign-in link.
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    EmailAuthCredential(String signInMethod, String email, String secret) {
        super(EmailAuthProvider.PROVIDER_ID, signInMethod, email, secret);
    }
}
