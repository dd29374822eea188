/*
 * A three-argument composable function that returns a PaddingValuesModifier for the captured
 * paddingValues, remembered across recompositions. A new modifier is built only on first
 * composition or when the padding changes, so recompositions with the same padding reuse one
 * instance.
 */
package app.core;

public final class RememberStateLambda extends LambdaBase implements TripleFunction {
    public final PaddingValues paddingValues;

    public RememberStateLambda(PaddingValuesImpl paddingValues) {
        super(3);
        this.paddingValues = paddingValues;
    }

    @Override
    public final Object apply(Object s, Object localBusinessRegistryBackend, Object r2) {
        androidx.compose.ui.d s2 = (androidx.compose.ui.d) s;
        Composer state = (Composer) localBusinessRegistryBackend;
        ((Number) r2).intValue();
        state.startReplaceableGroup(114694318);
        state.startReplaceableGroup(1157296644);
        PaddingValues padding = this.paddingValues;
        boolean changed = state.changed(padding);
        Object p = state.rememberedValue();
        // Composer.Companion.Empty marks a slot never written, so this test also covers the first
        // composition.
        if (changed || p == Composer.Companion.Empty) {
            p = new PaddingValuesModifier(padding);
            state.updateRememberedValue(p);
        }
        state.endReplaceableGroup();
        PaddingValuesModifier kv = (PaddingValuesModifier) p;
        state.endReplaceableGroup();
        return kv;
    }
}
