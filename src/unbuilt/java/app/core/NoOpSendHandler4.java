package app.core;

/**
 * Default send callback that accepts an event and does nothing. The default Loaded instance uses
 * it.
 */
public final class NoOpSendHandler4 extends Lambda implements Function1 {
    public static final NoOpSendHandler4 instance = new NoOpSendHandler4(1);

    public NoOpSendHandler4(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        // A null event is still rejected.
        Intrinsics.checkNotNullParameter((GroupSettingsEvent) it, "it");
        return Unit.INSTANCE;
    }
}
