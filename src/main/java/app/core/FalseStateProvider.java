/*
 * Calls SnapshotStates.mutableStateOf with Boolean.FALSE and EqualityPolicy.INSTANCE each time
 * compute runs, and returns what it gives.
 */
package app.core;

public final class FalseStateProvider extends LambdaBase implements ResultSupplier {

    public static final FalseStateProvider INSTANCE = new FalseStateProvider(0);

    public FalseStateProvider(int arity) {
        super(arity);
    }
    
    @Override
    public final Object compute() {
        return SnapshotStates.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);
    }
}
