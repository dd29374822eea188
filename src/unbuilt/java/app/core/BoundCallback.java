package app.core;

public final class BoundCallback extends LambdaBase implements ResultSupplier {
    public final Function1<Token, Unit> callback;
    public final Token token;

    public BoundCallback(Function1<? super Token, Unit> callback, Token token) {
        this.callback = (Function1<Token, Unit>) callback;
        this.token = token;
        super(0);
    }

    @Override
    public final Object compute() {
        this.callback.invoke(this.token);
        return Unit.INSTANCE;
    }
}
