/*
 * Task2 subclass whose c call invokes N on the Job it holds. The completion is handed to the
 * superclass.
 */
package app.core;

public final class RetryTask extends Task2 {
    public final Job task;

    public RetryTask(Job job, Continuation2 completion) {
        super(completion);
        this.task = job;
    }

    @Override
    public final void c() {
        this.task.N();
    }
}
