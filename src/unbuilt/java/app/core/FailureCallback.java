/*
 * Error handler that ignores the Throwable it receives and runs the stored onFailure action.
 */
package app.core;

public final class FailureCallback extends Lambda implements Function1 {
    public final Function0<Unit> onFailure;

    public FailureCallback(FailureAction onFailure) {
        super(1);
        this.onFailure = onFailure;
    }

    public final Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        this.onFailure.invoke();
        return Unit.INSTANCE;
    }
}
