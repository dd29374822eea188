package app.core;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancellingCoroutine<T> extends ContinuationImpl2<T> {
    // A child cancelled on purpose is not treated as a failure of this coroutine
    @Override
    public final boolean handleException(Throwable th) {
        if (th instanceof ChildCancelledException) {
            return true;
        }
        // Any other throwable goes to cancelWith, whose result reports whether it was handled.
        return cancelWith(th);
    }

    public ChildCancellingCoroutine(Continuation3 uCont, ParentContext parent) {
        super(uCont, parent);
    }
}
