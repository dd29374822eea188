/*
 * Stateless singleton semantics block that sets role 0 on the scope it is given; Chip applies it
 * to its modifier.
 */
package app.core;

public final class ChipSemanticsLambda extends Lambda implements Function1 {
    public static final ChipSemanticsLambda INSTANCE = new ChipSemanticsLambda(1);

    public ChipSemanticsLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$semantics) {
        SemanticsScope oSemanticsScope = (SemanticsScope) $this$semantics;
        Intrinsics.checkNotNullParameter(oSemanticsScope, "$this$semantics");
        SemanticsActions.setRole(oSemanticsScope, 0);
        return Unit.INSTANCE;
    }
}
