/*
 * Single shared one-argument function that checks its TextSource2 argument is non-null and
 * otherwise does nothing, returning Unit.
 */
package app.core;

public final class NoOpSendHandler extends LambdaBase implements Function1 {
    public static final NoOpSendHandler INSTANCE = new NoOpSendHandler(1);

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((TextSource2) it, "it");
        return Unit.INSTANCE;
    }

    public NoOpSendHandler(int arity) {
        super(arity);
    }
}
