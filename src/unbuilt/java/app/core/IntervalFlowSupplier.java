/*
 * Builds a ticker from the view model's timer. Each step from Ranges.between(0, 10) becomes a
 * millisecond offset, and the offset list is wrapped in a source tied to the timer state. That
 * source is combined with an empty context and a TickStep and returned in a TickerHolder.
 */
package app.core;

import java.util.ArrayList;

public final class IntervalFlowSupplier extends LambdaBase implements Function0 {
    public final TimerViewModel viewModel;

    public IntervalFlowSupplier(TimerViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        TimerState state = this.viewModel.timer;
        state.getClass();
        IntSpan steps = Ranges.between(0, 10);
        ArrayList durations = new ArrayList<>(CollectionHelpers.sizeOrDefault(steps, 10));
        IntSpanIterator iterator = steps.iterator();
        // Evenly spaced offsets, each a tenth of the current interval apart
        while (iterator.hasNext) {
            int step = iterator.nextInt();
            // Division happens before multiplying, so an interval of 25 ms gives 2 ms per step,
            // not 2.5, while 1000 ms gives 0, 100, 200 and so on.
            long duration = DurationHelpers.toDuration(((Number) state.interval.getValue()).intValue() / 10 * step, TimeUnitKind.MILLISECONDS);
            durations.add(new DurationValue(duration));
        }
        ListSource source = new ListSource(durations);
        TickSource tickSource = new TickSource(source, state);
        EmptyContext context = EmptyContext.INSTANCE;
        TickStep tickStep = new TickStep(3, null);
        CombinedSource combined = new CombinedSource(context, tickStep, tickSource);
        return new TickerHolder(combined);
    }
}
