/*
 * Derivation behind DerivedBufferState.hasProgress: it is true only when the captured state's
 * progressState.a() is strictly above zero, so zero gives false.
 */
package app.core;

public final class DerivedBufferState$HasProgress extends LambdaBase implements ResultSupplier {
    public final i6d $state;
    public DerivedBufferState$HasProgress(i6d state) {
        super(0);
        this.$state = state;
    }
    @Override
    public final Object compute() {
        return Boolean.valueOf(this.$state.progressState.a() > 0.0f);
    }
}
