/*
 * Each call creates a fresh state holder seeded with the default SearchState value, using the
 * default state policy.
 */
package app.core;

public final class EmptyListLambda extends Lambda implements Function0 {
    public static final EmptyListLambda INSTANCE = new EmptyListLambda(0);

    public EmptyListLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object compute() {
        return SharedUtils.createStateHolder(SearchState.Default.INSTANCE.value, StatePolicy.DEFAULT);
    }
}
