/*
 * Settles the race between suspending and resuming through one atomic int. A resume arriving while
 * undecided only records state 2 and returns. One arriving after state 1 dispatches the wrapped
 * value to the intercepted delegate. One arriving after state 2 throws.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeDecision<T> extends ContinuationImpl2<T> {
    /**
     * The updater binds reflectively to the volatile int field "_decision", so renaming that field
     * or changing its type breaks class initialization.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater$FU = AtomicIntegerFieldUpdater.newUpdater(ResumeDecision.class, "_decision");
    private volatile int _decision;

    public ResumeDecision(Continuation continuation, ContextHolder context) {
        super(continuation, context);
    }

    @Override
    public final void resumeWithError(Object exception) {
        // Errors take the same path as values, so the wrapped result carries whichever object was
        // passed.
        resumeWithValue(exception);
    }

    @Override
    public final void resumeWithValue(Object value) {
        // 0 = undecided, 1 = suspended, 2 = resumed
        while (true) {
            int decision = decisionUpdater$FU.get(this);
            if (decision != 0) {
                if (decision == 1) {
                    Continuation intercepted = DurationKt.intercepted(this.delegate);
                    PluginExceptionsKt.resumeCoroutine(ResultWrapper.wrap(value),
                            intercepted, null);
                    return;
                }
                throw new IllegalStateException("Already resumed".toString());
            } else if (decisionUpdater$FU.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }
}
