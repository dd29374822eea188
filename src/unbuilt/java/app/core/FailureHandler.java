/*
 * Routes a failed task to one of two targets chosen by kind: with kind 0 the target is a
 * TokenSource listener, and with any other value it is a TaskCompletionSource that receives the
 * exception.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

public final class FailureHandler implements OnFailureListener {
    public final int kind;
    public final Object target;

    public FailureHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                TokenSource.Listener listener = (TokenSource.Listener) this.target;
                // These two Firebase exceptions complete the listener with null instead of being
                // reported; any other failure posts an ErrorTask built from code 6, the listener's
                // callback and the exception message, which may be null, onto the listener's
                // executor.
                if ((exc instanceof FirebaseApiNotAvailableException) || (exc instanceof FirebaseNoSignedInUserException)) {
                    ((ExecutorHolder4) listener).complete(null);
                    break;
                } else {
                    String message = exc.getMessage();
                    ExecutorHolder4 executorHolder4 = (ExecutorHolder4) listener;
                    executorHolder4.executor.execute(new ErrorTask(6, executorHolder4.callback, message));
                    break;
                }
            default:
                ((TaskCompletionSource) this.target).setException(exc);
                break;
        }
    }
}
