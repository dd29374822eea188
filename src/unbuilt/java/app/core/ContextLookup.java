/*
 * Zero-argument function object that returns a value read from ContextDefaults.
 */
package app.core;

public final class ContextLookup extends Lambda implements Function0 {
    /**
     * Shared instance with arity 0.
     */
    public static final ContextLookup INSTANCE = new ContextLookup(0);

    @Override
    public final Object d() {
        return ContextDefaults.c.g;
    }

    public ContextLookup(int arity) {
      super(arity);
    }

}
