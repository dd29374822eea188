package app.core;

public final class EmptySendAction extends g17 implements j45 {
    public static final EmptySendAction INSTANCE = new EmptySendAction(1);
    @Override
    public final Object invoke(Object p) {
        // Ignores the action after the qi6.d check and always returns vqd.a.
        qi6.d((ChatAction2) p, "it");
        return vqd.a;
    }
    public EmptySendAction(int arity) {
        super(arity);
    }
}
