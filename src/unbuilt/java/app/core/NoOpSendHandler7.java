package app.core;

public final class NoOpSendHandler7 extends LambdaBase implements Function1 {
    public static final NoOpSendHandler7 INSTANCE = new NoOpSendHandler7(1);

    public NoOpSendHandler7(int i) {
        super(i);
    }

    /**
     * Accepts any non-null action, does nothing with it and returns Unit.
     */
    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((CustomizeAction) p1, "it");
        return Unit.INSTANCE;
    }
}
