package app.core;

public final class DefaultSendHandler extends LambdaBase implements Function1 {
    public static final DefaultSendHandler INSTANCE = new DefaultSendHandler(1);

    public DefaultSendHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.d((GroupListEvent) obj, "");
        return Unit.INSTANCE;
    }
}
