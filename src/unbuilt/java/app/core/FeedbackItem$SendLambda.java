package app.core;

public final class FeedbackItem$SendLambda extends LambdaBase implements j45 {
    public final j45<FormAction, vqd> send;
    public FeedbackItem$SendLambda(j45<? super FormAction, vqd> function1) {
        this.send = (j45<FormAction, vqd>) function1;
        super(1);
    }

    @Override
    public final Object invoke(Object string) {
        String it = (String) string;
        qi6.d(it, "it");
        FormAction.UpdateText update = new FormAction.UpdateText(it);
        this.send.invoke(update);
        return vqd.a;
    }
}
