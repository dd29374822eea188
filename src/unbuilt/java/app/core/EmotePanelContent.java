/*
 * Two-argument function that repeats a composable call with arguments captured at construction.
 * invoke takes the Composer from its first argument, ignores the int second argument, and passes
 * the captured values to androidx.compose.animation.a.a in constructor order.
 */
package app.core;

public final class EmotePanelContent extends LambdaBase implements Function2 {
    public final EnterTransition $colors;
    public final TripleFunction<VisibilityScope, Composer, Integer, Unit> $content;
    public final int $stableProp;
    public final androidx.compose.ui.d $stableProp2;
    public final int $defaultFlags;
    public final ExitTransition $shape;
    public final Function1<Object, Boolean> $onDismissRequest;
    public final StateTransition<Object> $sheetState;
    public final Function2<EnterExitPhase, EnterExitPhase, Boolean> $confirmValueChange;

    /**
     * Constructor parameter order differs from field order; each argument is stored once and
     * passed back out by invoke in the order it arrived here.
     */
    public EmotePanelContent(StateTransition transition, Function1 Function1, androidx.compose.ui.d modifier, EnterTransition enterTransition, ExitTransition exitTransition, Function2 Function2, TripleFunction tripleFunction, int $i, int defaultFlags) {
        super(2);
        $sheetState = transition;
        $onDismissRequest = Function1;
        $stableProp2 = modifier;
        $colors = enterTransition;
        $shape = exitTransition;
        $confirmValueChange = Function2;
        $content = tripleFunction;
        $stableProp = $i;
        $defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set before going through
        // ComposeUtils.updateChangedFlags; $defaultFlags is passed through unchanged.
        androidx.compose.animation.a.a(this.$sheetState, this.$onDismissRequest, this.$stableProp2, this.$colors, this.$shape, this.$confirmValueChange, this.$content, composer, ComposeUtils.updateChangedFlags($stableProp | 1), $defaultFlags);
        return Unit.INSTANCE;
    }
}
