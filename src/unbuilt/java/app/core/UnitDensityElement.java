/*
 * Singleton coroutine-style context element registered under DensityElement.Key. get, minusKey and
 * plus delegate to the DefaultImpls helpers, so it behaves as a single element when combined with
 * other context elements.
 */
package app.core;

/**
 * Context element whose {@link #getDensity()} is always {@code 1f}.
 */
public final class UnitDensityElement implements DensityElement {
    public static final UnitDensityElement INSTANCE = new UnitDensityElement();

    @Override
    public final float getDensity() {
        return 1f;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Applies the operation once with this element, because a lone element is its whole
        // context.
        return operation.invoke(initial, this);
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        return ExecutionContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
        return ExecutionContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ExecutionContext.DefaultImpls.plus(this, context);
    }

    @Override
    public final ExecutionContext.Key getKey() {
        // This key is what get and minusKey compare against to find or remove the element.
        return DensityElement.Key.INSTANCE;
    }
}
