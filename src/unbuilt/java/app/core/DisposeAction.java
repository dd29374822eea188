/*
 * One-argument function that calls d1() on the Disposable it receives and returns Unit.
 */
package app.core;

public final class DisposeAction extends Lambda implements Function1 {
    /**
     * Shared instance with arity 1; it holds no state.
     */
    public static final DisposeAction INSTANCE = new DisposeAction(1);

    @Override
    public final Object invoke(Object obj) {
        ((Disposable) obj).d1();
        return Unit.a;
    }

    public DisposeAction(int i) {
        super(i);
    }
}
