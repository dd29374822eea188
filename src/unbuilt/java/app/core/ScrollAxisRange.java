/*
 * Holds suppliers for the current and maximum scroll offsets rather than fixed numbers, plus a
 * reverse flag.
 */
package app.core;

/**
 * Class holding the range of the possible scroll values along a given axis.
 *
 */
public final class ScrollAxisRange {
    public final ResultSupplier<Float> value;

    public final ResultSupplier<Float> maxValue;

    public final boolean reverseScrolling;

    public ScrollAxisRange(ResultSupplier<Float> value, ResultSupplier<Float> maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final String toString() {
        // Both suppliers are invoked at call time, so the printed values reflect the current
        // scroll state and not the state at construction.
        return StringBuilders.appendAndBuild(new StringBuilder("ScrollAxisRange(value=").append(((Number)this.value.compute()).floatValue())
                .append(", maxValue=").append(((Number)this.maxValue.compute()).floatValue()).append(", reverseScrolling="), this.reverseScrolling, ')');
    }
}
