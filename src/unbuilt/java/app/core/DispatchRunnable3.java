/*
 * A single Runnable stores a kind number, a receiver and an argument. On run it casts the receiver
 * and argument as the kind dictates and performs one deferred action. Kinds 0 to 8 cover camera
 * session close cleanup, camera availability callbacks, event delivery, camera surface setup,
 * playback update handling, transformer listener dispatch, local store view changes, completing a
 * task from a Callable and posting a video frame for conversion. Any other kind runs a task and
 * logs what it throws. Each branch casts without checking, so whoever creates the object must pair
 * every kind with receiver and argument objects of the matching types.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.media3.transformer.u;

import com.google.android.gms.tasks.TaskCompletionSource;

import j$.util.Objects;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.webrtc.VideoFrame;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 8 have their own case, and every other value reaches
     * the default.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its expected type depends on kind.
     */
    public final Object receiver;
    /**
     * The second input for the branch, such as the closed session, camera id, event, Callable or
     * frame.
     */
    public final Object argument;

    public DispatchRunnable3(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // Starts true. Only case 4 reads it, and it is cleared there when no position
        // discontinuity should be reported.
        boolean positionDiscontinuity = true;
        switch (kind) {
            case 0:
                {
                    CameraSession cameraSession = (CameraSession) receiver;
                    CaptureSession closedSession = (CaptureSession) argument;
                    SessionTracker tracker = cameraSession.tracker;
                    // Both tracker collections are updated under the tracker's lock, so the
                    // session leaves both within one locked step.
                    synchronized (tracker.lock) {
                        tracker.createdSessions.remove(cameraSession);
                        tracker.closingSessions.remove(cameraSession);
                    }
                    // The session is untracked and removed before onClosed runs. requireNonNull
                    // makes a missing state callback fail here instead of being skipped.
                    cameraSession.removeSession(closedSession);
                    Objects.requireNonNull(cameraSession.stateCallback);
                    cameraSession.stateCallback.onClosed(closedSession);
                    return;
                }
            case 1:
                {
                    CameraManagerWrapper.AvailabilityCallbackExecutor availabilityCallbackExecutor =
                            (CameraManagerWrapper.AvailabilityCallbackExecutor) receiver;
                    String cameraId = (String) argument;
                    availabilityCallbackExecutor.callback.onCameraAvailable(cameraId);
                    return;
                }
            case 2:
                {
                    EventRelay relay = (EventRelay) receiver;
                    EventHub.Event event = (EventHub.Event) argument;
                    EventHub.Listener listener = relay.getListener();
                    Objects.requireNonNull(listener);
                    Objects.requireNonNull(event);
                    listener.onEvent(event);
                    return;
                }
            case 3:
                {
                    CameraSurfaceRenderer renderer = (CameraSurfaceRenderer) receiver;
                    SurfaceRequest surfaceRequest = (SurfaceRequest) argument;
                    renderer.requestCount++;
                    TextureController textureController = renderer.textureController;
                    // The controller is enabled and prepared before textureId is read, because the
                    // SurfaceTexture is built on that id.
                    textureController.setEnabled(true);
                    textureController.prepare();
                    int textureId = textureController.textureId;
                    SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                    // The texture's default buffer size is copied from the width and height of the
                    // request's b value.
                    surfaceTexture.setDefaultBufferSize(surfaceRequest.b.getWidth(), surfaceRequest.b.getHeight());
                    Surface surface = new Surface(surfaceTexture);
                    surfaceRequest.a(surface, renderer.executor,
                            new SurfaceReleaseCallback(renderer, surfaceTexture, surface));
                    // Frame-available events go to the renderer on the renderer's handler. The
                    // listener is set only after the surface has been passed to the request.
                    surfaceTexture.setOnFrameAvailableListener(renderer, renderer.handler);
                    return;
                }
            case 4:
                {
                    PlayerController player = (PlayerController) receiver;
                    PlayerInternal.PlaybackUpdate update = (PlayerInternal.PlaybackUpdate) argument;
                    // The acknowledged operations are subtracted from the pending count, and the
                    // full update is applied only when the count reaches 0. For example, 3 pending
                    // minus an update carrying 2 leaves 1, so only the discontinuity and
                    // play-when-ready fields are stored.
                    int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                    // Reasons are kept in player fields, so an update that arrives while acks are
                    // still pending still shapes the report made once the count reaches 0.
                    if (update.positionDiscontinuity) {
                        player.pendingDiscontinuityReason = update.discontinuityReason;
                        player.pendingDiscontinuity = true;
                    }
                    if (update.hasPlayWhenReadyChangeReason) {
                        player.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                    }
                    if (pendingAcks == 0) {
                        MediaTimeline newTimeline = update.playbackState.timeline;
                        // A change from a non-empty to an empty timeline clears the masked window
                        // position.
                        if (!player.playbackState.timeline.isEmpty() && newTimeline.isEmpty()) {
                            player.maskingWindowIndex = -1;
                            player.maskingWindowPositionMs = 0L;
                        }
                        if (!newTimeline.isEmpty()) {
                            // A non-empty timeline is cast to CompositeTimeline. checkState
                            // requires its child timelines to match the source snapshots one to
                            // one, and each snapshot then takes the child at its index.
                            List timelines = Arrays.asList(((CompositeTimeline) newTimeline).timelines);
                            Checks.checkState(timelines.size() == player.sourceSnapshots.size());
                            for (int i = 0; i < timelines.size(); i++) {
                                ((PlayerController.SourceSnapshot) player.sourceSnapshots.get(i)).timeline =
                                        (MediaTimeline) timelines.get(i);
                            }
                        }
                        long discontinuityPositionUs;
                        // A discontinuity is reported only when one is pending and something
                        // moved. The same period id together with a start position equal to the
                        // current position clears the flag.
                        if (player.pendingDiscontinuity) {
                            if (update.playbackState.periodId.equals(player.playbackState.periodId)
                                    && update.playbackState.discontinuityStartPositionUs == player.playbackState.positionUs) {
                                positionDiscontinuity = false;
                            }
                            if (positionDiscontinuity) {
                                // For a non-empty timeline whose period id b() is false, the
                                // period's window offset is added to the start. For example, a
                                // start of 2,000,000 us with an offset of 500,000 us gives
                                // 2,500,000 us. Otherwise the start position is used as it is.
                                if (!newTimeline.isEmpty() && !update.playbackState.periodId.b()) {
                                    PlaybackState playbackState = update.playbackState;
                                    androidx.media3.exoplayer.source.i.b periodId = playbackState.periodId;
                                    long startPositionUs = playbackState.discontinuityStartPositionUs;
                                    Object periodUid = periodId.a;
                                    MediaTimeline.Period period = player.period;
                                    // getPeriodByUid fills the shared player.period object, whose
                                    // positionInWindowUs is read on the next line.
                                    newTimeline.getPeriodByUid(periodUid, period);
                                    discontinuityPositionUs = startPositionUs + period.positionInWindowUs;
                                } else {
                                    discontinuityPositionUs = update.playbackState.discontinuityStartPositionUs;
                                }
                            } else {
                                // The value one above Long.MIN_VALUE is passed on every path where
                                // no discontinuity is reported.
                                discontinuityPositionUs = -9223372036854775807L;
                            }
                        } else {
                            discontinuityPositionUs = -9223372036854775807L;
                            positionDiscontinuity = false;
                        }
                        // The pending flag is cleared before the state is applied, so the next
                        // batch begins without it. The stored reasons stay in their fields.
                        player.pendingDiscontinuity = false;
                        player.updatePlaybackState(update.playbackState, 1, player.pendingPlayWhenReadyChangeReason,
                                positionDiscontinuity, player.pendingDiscontinuityReason, discontinuityPositionUs);
                    }
                    return;
                }
            case 5:
                {
                    androidx.media3.transformer.o transformer = (androidx.media3.transformer.o) receiver;
                    u listener = (u) argument;
                    // The listener is not called here. It is wrapped in a TransformerTask of kind
                    // 1, which is passed on through the transformer's b field.
                    TransformerTask task = new TransformerTask(1, transformer, listener);
                    transformer.b.e(-1, task);
                    return;
                }
            case 6:
                {
                    LocalDocumentStore store = (LocalDocumentStore) receiver;
                    List changes = (List) argument;
                    // For each change, added keys gain a reference from the target. Removed keys
                    // are first passed to the persistence reference delegate and then lose their
                    // target reference.
                    for (ViewChange change : (List<ViewChange>) changes) {
                        int targetId = change.targetId;
                        ReferenceIndex references = store.viewReferences;
                        KeySet<DocKey> added = change.added;
                        Iterator<DocKey> addedIterator = added.iterator();
                        while (true) {
                            // The loop casts the iterator to KeySet.KeyIterator and checks its
                            // delegate for more items, so it relies on KeySet returning that
                            // iterator type.
                            KeySet.KeyIterator keyIterator = (KeySet.KeyIterator) addedIterator;
                            if (!keyIterator.delegate.hasNext()) {
                                break;
                            }
                            DocKey key = (DocKey) keyIterator.next();
                            KeyReference reference = new KeyReference(targetId, key);
                            // Each reference goes into both the by-key and by-target collections.
                            // The result of insert replaces the field, so both fields must be
                            // reassigned together to stay in step.
                            references.byKey = references.byKey.insert(reference);
                            references.byTarget = references.byTarget.insert(reference);
                        }
                        KeySet<DocKey> removed = change.removed;
                        Iterator<DocKey> removedIterator = removed.iterator();
                        while (true) {
                            KeySet.KeyIterator keyIterator = (KeySet.KeyIterator) removedIterator;
                            if (!keyIterator.delegate.hasNext()) {
                                break;
                            }
                            DocKey key = (DocKey) keyIterator.next();
                            store.persistence.referenceDelegate().removeReference(key);
                        }
                        Iterator<DocKey> removedReferenceIterator = removed.iterator();
                        while (true) {
                            KeySet.KeyIterator keyIterator = (KeySet.KeyIterator) removedReferenceIterator;
                            if (!keyIterator.delegate.hasNext()) {
                                break;
                            }
                            DocKey key = (DocKey) keyIterator.next();
                            KeyReference reference = new KeyReference(targetId, key);
                            references.byKey = references.byKey.remove(reference);
                            references.byTarget = references.byTarget.remove(reference);
                        }
                        // Only changes not from cache touch the target info. An id missing from
                        // targetsById fails the hard assertion.
                        if (!change.fromCache) {
                            SparseArray<TargetInfo> targets = store.targetsById;
                            TargetInfo targetInfo = targets.get(targetId);
                            StoreAssert.hardAssert(targetInfo != null,
                                    "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                            VersionStamp snapshotVersion = targetInfo.snapshotVersion;
                            QueryTarget queryTarget = targetInfo.target;
                            int infoTargetId = targetInfo.targetId;
                            long sequenceNumber = targetInfo.sequenceNumber;
                            TargetPurpose purpose = targetInfo.purpose;
                            TokenBytes resumeToken = targetInfo.resumeToken;
                            Integer expectedCount = targetInfo.expectedCount;
                            // the current snapshot version also becomes the limbo-free one
                            TargetInfo updatedInfo = new TargetInfo(queryTarget, infoTargetId, sequenceNumber, purpose,
                                    snapshotVersion, snapshotVersion, resumeToken, expectedCount);
                            targets.put(targetId, updatedInfo);
                            // The new info always replaces the entry in targetsById, but it is
                            // written to the target cache only when shouldPersist accepts the old
                            // and new info.
                            if (LocalDocumentStore.shouldPersist(targetInfo, updatedInfo, null)) {
                                store.targetCache.update(updatedInfo);
                            }
                        }
                    }
                    return;
                }
            case 7:
                {
                    TaskCompletionSource completionSource = (TaskCompletionSource) receiver;
                    Callable callable = (Callable) argument;
                    // The Callable's result completes the task. On an exception, the task fails
                    // with that exception, and the exception is also rethrown wrapped in a
                    // RuntimeException to whoever runs this.
                    try {
                        completionSource.setResult(callable.call());
                        return;
                    } catch (Exception e) {
                        completionSource.setException(e);
                        throw new RuntimeException(e);
                    }
                }
            case 8:
                {
                    VideoFrameSink sink = (VideoFrameSink) receiver;
                    VideoFrame frame = (VideoFrame) argument;
                    Intrinsics.checkNotNullParameter(sink, "this$0");
                    Intrinsics.checkNotNullParameter(frame, "$frame");
                    ((Buffer) (ByteBuffer) sink.frameBuffer.getValue()).rewind();
                    ByteBuffer buffer = (ByteBuffer) sink.frameBuffer.getValue();
                    // A callable reference to the sink's handleFrame method, passed along with the
                    // frame.
                    VideoFrameSink.HandleFrameReference handleFrame = new VideoFrameSink.HandleFrameReference(0, sink,
                            VideoFrameSink.class, "handleFrame", "handleFrame()Z", 8);
                    FrameConverter converter = sink.converter;
                    ((Handler) converter.handler.getValue()).post(new FrameTask(converter, frame, buffer, handleFrame, 2));
                    return;
                }
            default:
                {
                    io.sentry.cache.g cache = (io.sentry.cache.g) receiver;
                    Runnable task = (Runnable) argument;
                    // Any Throwable from the task is caught and logged at error level through
                    // cache.a's logger, so it does not reach the thread running this.
                    try {
                        task.run();
                    } catch (Throwable e) {
                        cache.a.getLogger().b(SentryLogLevel.ERROR, "Serialization task failed", e);
                    }
                    return;
                }
        }
    }
}
