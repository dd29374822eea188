/*
 * Runs one of two actions, chosen by kind. Kind 0 treats the target as a Job and stores and logs
 * timeMillis as the session timeout. Any other kind treats the target as a MainThreadDispatcher
 * and handles a resume at timeMillis: it resets the send task when a session flag or resume state
 * is set, cancels any pending upload runnable, clears the resume flags, and schedules the main
 * task if the scheduler is ready. The target's runtime type must match kind, or the cast throws.
 */
package app.core;

/**
 * Runs one of two lifecycle actions for a target, chosen by {@code kind}: storing the session
 * timeout, or handling an activity resume.
 */
public final class LifecycleTask implements Runnable {
    public final int kind;
    public final long timeMillis;
    public final DeferredInitializer target;

    private static final int KIND_PROCESS = 0;

    public LifecycleTask(DeferredInitializer target, long timeMillis, int kind) {
        this.kind = kind;
        this.timeMillis = timeMillis;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long timeMillis = this.timeMillis;
        DeferredInitializer target = this.target;

        switch (kind) {
            case KIND_PROCESS: {
                Job job = (Job) target;
                job.prefs().sessionTimeout.set(timeMillis);
                job.logger().infoLog.log("Session timeout duration set", timeMillis);
                return;
            }

            default: {
                MainThreadDispatcher main = (MainThreadDispatcher) target;
                main.checkThread();
                main.ensureHandler();
                main.logger().resumedLog.log("Activity resumed, time", timeMillis);

                // Which resume state counts depends on RESUME_CHECK: the stored resumeFlag
                // preference when the flag is off, the in-memory enabled field when it is on.
                if (!main.config().isEnabled(null, Flags.RESUME_CHECK)) {
                    if (main.config().hasSessionFlag() || main.prefs().resumeFlag.get()) {
                        SendTask sendTask = main.sendTask;
                        sendTask.timer.checkThread();
                        sendTask.counter.clear();
                        // Start and end both become the resume time, so the send window starts
                        // empty.
                        sendTask.startMillis = timeMillis;
                        sendTask.endMillis = timeMillis;
                    }
                } else {
                    if (main.config().hasSessionFlag() || main.enabled) {
                        SendTask sendTask = main.sendTask;
                        sendTask.timer.checkThread();
                        sendTask.counter.clear();
                        sendTask.startMillis = timeMillis;
                        sendTask.endMillis = timeMillis;
                    }
                }

                UploadTask uploadTask = main.uploadTask;
                MainThreadDispatcher owner = (MainThreadDispatcher) uploadTask.owner;
                owner.checkThread();
                UploadRunnable runnable = (UploadRunnable) uploadTask.runnable;
                if (runnable != null) owner.handler.removeCallbacks(runnable);

                // The clearing must stay after the checks above, which read resumeFlag and enabled
                // before they are reset here.
                owner.prefs().resumeFlag.set(false);
                owner.checkThread();
                owner.enabled = false;

                MainTask mainTask = main.mainTask;
                mainTask.host.checkThread();
                JobHost host = mainTask.host;

                if (((Scheduler) host.scheduler).isReady()) {
                    long now = System.currentTimeMillis();
                    mainTask.scheduleAt(now, false);
                }
                return;
            }
        }
    }
}
