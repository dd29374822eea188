/*
 * Failure listener for Play services tasks that drops every exception it receives.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;

public final class NoOpFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        // Intentionally ignoring failure.
    }
}
