/*
 * Reports buffering while the shared state's progress is below its total, reading both values anew
 * on each compute call.
 */
package app.core;

public final class DerivedBufferState$IsBuffering extends LambdaBase implements ResultSupplier {
    public final i6d $state;
    public DerivedBufferState$IsBuffering(i6d state) {
        super(0);
        this.$state = state;
    }

    /**
     * Example: progress 2.5 with total 4.0 gives true, boxed as a Boolean.
     */
    @Override
    public final Object compute() {
        // Progress equal to total reads as not buffering.
        return this.$state.progressState.a() < this.$state.totalState.a();
    }
}
