/*
 * Turns the callback-driven phone-number verification into one suspending call. The callbacks
 * complete a shared CompletableDeferred, and the caller suspends on it until a credential or an
 * error arrives. Only the first completion counts. Resending and manual code entry are handed to
 * options.
 */
package app.core

import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider.ForceResendingToken
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun PhoneVerifyCoroutine(firebaseAuthWrapper: PhoneAuthProvider, phone: String, options: PhoneAuthOptions)
        = coroutineScope{
    // complete() on an already completed deferred returns false and changes nothing, so whichever
    // callback finishes first decides the result.
    val result = CompletableDeferred<Result<CredentialResult>>()

    val callbacks = object : OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(credential: PhoneAuthCredential) {
            result.complete(Result.success(CredentialResult(credential)))
        }

        override fun onVerificationFailed(error: FirebaseException) {
            result.complete(Result.failure(error))
        }

        override fun onCodeSent(
            verificationId: String,
            forceResending: ForceResendingToken,
        ) {
            // The lambda lets the caller request a resend. Passing this and the forceResending
            // token reuses the same callbacks, so the outcome still lands in result.
            options.onCodeSent(verificationId) {
                firebaseAuthWrapper.auth.verifyPhoneNumber(phone.toString(), options.timeout, options.timeUnit, options.activity, this, forceResending)
            }
        }

        override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
            // Launched in the coroutineScope so the suspending wait for a typed code can start
            // from a plain callback. Any exception while building the credential becomes a failure
            // result.
            launch {
                val smsCode = options.awaitSmsCode()
                try {
                    val credential = PhoneCredentialResult(com.google.firebase.auth.PhoneAuthProvider.getCredential(verificationId, smsCode))
                    result.complete(Result.success(credential))
                } catch (e: Exception) {
                    result.complete(Result.failure(e))
                }
            }
        }
    }

    firebaseAuthWrapper.auth.verifyPhoneNumber(phone.toString(), options.timeout, options.timeUnit, options.activity, callbacks, null)

    // getOrThrow returns the credential or rethrows the stored exception, such as a
    // FirebaseException, to the caller.
    result.await().getOrThrow()
}
