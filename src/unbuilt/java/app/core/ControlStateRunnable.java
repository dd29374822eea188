/*
 * Applies a requested active flag to a ControlState whenever the runnable is run. Switching to
 * active with an update left pending schedules a ControlUpdateTask on the camera control's
 * executor. Switching to inactive fails any outstanding completer with an
 * OperationCanceledException. A request that matches the current flag does nothing.
 */
package app.core;

import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ControlStateRunnable implements Runnable {
    public final ControlState controlState;
    public final boolean enabled;

    public ControlStateRunnable(ControlState controlState, boolean z) {
        this.controlState = controlState;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ControlState state = this.controlState;
        boolean z = state.active;
        boolean z2 = this.enabled;
        // The flag is written before the branch, so a second runnable with the same value finds
        // nothing to do.
        if (z != z2) {
            state.active = z2;
            if (z2) {
                // The pending flag is cleared only after the task is handed to the executor.
                if (state.pendingUpdate) {
                    CameraControlImpl cameraControl = state.cameraControl;
                    cameraControl.getClass();
                    ControlUpdateTask updateTask = new ControlUpdateTask(cameraControl, 1);
                    cameraControl.executor.execute(updateTask);
                    state.pendingUpdate = false;
                    return;
                }
                return;
            }
            // The completer field is nulled after it is signalled, so a later deactivation finds
            // nothing to fail.
            CallbackToFutureAdapter.a<Void> aVar = state.completer;
            if (aVar != null) {
                aVar.b(new CameraControl$OperationCanceledException("The camera control has became inactive."));
                state.completer = null;
            }
        }
    }
}
