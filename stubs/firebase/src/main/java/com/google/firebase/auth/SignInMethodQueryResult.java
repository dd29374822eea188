// Stand-in for the Firebase Auth SDK (not served here): the sign-in methods known for an email.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}
