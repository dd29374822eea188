/*
 * Runs as a task for one job: when run, it calls the job's delayer with 2000L only while the job's
 * continuation is active; otherwise it does nothing.
 */
package app.core;

public final class TimeoutJob extends Task2 {
    public final Job job;

    public TimeoutJob(Job job, Continuation2 continuation2) {
        super(continuation2);
        this.job = job;
    }

    @Override // app.core.Task2
    public final void run() {
        Job job = this.job;
        if (((Continuation2) job.continuation).isActive()) {
            job.delayer.delay(2000L);
        }
    }
}
