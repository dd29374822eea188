package app.core;

public final class DropdownMenuContent extends LambdaBase implements TripleFunction {
    public final MutableValue<Boolean> $expanded$delegate;
    public final MutableValue<Boolean> removeTooltipShown$delegate;

    public DropdownMenuContent(MutableValue<Boolean> mutableState, MutableValue<Boolean> mutableState2) {
        super(3);
        this.$expanded$delegate = mutableState;
        this.removeTooltipShown$delegate = mutableState2;
    }

    @Override
    public final Object apply(Object receiver$0, Object obj, Object obj2) {
        tv1 $this$DropdownMenu = (tv1) receiver$0;
        p22 composer = (p22) obj;
        int i = ((Number) obj2).intValue();
        qi6.d($this$DropdownMenu, "$this$DropdownMenu");
        // The body is skipped only when the masked change flags equal 16 and composer.t() allows
        // skipping.
        if ((i & 81) == 16 && composer.t()) {
            composer.w();
        } else {
            // The click action is created once and remembered. The same instance, holding both
            // state holders, survives recompositions.
            composer.e(1878857451);
            Object h = composer.g();
            if (h == p22.a.a) {
                h = new DropdownItemClickAction(this.$expanded$delegate, this.removeTooltipShown$delegate);
                composer.C(h);
            }
            composer.G();
            je3.b((ResultSupplier) h, null, false, null, null, IconComposables.unfriendItemLambda, composer, 196614, 30);
        }
        return vqd.a;
    }
}
