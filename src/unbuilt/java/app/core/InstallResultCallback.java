/*
 * Turns an update-completed Bundle into the outcome of a task. After the superclass handling runs,
 * an error code of 0 completes the task with a null result, and any other code fails it with an
 * InstallException carrying that code.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

public final class InstallResultCallback extends AppUpdateCallback {
    public InstallResultCallback(UpdateListener updateListener, final UpdateService updateService, TaskCompletionSource taskCompletionSource) {
        super(updateListener, updateService, taskCompletionSource);
    }

    @Override
    public final void updateCompleted(Bundle bundle) throws RemoteException {
        super.updateCompleted(bundle);
        // A missing "error.code" key reads as -2, so the update is treated as failed rather than
        // successful.
        int errorCode = bundle.getInt("error.code", -2);
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (errorCode != 0) {
            taskCompletionSource.trySetException(new InstallException(bundle.getInt("error.code", -2)));
            return;
        }
        // trySetResult does nothing if the task was already completed.
        taskCompletionSource.trySetResult(null);
    }
}
