package app.core;

public final class NoOpSendAction2 extends Lambda implements Function1 {
    public static final NoOpSendAction2 INSTANCE = new NoOpSendAction2(1);

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RoomSettingsEvent) o, "");
        return Unit.INSTANCE;
    }

    public NoOpSendAction2(int arity) {
        super(arity);
    }
}
