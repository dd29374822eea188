/*
 * One adapter implements several single-method callback interfaces. Each method casts target to
 * the type its callback needs, so a target of the wrong type fails with ClassCastException when
 * that method runs. Only then() reads type: 4 passes a Firestore value through once the task
 * finishes, and any other value parses a registration response bundle into a token.
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import fm.here.ui.HereActivity;

import java.io.IOException;

public final class TaskCallbackAdapter implements CallbackToFutureAdapter.b, DrawReadyCondition, SyncGuard.CriticalSection, LazyProvider.Factory, Continuation, TransferCurveFunction, ListenerRegistry.Event {
    /**
     * Consulted only by then() to choose between its two branches.
     */
    public final int type;
    public final Object target;

    public TaskCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean isEnabled() {
        ResetLock resetLock = (ResetLock) this.target;
        int i = HereActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(resetLock, "$isReadyToDraw");
        // Reports enabled while the lock's value is false.
        return !resetLock.value;
    }

    @Override
    public final Object c(CallbackToFutureAdapter.a completer) {
        ((PendingRequest) this.target).completer = completer;
        return "RequestCompleteFuture";
    }

    @Override
    public final Object create() {
        return ((DeferredSource) this.target).load();
    }

    @Override
    public final Object execute() {
        WorkScheduling scheduling = (WorkScheduling) this.target;
        for (ActiveContext context : scheduling.eventStore.loadActiveContexts()) {
            // Schedules every context the event store reports as active, each with the argument 1,
            // and returns null.
            scheduling.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public final double compute(double x) {
        TransferCurve curve = (TransferCurve) this.target;
        double scale = curve.scale;
        // Power segment above the threshold, linear segment below it
        return x >= curve.threshold ? Math.pow(scale * x + curve.offset, curve.gamma) + curve.powerOffset : curve.linearOffset + curve.linearSlope * x;
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
        MediaPlayerApi.Listener listener = (MediaPlayerApi.Listener) obj;
        int i = PlayerController.EVENT_KEY;
        listener.onPlaybackInfoChanged(playbackInfo);
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.type) {
            case 4: {
                com.google.firebase.firestore.a firestoreResult = (com.google.firebase.firestore.a) this.target;
                // The result is requested only so that a failed task throws here; the stored
                // target is returned instead.
                task.getResult();
                return firestoreResult;
            }
            default: {
                ((RegistrationRpc) this.target).getClass();
                // getResult(IOException.class) rethrows an IOException cause as it is. A null
                // bundle counts as service unavailable.
                BaseBundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (result == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Precedence is registration_id, then the unregistered value, then error. An error
                // of "RST" becomes INSTANCE_ID_RESET, and a bundle with none of the three is
                // logged and reported as service unavailable.
                String token = result.getString("registration_id");
                if (token == null) {
                    token = result.getString("unregistered");
                    if (token == null) {
                        String error = result.getString("error");
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return token;
            }
        }
    }
}
