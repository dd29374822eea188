package app.core;

/**
 * Default send callback: it accepts any UserAction and does nothing.
 */
public final class NoopSendHandler extends LambdaBase implements Function1 {
    /**
     * One shared instance; the default ReactionPickerState refers to it.
     */
    public static final NoopSendHandler INSTANCE = new NoopSendHandler(1);

    @Override
    public final Object invoke(Object p0) {
        UserAction it = (UserAction) p0;
        Intrinsics.d(it, "it");
        return Unit.a;
    }

    public NoopSendHandler(int i) {
        super(i);
    }
}
