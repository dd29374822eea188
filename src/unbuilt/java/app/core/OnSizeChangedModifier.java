/*
 * Modifier element that calls its callback whenever setSize receives a size different from the
 * last one stored. Equality and hash follow the callback alone, so two modifiers holding the same
 * callback compare equal.
 */
package app.core;

public final class OnSizeChangedModifier extends ModifierBase implements SizeChangedNode {
    public final Function1<IntSize, Unit> onSizeChanged;
    public long size;

    public OnSizeChangedModifier(Function1 onSizeChanged) {
        super(InspectableInfo.NoInspectorInfo);
        this.onSizeChanged = onSizeChanged;
        // Int.MIN_VALUE in both halves makes the first real size differ, so the callback always
        // fires on the first setSize.
        this.size = IntSizes.packIntSize(-0x80000000, -0x80000000);
    }

    @Override
    public final androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier modifier) {
        return ModifierUtilsKt.then(this, modifier);
    }

    @Override
    public final boolean any(Function1 predicate) {
        // This is a single element, so any and foldIn each apply their function to this modifier
        // once.
        return ((Boolean)predicate.invoke(this)).booleanValue();
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OnSizeChangedModifier)) {
            return false;
        }
        return Intrinsics.areEqual(this.onSizeChanged, ((OnSizeChangedModifier)other).onSizeChanged);
    }

    @Override
    public final void setSize(long newSize) {
        if(!IntSize.areEqual(this.size, newSize)) {
            // The callback runs before the size is stored, so if it throws, the same size triggers
            // it again on the next call.
            this.onSizeChanged.invoke(new IntSize(newSize));
            this.size = newSize;
        }
    }

    @Override
    public final int hashCode() {
        return this.onSizeChanged.hashCode();
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
