/*
 * Runs one of several unrelated jobs, chosen by taskType, casting target and argument to the types
 * that job needs. The jobs detach camera use cases, hand over a surface, unregister a listener,
 * report a frame processing error, run a queued task, store a user in a cache, or call
 * VideoFileRenderer.c. Each branch returns on its own, so no branch falls into another.
 */
package app.core;

import android.text.TextUtils;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.transformer.ExportException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;

import org.webrtc.VideoFileRenderer;

public final class TaskRunner implements Runnable {
    /**
     * Values 0 to 4 and 6 have their own case; any other value, 5 included, runs the default
     * branch.
     */
    public final int taskType;
    public final Object target;
    public final Object argument;

    public TaskRunner(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            // For each use case that attachState.d accepts, its id is removed from attachState.b
            // and collected. repeatingRemoved records whether any removed use case has type
            // RepeatingUseCase, and nothing further runs when no id was collected.
            case 0:
                CameraImpl cameraImpl = (CameraImpl) this.target;
                Collection<CameraImpl.UseCaseInfo> collection = (List) this.argument;
                cameraImpl.getClass();
                ArrayList arrayList = new ArrayList();
                boolean z = false;
                boolean repeatingRemoved = false;
                for (CameraImpl.UseCaseInfo info : collection) {
                    if (cameraImpl.attachState.d(info.getUseCaseId())) {
                        androidx.camera.core.impl.w wVar = cameraImpl.attachState;
                        String d = info.getUseCaseId();
                        wVar.b.remove(d);
                        arrayList.add(info.getUseCaseId());
                        if (info.getUseCaseType() == RepeatingUseCase.class) {
                            repeatingRemoved = true;
                        }
                    }
                }
                if (!arrayList.isEmpty()) {
                    cameraImpl.debugLog("Use cases [" + TextUtils.join(", ", arrayList) + "] now DETACHED for camera", null);
                    if (repeatingRemoved) {
                        cameraImpl.cameraControl.meteringRepeating.getClass();
                    }
                    cameraImpl.updateRepeatingUseCase();
                    // If attachState.c() is now empty the session control is marked inactive;
                    // otherwise the session config is rebuilt.
                    if (cameraImpl.attachState.c().isEmpty()) {
                        cameraImpl.cameraControl.sessionControl.isActive = false;
                    } else {
                        cameraImpl.updateSessionConfig();
                    }
                    // An empty attachState.b() leads to closing. The control state is cleared, the
                    // capture session reset and replaced, the control deactivated, and the state
                    // ordinal then picks the close path.
                    if (cameraImpl.attachState.b().isEmpty()) {
                        cameraImpl.cameraControl.clearState();
                        cameraImpl.resetCaptureSession();
                        cameraImpl.cameraControl.setActive(false);
                        cameraImpl.captureSession = cameraImpl.createCaptureSession();
                        cameraImpl.debugLog("Closing camera.", null);
                        // Ordinal 1 requires that no cameraDevice is held and returns to
                        // INITIALIZED. Ordinals 3 and 4 move to CLOSING and finish closing at
                        // once, and ordinals 2 and 6 go on to the reopen cancellation below. Every
                        // other ordinal only logs that close was ignored.
                        int ordinal = cameraImpl.state.ordinal();
                        if (ordinal != 1) {
                            CameraImpl.InternalState eVar = CameraImpl.InternalState.CLOSING;
                            if (ordinal != 2) {
                                if (ordinal == 3 || ordinal == 4) {
                                    cameraImpl.setState(eVar);
                                    cameraImpl.finishClose();
                                    return;
                                }
                                if (ordinal != 6) {
                                    cameraImpl.debugLog("close() ignored due to being in state: " + cameraImpl.state, null);
                                    return;
                                }
                            }
                            // The reopen is cancelled before the move to CLOSING. Only when that
                            // cancel succeeds does the code require the session to be closed and
                            // then close the device.
                            boolean cancelled = cameraImpl.stateCallback.cancelReopen();
                            cameraImpl.setState(eVar);
                            if (cancelled) {
                                ValidationUtils.checkState(cameraImpl.isSessionClosed(), null);
                                cameraImpl.closeDevice();
                            }
                        } else {
                            ValidationUtils.checkState(cameraImpl.cameraDevice == null ? true : z, null);
                            cameraImpl.setState(CameraImpl.InternalState.INITIALIZED);
                        }
                    } else {
                        // Use cases remain in attachState.b(), so the capture session is updated
                        // and reset, and reopened only while the camera is OPENED.
                        cameraImpl.updateCaptureSession();
                        cameraImpl.resetCaptureSession();
                        if (cameraImpl.state == CameraImpl.InternalState.OPENED) {
                            cameraImpl.openCaptureSession();
                        }
                    }
                }
                return;
            case 1:
                // Hands valueConsumer a new androidx.camera.core.b built from 3 and the surface.
                ValueConsumer valueConsumer = (ValueConsumer) this.target;
                Surface surface = (Surface) this.argument;
                int i = SurfaceRequest.m;
                valueConsumer.accept(new androidx.camera.core.b(3, surface));
                return;
            case 2:
                // Removes the listener from the registry's listeners collection.
                ListenerRegistry registry = (ListenerRegistry) this.target;
                RegistryListener registryListener = (RegistryListener) this.argument;
                registry.listeners.remove(registryListener);
                return;
            case 3:
                // Wraps the frame processing failure in an ExportException with error code 5001
                // and passes it to field b of the transformer's listener.
                FrameProcessorListener frameListener = (FrameProcessorListener) this.target;
                VideoFrameProcessingException videoFrameProcessingException = (VideoFrameProcessingException) this.argument;
                androidx.media3.transformer.b0.b bVar = (androidx.media3.transformer.b0.b) frameListener.transformer.listener;
                bVar.getClass();
                ExportException exportException = new ExportException(5001, "Video frame processing error", videoFrameProcessingException);
                bVar.b.accept(exportException);
                return;
            case 4:
                SerialTaskQueue taskQueue = (SerialTaskQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The finally block returns the permit and drains the queue even when the runnable
                // throws, so a failing task still frees its slot for the next one.
                Semaphore semaphore = taskQueue.permits;
                try {
                    runnable.run();
                    return;
                } finally {
                    semaphore.release();
                    taskQueue.drainTasks();
                }
            case 6:
                // A null user goes to b.a and a non-null one to b.c, both with the strings
                // ".scope-cache" and "user.json" and the cache's field a.
                io.sentry.cache.g gVar2 = (io.sentry.cache.g) this.target;
                io.sentry.protocol.a0 a0Var = (io.sentry.protocol.a0) this.argument;
                if (a0Var == null) {
                    io.sentry.cache.b.a(gVar2.a, ".scope-cache", "user.json");
                    return;
                } else {
                    io.sentry.cache.b.c(gVar2.a, a0Var, ".scope-cache", "user.json");
                    return;
                }
            default:
                VideoFileRenderer.c((VideoFileRenderer) this.target, (CountDownLatch) this.argument);
                return;
        }
    }
}
