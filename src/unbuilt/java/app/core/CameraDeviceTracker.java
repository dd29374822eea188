/*
 * Tracks one camera device's capture sessions in three sets (open, closing and pending), all
 * guarded by a single lock, and reacts to device state through CameraStateCallback. Getters return
 * copies taken under the lock so callers can iterate without holding it. On disconnect or error,
 * the callback first schedules a failure notice for pending and open sessions on the executor,
 * then clears every set and closes those sessions. On close, it only clears and closes.
 */
package app.core;

import android.hardware.camera2.CameraDevice;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class CameraDeviceTracker {
    public final Executor executor;
    public final Object lock = new Object();
    public final LinkedHashSet<CaptureSession> openSessions = new LinkedHashSet<>();
    public final LinkedHashSet<CaptureSession> closingSessions = new LinkedHashSet<>();
    public final LinkedHashSet<CaptureSession> pendingSessions = new LinkedHashSet<>();
    public final CameraStateCallback stateCallback = new CameraStateCallback();

    public final ArrayList<CaptureSession> getOpenSessions() {
        synchronized (this.lock) {
            return new ArrayList<>(this.openSessions);
        }
    }

    public final ArrayList<CaptureSession> getClosingSessions() {
        synchronized (this.lock) {
            return new ArrayList<>(this.closingSessions);
        }
    }

    public final ArrayList<CaptureSession> getPendingSessions() {
        synchronized (this.lock) {
            return new ArrayList<>(this.pendingSessions);
        }
    }

    /**
     * Open sessions come first, then pending ones; closing sessions are not included.
     */
    public final ArrayList<CaptureSession> collectAllSessions() {
        synchronized (this.lock) {
            ArrayList<CaptureSession> sessions = new ArrayList<>();
            // Java monitors are reentrant, so these getters can take the lock again while it is
            // already held here.
            sessions.addAll(this.getOpenSessions());
            sessions.addAll(this.getPendingSessions());
            return sessions;
        }
    }

    public final void addPendingSession(CaptureSession session) {
        synchronized (this.lock) {
            this.pendingSessions.add(session);
        }
    }

    public CameraDeviceTracker(CameraExecutor executor) {
        this.executor = executor;
    }

    public final class CameraStateCallback extends CameraDevice.StateCallback {
        public static final int DEFAULT = 0;

        @Override
        public final void onOpened(CameraDevice camera) {
        }

        @Override
        public final void onDisconnected(CameraDevice camera) {
            // notifyFailure must run first because closeAll empties the sets; in the other order
            // no session would be notified.
            this.notifyFailure();
            this.closeAll();
        }

        @Override
        public final void onError(CameraDevice camera, int errorCode) {
            this.notifyFailure();
            this.closeAll();
        }

        @Override
        public final void onClosed(CameraDevice camera) {
            this.closeAll();
        }

        public final void closeAll() {
            ArrayList<CaptureSession> sessions;
            // The snapshot and the clearing happen in one locked step, so a session added by
            // another thread ends up either in the snapshot or in the fresh sets.
            synchronized (CameraDeviceTracker.this.lock) {
                sessions = CameraDeviceTracker.this.collectAllSessions();
                CameraDeviceTracker.this.pendingSessions.clear();
                CameraDeviceTracker.this.openSessions.clear();
                CameraDeviceTracker.this.closingSessions.clear();
            }

            // close runs after the lock is released, so whatever session code it triggers does not
            // run under the tracker's lock.
            for (CaptureSession session : sessions) {
                session.close();
            }
        }

        public final void notifyFailure() {
            // The LinkedHashSet keeps a session found in both sets only once, with pending
            // sessions ahead of open ones.
            AbstractCollection<CaptureSession> sessions = new LinkedHashSet<>();
            synchronized (CameraDeviceTracker.this.lock) {
                sessions.addAll(CameraDeviceTracker.this.pendingSessions);
                sessions.addAll(CameraDeviceTracker.this.openSessions);
            }

            CameraDeviceTracker.this.executor.execute(new NotifyRunnable(sessions, 2));
        }
    }
}
