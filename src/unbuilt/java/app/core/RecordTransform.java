/*
 * One-argument function that treats its input as a ChangeSet and returns UpdatableState.merge
 * applied, in that order, to the stored state, that change set and the two stored page lists.
 */
package app.core;

public final class RecordTransform extends LambdaBase implements Function1 {
    public final UpdatableState $durationString;
    public final PageList $maxRecordingDurationMillis;
    public final PageList $percentage;

    public RecordTransform(final UpdatableState owner, final PageList first, final PageList second) {
        super(1);
        this.$durationString = owner;
        this.$maxRecordingDurationMillis = first;
        this.$percentage = second;
    }

    @Override
    public final Object invoke( final Object elapsedMillis) {
        final ChangeSet it = (ChangeSet)elapsedMillis;
        return UpdatableState.merge(this.$durationString, it, this.$maxRecordingDurationMillis, this.$percentage);
    }
}
