/*
 * Stateless zero-argument supplier whose compute call builds a new state holder from null and
 * EmptyStateFactories.INSTANCE on every call.
 */
package app.core;

public final class EmptyStateProvider extends Lambda implements ResultSupplier {
    public static final EmptyStateProvider INSTANCE = new EmptyStateProvider(0);

    public EmptyStateProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {
        return SharedUtils.createStateHolder(null, EmptyStateFactories.INSTANCE);
    }
}
