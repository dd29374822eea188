/*
 * Runnable that passes the stored FirebaseException to the stored callback's onVerificationFailed.
 * Both fields must be set before run.
 */
package app.core;

import com.google.firebase.FirebaseException;

public final class VerificationFailedRunnable implements Runnable {
    public com.google.firebase.auth.b.b_2 callback;
    public FirebaseException error;

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.onVerificationFailed(this.error);
    }
}
