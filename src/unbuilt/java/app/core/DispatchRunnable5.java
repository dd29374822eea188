/*
 * Wraps one of eleven unrelated actions in a Runnable, picked by the kind code given at
 * construction, so one Runnable class serves all of them. run casts target to the type that kind
 * expects, and a mismatched pair fails with ClassCastException. Kinds 0 through 9 each have their
 * own case, and any other value falls to the screen capturer default.
 */
package app.core;

import app.core.uf7;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.Toolbar;

import com.google.mediapipe.framework.MediaPipeException;

import java.nio.ByteBuffer;

import org.webrtc.ScreenCapturerAndroid;

public final class DispatchRunnable5 implements Runnable {
    /**
     * Selects the branch in run; values outside 0 to 9 take the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        androidx.appcompat.view.menu.h expandedItem = null;
        boolean reopening = false;
        switch (this.kind) {
            case 0:
                // Kind 0: when m0 and its b are both non-null, collapseActionView is called on
                // that item; otherwise nothing happens.
                Toolbar.f presenter = ((Toolbar) this.target).m0;
                if (presenter != null) {
                    expandedItem = presenter.b;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 1:
                CameraSession.DeviceCallback.ReopenTask reopenTask = (CameraSession.DeviceCallback.ReopenTask) this.target;
                // Kind 1: a cancelled reopen task does nothing. Otherwise, whether the session is
                // in REOPENING is passed to ValidationUtils.checkState before the reopen, and
                // shouldForceOpen then picks forceOpen or open, both called with true.
                if (!reopenTask.cancelled) {
                    if (reopenTask.parent.outer.state == CameraSession.SessionState.REOPENING) {
                        reopening = true;
                    }
                    ValidationUtils.checkState(reopening, (String) null);
                    if (reopenTask.parent.shouldForceOpen()) {
                        reopenTask.parent.outer.forceOpen(true);
                        return;
                    } else {
                        reopenTask.parent.outer.open(true);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                ((DeferredAction) this.target).perform();
                return;
            case 3:
                ((uf7) this.target).cancel(true);
                return;
            case 4:
                PendingWork pendingWork = (PendingWork) this.target;
                // Kind 4 sets ready before calling drain, so drain runs with the flag already
                // true.
                pendingWork.ready = true;
                pendingWork.drain();
                return;
            case 5:
                ((ScheduledCallback) this.target).fire();
                return;
            case 6:
                BackgroundService service = (BackgroundService) this.target;
                int i = BackgroundService.initMarker;
                // Kind 6: getClass() makes a null service throw NullPointerException here; the
                // work itself runs as a ServiceTask of kind 1 on the service's executor.
                service.getClass();
                service.executor.execute(new ServiceTask(service, 1));
                return;
            case 7:
                ((CollectorStats) this.target).worker.start();
                return;
            case 8:
                SQLiteDatabase db = ((IndexSchemaUpgrade) this.target).db;
                // Kind 8 creates three index tables and then an index on remote_documents in the
                // given database. The last statement needs remote_documents and its read-time
                // columns to exist already.
                db.execSQL("CREATE TABLE index_configuration (index_id INTEGER, collection_group TEXT, index_proto BLOB, PRIMARY KEY (index_id))");
                db.execSQL("CREATE TABLE index_state (index_id INTEGER, uid TEXT, sequence_number INTEGER, read_time_seconds INTEGER, read_time_nanos INTEGER, document_key TEXT, largest_batch_id INTEGER, PRIMARY KEY (index_id, uid))");
                db.execSQL("CREATE TABLE index_entries (index_id INTEGER, uid TEXT, array_value BLOB, directional_value BLOB, document_key TEXT, PRIMARY KEY (index_id, uid, array_value, directional_value, document_key))");
                db.execSQL("CREATE INDEX read_time ON remote_documents(read_time_seconds, read_time_nanos)");
                return;
            case 9:
                BackgroundRemover remover = (BackgroundRemover) this.target;
                Intrinsics.d(remover, "this$0");
                // Kind 9: the shared buffer is rewound before bottomProcessor reads it, so
                // processing starts at position zero.
                remover.getBuffer().rewind();
                ByteBuffer buffer = remover.getBuffer();
                remover.bottomProcessor.process(buffer);
                // The segmentation step runs only while released is false, and it sets the flag to
                // true first, so a later run that finds the flag still true skips straight to
                // return.
                if (!remover.released) {
                    remover.released = true;
                    ((ByteBuffer) remover.sliceBuffer.getValue()).rewind();
                    ByteBuffer slice = (ByteBuffer) remover.sliceBuffer.getValue();
                    // The System.nanoTime reading taken before graph setup becomes the frame's
                    // timestamp in send.
                    long nanoTime = System.nanoTime();
                    SelfieSegmenter selfieSegmenter = remover.segmenter;
                    selfieSegmenter.getClass();
                    // The graph is created lazily on the first frame
                    if (selfieSegmenter.options == null) {
                        GraphConfig config = selfieSegmenter.segmenter;
                        selfieSegmenter.options = SegmentationGraph.create(selfieSegmenter.context, config);
                    }
                    try {
                        SegmentationGraph graph = selfieSegmenter.options;
                        // If options is still null at this point, the frame is not sent.
                        if (graph != null) {
                            graph.send(new ReferenceCountedCache(new FrameDataSupplier(1, slice), selfieSegmenter.width, selfieSegmenter.height), nanoTime);
                        }
                    } catch (MediaPipeException e) {
                        Logger2.Tree tree = Logger2.tree;
                        tree.tag("LiveBackgroundRemoval");
                        tree.error("Failed to process frame", e);
                        return;
                    }
                }
                return;
            default:
                ScreenCapturerAndroid.a((ScreenCapturerAndroid) this.target);
                return;
        }
    }
}
