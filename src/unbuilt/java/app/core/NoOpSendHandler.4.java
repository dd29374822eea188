/*
 * Event handler that checks its GroupSettingsEvent argument for null and otherwise does nothing,
 * returning Unit.
 */
package app.core;

public final class NoOpSendHandler extends Lambda implements Function1 {
    public static final NoOpSendHandler instance = new NoOpSendHandler(1);

    public NoOpSendHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((GroupSettingsEvent) it, "it");
        return Unit.INSTANCE;
    }
}
