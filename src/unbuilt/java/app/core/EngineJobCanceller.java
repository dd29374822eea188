/*
 * Ends a request task when an engine job finishes, choosing the path by whether a failure cause
 * was passed.
 */
package app.core;

public final class EngineJobCanceller extends LambdaBase implements Function1 {
    public final CompletableTask job;

    public EngineJobCanceller(RequestJob requestJob) {
        super(1);
        this.job = requestJob;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        CompletableTask task = this.job;
        // A non-null cause completes the task exceptionally with a cancellation exception that
        // wraps the cause. A null cause completes the task normally; both paths log a trace line
        // first.
        if (th != null) {
            EngineLogger.LOGGER.trace("Cancelling request because engine Job failed with error: ".concat(th.toString()));
            task.completeExceptionally(ImmutableMaps.cancellationException("Engine failed", th));
        } else {
            EngineLogger.LOGGER.trace("Cancelling request because engine Job completed");
            task.complete();
        }
        return Unit.INSTANCE;
    }
}
