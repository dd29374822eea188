package app.core;

public final class NoopAction extends Lambda implements Function0 {
    public static final NoopAction INSTANCE = new NoopAction(0);

    public NoopAction(int i) { super(i); }

    /**
     * Does nothing and returns Unit. Every caller uses the shared INSTANCE.
     */
    @Override
    public final Object d() {
        return Unit.a;
    }
}
