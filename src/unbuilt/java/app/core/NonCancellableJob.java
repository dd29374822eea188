/*
 * Singleton Job that always reports itself active and never completing or cancelled. Cancellation
 * requests do nothing, completion handlers and child attachments get a no-op handle without being
 * stored, and the operations that would need an end state throw.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractJob implements Job {

    public static final NonCancellableJob INSTANCE;

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCompleting() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    /**
     * Empty, so cancellation never changes the state reported above.
     */
    @Override
    public final void cancelInternal(CancellationException cancellationexception) {
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean flag, boolean flag1, Function1<? super Throwable, Unit> function1) {
        // The handler is not kept, so this job never calls it.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        // No cancellation cause can exist for a job that is never cancelled.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Job getParent() {
        // No parent, and getChildren always reports an empty set, so attachChild links nothing.
        return null;
    }

    @Override
    public final TypedIterable<Job> getChildren() {
        return EmptyChildren.INSTANCE;
    }

    @Override
    public final ChatSoundType getChildState() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final ChildHandle attachChild(ChildJob childjob) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final Object join(Continuation3<? super Unit> continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> function1) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // Returns false because there is nothing to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    static {
        Job.Key job$Key = Job.Key.INSTANCE;
        INSTANCE = new NonCancellableJob(job$Key);
    }

    public NonCancellableJob(JobState.Empty jobstate$empty) {
        super(jobstate$empty);
    }
}
