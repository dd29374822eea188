// Stand-in for the Firebase Auth SDK (not served here): a phone verification id with its SMS code.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    PhoneAuthCredential(String verificationId, String smsCode) {
        super(PhoneAuthProvider.PROVIDER_ID, PhoneAuthProvider.PHONE_SIGN_IN_METHOD, verificationId, smsCode);
    }

    public String getSmsCode() {
        return secret;
    }
}
