package app.core;

/**
 * Send function that discards its message but still rejects null.
 */
public final class NoOpSend extends Lambda implements Function1 {
    public static final NoOpSend instance = new NoOpSend(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((MessageSend) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpSend(int arity) {
        super(arity);
    }
}
