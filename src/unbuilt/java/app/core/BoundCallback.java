/*
 * Binds a one-argument callback to a fixed token, so that compute runs the callback with that
 * token and then returns Unit.INSTANCE.
 */
package app.core;

public final class BoundCallback extends LambdaBase implements ResultSupplier {
    public final Function1<Token, Unit> callback;
    public final Token token;

    public BoundCallback(Function1<? super Token, Unit> callback, Token token) {
        // The arity passed to the base is 0, because compute takes no arguments.
        super(0);
        this.callback = (Function1<Token, Unit>) callback;
        this.token = token;
    }

    @Override
    public final Object compute() {
        this.callback.invoke(this.token);
        return Unit.INSTANCE;
    }
}
