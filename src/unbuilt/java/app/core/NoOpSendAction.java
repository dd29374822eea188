package app.core;

public final class NoOpSendAction extends g17 implements j45 {

    public static final NoOpSendAction INSTANCE = new NoOpSendAction(1);

    @Override
    public final Object invoke(Object action) {
        qi6.d((BackgroundAction) action, "");
        return vqd.a;
    }

    public NoOpSendAction(int i) {
        super(i);
    }
}
