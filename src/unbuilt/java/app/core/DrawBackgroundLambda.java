package app.core;

public final class DrawBackgroundLambda extends g17 implements j45 {
    public static final DrawBackgroundLambda INSTANCE = new DrawBackgroundLambda(1);

    public DrawBackgroundLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        cb2 $this$drawWithContent = (cb2) o;
        qi6.d($this$drawWithContent, "$this$drawWithContent");
        // d1() runs before the gradient on every draw pass, so the gradient comes after it in
        // drawing order.
        $this$drawWithContent.d1();
        yb3.j($this$drawWithContent, LobbyGroupsKt.brandGradient, 0L, 0L, 0.0F, null, null, 6, 62);
        return vqd.a;
    }
}
