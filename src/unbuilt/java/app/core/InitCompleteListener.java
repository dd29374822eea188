/*
 * Handles a finished Task in the email auth flow. It first initializes app components for the view
 * model's application. It then reports success through the stored callback, or sets a failure
 * resource built from the task's exception.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class InitCompleteListener implements OnCompleteListener<Void> {
    public final EmailAuthViewModel completer;
    public final AuthCallback callback;
    public final AppInitializer initializer;

    public InitCompleteListener(
            EmailAuthViewModel emailAuthViewModel,
            AppInitializer initializer,
            AuthCallback authCallback) {
        this.completer = emailAuthViewModel;
        this.initializer = initializer;
        this.callback = authCallback;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        EmailAuthViewModel emailAuthViewModel = this.completer;
        // This runs before the outcome check, so initialization happens whether the task succeeded
        // or failed.
        AppInitializer.initialize(emailAuthViewModel.getApplication());
        if (task.isSuccessful()) {
            emailAuthViewModel.handleSuccess(this.callback);
        } else {
            // getException may be null for a failed task, and it is passed on unchanged.
            emailAuthViewModel.setResult(AuthResource.forFailure(task.getException()));
        }
    }
}
