/*
 * Turns a database completion callback into the outcome of a Tasks TaskCompletionSource.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DatabaseException;

public final class TaskCompletionListener implements ShareComponent.CompletionCallback {
    public final TaskCompletionSource taskSource;

    public TaskCompletionListener(TaskCompletionSource tcs) {
        this.taskSource = tcs;
    }

    @Override
    public final void onComplete(DbError error) {
        // A non-null error fails the task with a DatabaseException carrying its message, and null
        // completes it with a null result. TaskCompletionSource rejects a second outcome, so a
        // repeated call would throw.
        if (error != null) {
            DatabaseException exception = new DatabaseException("Firebase Database error: " + error.message);
            this.taskSource.setException(exception);
        } else {
            this.taskSource.setResult(null);
        }
    }
}
