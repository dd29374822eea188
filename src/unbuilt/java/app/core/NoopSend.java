package app.core;

public final class NoopSend extends Lambda implements Function1 {
    public static final NoopSend INSTANCE = new NoopSend(1);

    public NoopSend(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any action is accepted and ignored after a null check.
        Intrinsics.d((SheetAction) obj, "it");
        return Unit.a;
    }
}
