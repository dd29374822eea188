package app.core;

import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.sentry.android.core.AppLifecycleIntegration;

import java.util.ArrayList;
import java.util.Iterator;

import org.webrtc.CapturerObserver;
import org.webrtc.EglBase;
import org.webrtc.SurfaceTextureHelper;

/**
 * A single Runnable type for several deferred actions. The kind picks the action, and the target
 * must be the type that kind casts to, or run() throws ClassCastException.
 */
public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind selects which deferred action runs on the target.
        switch (this.kind) {
            case 1:
                ((FrameSinks.FrameSink) this.target).flush();
                return;
            case 2:
                CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) this.target;
                // Fails the pending future instead of completing it, so anyone waiting gets this
                // exception.
                completer.b(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            case 3:
                KeyboardController keyboardController = (KeyboardController) this.target;
                keyboardController.pending = null;
                Factory<Boolean> lastVisibleState = new Factory<>();
                Factory<Boolean> pendingState = new Factory<>();
                ActionList actionList = keyboardController.actions;
                // The guard is needed because do-while runs its body once even when the list is
                // empty.
                int count = actionList.count;
                if (count > 0) {
                    int i = 0;
                    Object[] itemsArray = actionList.items;
                    do {
                        Object obj = itemsArray[i];
                        // Ordinals 0 and 1 set the visible state and the pending state together.
                        // Ordinals 2 and 3 change only the pending state, and only while the
                        // visible state is not FALSE.
                        int ordinal = ((KeyboardController.KeyboardAction) obj).ordinal();
                        if (ordinal == 0) {
                            lastVisibleState.value = Boolean.TRUE;
                            pendingState.value = lastVisibleState.value;
                        } else if (ordinal != 1) {
                            if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(lastVisibleState.value, Boolean.FALSE)) {
                                pendingState.value = obj == KeyboardController.KeyboardAction.ShowKeyboard;
                            }
                        } else {
                            lastVisibleState.value = Boolean.FALSE;
                            pendingState.value = lastVisibleState.value;
                        }
                        i++;
                    } while (i < count);
                }
                // Queued actions are consumed once; the next run starts from an empty list.
                actionList.clear();
                // Example: for ordinal 1 followed by ordinal 2, the ordinal 2 is ignored and the
                // pending state stays FALSE. That gives onEndBatch and then onBeginBatch.
                if (Intrinsics.areEqual(lastVisibleState.value, Boolean.TRUE)) {
                    keyboardController.inputListener.onBeginBatch();
                }
                Boolean bool = pendingState.value;
                // A null pending state means no keyboard action was queued, so neither call is
                // made.
                if (bool != null) {
                    boolean showKeyboard = bool.booleanValue();
                    InputConnectionListener inputConnectionListener = keyboardController.inputListener;
                    if (showKeyboard) {
                        inputConnectionListener.onClose();
                    } else {
                        inputConnectionListener.onEndBatch();
                    }
                }
                if (Intrinsics.areEqual(lastVisibleState.value, Boolean.FALSE)) {
                    keyboardController.inputListener.onBeginBatch();
                    return;
                }
                return;
            case 4:
                ((Releasables.ReleasableListener) this.target).release();
                return;
            case 5:
                ExportGraph graph = ((ExportGraph.ExporterHolder) this.target).this$0;
                FrameProcessor.VideoFrameProcessorListener videoFrameProcessorListener = graph.listener;
                // Reports the graph's last timestamp, in microseconds, to the frame processor
                // listener.
                long timestampUs = graph.lastTimestampUs;
                ((androidx.media3.transformer.b0.b) videoFrameProcessorListener).e(timestampUs);
                return;
            case 6:
                CallbackRegistry callbackRegistry = (CallbackRegistry) this.target;
                CallbackResult callbackResult = callbackRegistry.latestResult;
                if (callbackResult != null) {
                    Object value = callbackResult.value;
                    if (value != null) {
                        synchronized (callbackRegistry) {
                            // Iterates a copy, so listeners that add or remove themselves during
                            // onResult don't disturb the loop.
                            Iterator it = new ArrayList(callbackRegistry.listeners).iterator();
                            while (it.hasNext()) {
                                ((ResultListener) it.next()).onResult(value);
                            }
                        }
                        return;
                    }
                    // A result with a null value is treated as an error.
                    callbackRegistry.dispatchError(callbackResult.error);
                    return;
                }
                return;
            case 7:
                com.google.firebase.firestore.remote.a stream = ((com.google.firebase.firestore.remote.a.c) this.target).this$0;
                DebugLog.log(stream.getClass().getSimpleName(), "(%x) Stream is open", System.identityHashCode(stream));
                stream.i = StreamStatus.Open;
                stream.m_2.a();
                // The timeout is scheduled only while a_4 is null, so repeated runs don't queue a
                // second one.
                if (stream.a_4 == null) {
                    stream.a_4 = stream.f_2.c(stream.h_2, com.google.firebase.firestore.remote.a.q, new StreamTimeoutTask(stream, 4));
                    return;
                }
                return;
            case 8:
                ScreenCapturer2 screenCapturer2 = (ScreenCapturer2) this.target;
                Intrinsics.checkNotNullParameter(screenCapturer2, "this$0");
                SurfaceTextureHelper surfaceTextureHelper = screenCapturer2.surfaceHelper;
                if (surfaceTextureHelper != null) {
                    surfaceTextureHelper.stopListening();
                }
                CapturerObserver capturerObserver = screenCapturer2.observer;
                if (capturerObserver != null) {
                    capturerObserver.onCapturerStopped();
                }
                VirtualDisplay virtualDisplay = screenCapturer2.virtualDisplay;
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                    // Nulled so that a later run does not release the display twice.
                    screenCapturer2.virtualDisplay = null;
                }
                // projection is not null-checked and must be set before this kind runs.
                MediaProjection projection = screenCapturer2.projection;
                // Unregistering before stop() keeps this capturer's own callback from receiving
                // the onStop that stop() triggers.
                projection.unregisterCallback(screenCapturer2.projectionCallback);
                projection.stop();
                return;
            case 9:
                ((AppLifecycleIntegration) this.target).n();
                return;
            // Any kind other than 1 to 9 lands here.
            default:
                ((EglBase.EglConnection) this.target).release();
                return;
        }
    }
}
