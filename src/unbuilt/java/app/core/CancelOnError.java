/*
 * Failure handler that cancels the stored job with false whatever throwable it receives, then
 * returns Unit.
 */
package app.core;

public final class CancelOnError extends LambdaBase implements Function1 {

	public final ListenableFuture job;

	public CancelOnError(final FutureHandle job) {
		super(1);
		this.job = job;
	}

	public final Object invoke(final Object it) {
		final Throwable error = (Throwable) it;
		this.job.cancel(false);
		return Unit.INSTANCE;
	}
}
