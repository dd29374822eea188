/*
 * Each invoke builds a new flow chain. Reads of main are observed as a snapshot flow and passed
 * through DistinctFlow, each value is handed to source, and the result is wrapped in
 * ScopedValueFlow.
 */
package app.core;

public final class ScopedStateProvider extends Lambda implements Function0 {
    public final ValueHolder<StateValue> main;
    public final ValueHandler source;

    public ScopedStateProvider(MainValueHolder mainHolder, ValueHandler handler) {
        super(0);
        this.source = handler;
        this.main = mainHolder;
    }

    @Override
    public final Object invoke() {
        ObservedFlow observed = SnapshotFlows.observe(new ReadValueLambda(this.main));
        HandledFlow handled = FlowOps.onEach(new DistinctFlow(observed), new HandleValueLambda(null, this.source));
        return new ScopedValueFlow(handled);
    }
}
