/*
 * Runs one of two tasks on the task executor, chosen by kind. Kind 0 calls process() on a
 * FrameStage. Any other kind signals end of stream to an ExternalTextureManager. If frames are
 * still queued or in progress, the signal is deferred and guarded by a timeout. Otherwise the
 * consumer is flushed at once.
 */
package app.core;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ExternalTextureTask implements TaskExecutor.Task {
    /**
     * 0 selects frame processing; every other value selects end-of-stream handling, with target
     * cast accordingly.
     */
    public final int kind;
    public final Object target;

    public ExternalTextureTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() throws VideoFrameProcessingException, GlUtil.GlException {
        switch (kind) {
            case 0:
                ((FrameStage) target).process();
                return;
            default:
                ExternalTextureManager manager = (ExternalTextureManager) target;
                // Frames still pending: the manager is marked and any earlier timeout is replaced
                // by a fresh one after EOS_TIMEOUT_MS. The timeout posts DispatchRunnable(manager,
                // 6).
                if (!manager.pendingFrames.isEmpty() || manager.currentFrame != null) {
                    manager.endOfStreamPending = true;
                    Future future = manager.eosFuture;
                    if (future != null) {
                        // cancel(false) lets an already running timeout task finish and only stops
                        // one not yet started.
                        future.cancel(false);
                    }
                    manager.eosFuture = null;
                    manager.eosFuture = manager.scheduler.schedule(new DispatchRunnable(manager, 6), ExternalTextureManager.EOS_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                    return;
                }
                ((BaseFrameProcessor) manager.consumer).flush();
                // No frames outstanding, so the stream can end now and any leftover timeout is
                // cancelled and cleared.
                DebugTrace.logEvent(Long.MIN_VALUE, "ExternalTextureManager-SignalEOS");
                Future future2 = manager.eosFuture;
                if (future2 != null) {
                    future2.cancel(false);
                }
                manager.eosFuture = null;
                return;
        }
    }
}
