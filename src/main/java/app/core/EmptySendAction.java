package app.core;

public final class EmptySendAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EmptySendAction INSTANCE = new EmptySendAction(1);
    @Override
    public final Object invoke(Object p) {
        // Ignores the action after the null check and always returns Unit.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ChatAction2) p, "it");
        return kotlin.Unit.INSTANCE;
    }
    public EmptySendAction(int arity) {
        super(arity);
    }
}
