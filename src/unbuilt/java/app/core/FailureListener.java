/*
 * Routes a task failure to one of two targets chosen by kind. Kind 0 casts target to
 * EmailAuthViewModel and sets a Resource.error wrapping the exception, while any other kind fails
 * a TaskCompletionSource with it.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FailureListener implements OnFailureListener {

    public final Object target;
    public final int kind;

    public FailureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                ((EmailAuthViewModel) this.target).setResult(Resource.error(exc));
                return;
            default:
                ((TaskCompletionSource) this.target).setException(exc);
        }
    }
}
