/*
 * Runnable that carries three different jobs, chosen by kind. Kind 0 wraps a runnable and its
 * TaskQueue entry in a PairRunnable and submits it to a SequentialExecutor's delegate. Kind 1
 * calls r on an ActivityLifecycleIntegration with two SpanHandles. Any other kind passes a
 * renderer, an I420 buffer and a frame to VideoFileRenderer.d. The three object slots are cast by
 * kind only when run, so mismatched objects fail with ClassCastException at that point, not at
 * construction.
 */
package app.core;

import io.sentry.android.core.ActivityLifecycleIntegration;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

/**
 * Runnable whose behavior is selected by {@code kind}; the three captured objects are
 * interpreted per kind.
 */
public final class TaskRunnable7 implements Runnable {

    /**
     * Which behavior this instance represents.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable7(Object o, Object o2, Object o3, int kind) {
        this.kind = kind;
        this.first = o;
        this.second = o2;
        this.third = o3;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Hands the runnable and its queue entry over to the executor.
                SequentialExecutor executor = (SequentialExecutor) first;
                Runnable runnable = (Runnable) second;
                TaskQueue.Entry entry = (TaskQueue.Entry) third;
                // The runnable and its queue entry are bundled into one task, so the delegate
                // receives them together rather than separately.
                PairRunnable task = new PairRunnable(4, runnable, entry);
                executor.delegate.execute(task);
                break;
            }
            case 1: {
                final SpanHandle mostRecentTransaction = (SpanHandle) second;
                final SpanHandle abstractConnection = (SpanHandle) third;
                ((ActivityLifecycleIntegration) first).r(mostRecentTransaction, abstractConnection);
                break;
            }
            // Every kind other than 0 and 1 lands here, so any unexpected kind is treated as the
            // video-frame case.
            default: {
                final VideoFileRenderer $this$frace = (VideoFileRenderer) first;
                final VideoFrame.I420Buffer sendUsingResponse = (VideoFrame.I420Buffer) second;
                final VideoFrame frame = (VideoFrame) third;
                VideoFileRenderer.d($this$frace, sendUsingResponse, frame);
                break;
            }
        }
    }
}
