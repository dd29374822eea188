/*
 * Runs a list of FrameTask callbacks once per display frame through the Android Choreographer.
 * Each frame enters through SchedulerRef.runOnFrameReceived, which calls
 * dispatchRepeatingTasksIfReady with the current uptime. That pass runs ready tasks, compacts null
 * slots when pendingRemoval is set, and posts the next frame callback only while tasks remain.
 */
package app.core;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerScheduler {
    public static final ThreadLocal<ChoreographerScheduler> threadInstance = new ThreadLocal<>();
    /**
     * Maps a task to an uptime in milliseconds. The entry is removed when the task first runs, so
     * later frames run it without a check.
     */
    public final t2c<FrameTask, Long> delays = new t2c<>();
    /**
     * Null entries stand for removed tasks. They are stripped only after a pass that sees
     * pendingRemoval set.
     */
    public final ArrayList<FrameTask> tasks = new ArrayList<>();
    public boolean pendingRemoval = false;
    public FrameCallbackHandler frameHandler;
    public final SchedulerRef ownerRef = new SchedulerRef();

    public static final class FrameCallbackHandler extends CallbackHolder {
        public FrameCallbackHandler(SchedulerRef schedulerRef) {
            super(schedulerRef);
        }

        /**
         * Choreographer.getInstance() binds to the calling thread's Looper, so this handler must
         * be created on a Looper thread.
         */
        public final Choreographer choreographer = Choreographer.getInstance();
        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                owner.runOnFrameReceived();
            }
        };
    }

    public abstract static class CallbackHolder {
        public final SchedulerRef owner;

        public CallbackHolder(SchedulerRef owner) {
            this.owner = owner;
        }
    }

    public final class SchedulerRef {
        final void runOnFrameReceived() {
            // Tasks receive uptimeMillis, not the Choreographer's nanosecond frame time.
            long frameTime = SystemClock.uptimeMillis();
            ChoreographerScheduler.this.dispatchRepeatingTasksIfReady(frameTime);
        }
    }

    public interface FrameTask {
        boolean runFrame(long frameTime);
    }

    private void dispatchRepeatingTasksIfReady(long frameTime) {
        long currentTime = SystemClock.uptimeMillis();
        // A task with a recorded start time runs only once that time has passed.
        for (int i = 0; i < this.tasks.size(); i++) {
            FrameTask task = this.tasks.get(i);
            if (task == null) {
                continue;
            }
            Long delay = this.delays.get(task);
            if (delay != null) {
                if (delay.longValue() < currentTime) {
                    this.delays.remove(task);
                    task.runFrame(frameTime);
                }
            } else {
                task.runFrame(frameTime);
            }
        }
        if (this.pendingRemoval) {
            // Walks backwards so that removing an index does not shift entries not yet checked.
            for (int i = this.tasks.size() - 1; i >= 0; i--) {
                FrameTask task = this.tasks.get(i);
                if (task == null) {
                    this.tasks.remove(i);
                }
            }
            this.pendingRemoval = false;
        }
        if (this.tasks.size() > 0) {
            if (this.frameHandler == null) {
                this.frameHandler = new FrameCallbackHandler(this.ownerRef);
            }
            FrameCallbackHandler handler = this.frameHandler;
            handler.choreographer.postFrameCallback(handler.frameCallback);
        }
    }
}
