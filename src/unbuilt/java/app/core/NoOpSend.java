package app.core;

public final class NoOpSend extends Lambda  implements Function1 {
    public static final NoOpSend INSTANCE = new NoOpSend(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.d((InviteAction) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpSend(int arity) {
        super(arity);
    }
}
