package app.core;

/**
 * Shared callback that rejects null and otherwise ignores its argument.
 */
public final class NoOpSendHandler5 extends LambdaBase implements Function1 {
    public static final NoOpSendHandler5 INSTANCE = new NoOpSendHandler5(1);

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((TextSource2) it, "it");
        return Unit.INSTANCE;
    }

    public NoOpSendHandler5(int arity) {
        super(arity);
    }
}
