/*
 * Modifier node that provides a PaddingValues local. When applied, it reads the padding supplied
 * by enclosing modifiers, lets a subclass derive its own value from it, and stores the result in
 * an observable state holder. getValue then serves that stored value under PaddingLocals.KEY.
 */
package app.core;

public abstract class ObservableModifier implements ModifierNodeCallback, LocalValueProvider {
    /**
     * Holds the padding last computed by onApply. Writes are checked with EqualityPolicy, so
     * setting an equal value need not count as a change.
     */
    public final MutableStateHolder valueState = SharedUtils.createStateHolder(androidx.compose.foundation.layout.g.a(0.0f, 0.0f, 3), EqualityPolicy.INSTANCE);

    @Override
    public final androidx.compose.ui.d c(androidx.compose.ui.d dVar) {
        // Chains this modifier in front of the given one.
        return ModifierUtilsKt.then(this, dVar);
    }

    @Override
    public final boolean d(Function1 function1) {
        // Returns whatever the predicate answers for this single node.
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public final LocalKey<PaddingValues> getKey() {
        return PaddingLocals.KEY;
    }

    @Override
    public final Object getValue() {
        return (PaddingValues) this.valueState.getValue();
    }

    @Override
    public final Object o(Object initial, Function2 function2) {
        // Folds over a chain of one element, so the operation runs exactly once, with this node.
        return function2.invoke(initial, this);
    }

    @Override
    public final void onApply(LocalScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The enclosing value must be read before resolving, because subclasses compute their
        // padding from it.
        PaddingValues resolved = resolveValue((PaddingValues) scope.get(PaddingLocals.KEY));
        Intrinsics.checkNotNullParameter(resolved, "<set-?>");
        this.valueState.setValue(resolved);
    }

    /** Derives this modifier's value from the one provided by the enclosing modifiers. */
    public abstract PaddingValues resolveValue(PaddingValues paddingValues);
}
