/*
 * A no-argument factory that returns a new LazyListState from the captured hour and minute on
 * every call.
 */
package app.core;

public final class TimePickerStateFactory extends Lambda implements Function0 {
    public final int $hour;
    public final int $minute;

    public TimePickerStateFactory(int hour, int minute) {
        super(0);
        this.$hour = hour;
        this.$minute = minute;
    }

    @Override
    public final Object invoke() {
        return new LazyListState(this.$hour, this.$minute);
    }
}
