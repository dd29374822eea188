/*
 * Routes a failed task's exception by kind. Kind 0 completes a Continuation2 with Resource.error,
 * and any other kind schedules an ErrorTask on an ExecutorHolder4's executor.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind: 0 needs a Continuation2, and any other value needs an
     * ExecutorHolder4, or the cast in onFailure fails.
     */
    public TaskFailureListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                ((Continuation2) this.target).k(Resource.error(exc));
                break;
            default:
                // Only the message text is passed on, which may be null, together with 6 and the
                // holder's b field.
                String message = exc.getMessage();
                ExecutorHolder4 executorHolder4 = (ExecutorHolder4) ((FailureReporter.Listener) this.target);
                executorHolder4.a.execute(new ErrorTask(6, executorHolder4.b, message));
                break;
        }
    }
}
