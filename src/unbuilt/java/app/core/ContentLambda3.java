/*
 * Restart lambda that calls ContentContainer.render again with a captured modifier, content and
 * two flag ints whenever the composer invokes it.
 */
package app.core;

public final class ContentLambda3 extends LambdaBase implements Function2 {

    public final androidx.compose.ui.d modifier;
    public final Function2<Composer, Integer, Unit> content;
    public final int changed;
    public final int flags;

    /**
     * The first int is stored as changed and the second as flags; swapping them at a call site
     * changes what render receives.
     */
    public ContentLambda3(int flags, int _flags, androidx.compose.ui.d modifier, Function2 content) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.changed = flags;
        this.flags = _flags;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        Composer p = (Composer) v1;
        ((Number) v2).intValue();
        androidx.compose.ui.d modifier = this.modifier;
        Function2<Composer, Integer, Unit> content = this.content;
        // changed is ORed with 1 before updateChangedFlags, while flags is forwarded unchanged.
        int callerReturnMask = StateFlowFactory.updateChangedFlags(this.changed | 1);
        ContentContainer.render(callerReturnMask, this.flags, p, modifier, content);
        return Unit.a;
    }
}
