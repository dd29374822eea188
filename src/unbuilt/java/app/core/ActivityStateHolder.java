package app.core;

/**
 * Derives two observed states from an activity tracker. hereActivityState is true while the
 * resumed set holds a HereActivity, and nonEmptyState is true while the started set is not empty.
 * Both are built once in the constructor through ViewPreloader.mapFlow, and the getters return
 * those same instances.
 */
public final class ActivityStateHolder implements ActivityStateProvider {
    public final ObservedState hereActivityState;
    public final ObservedState nonEmptyState;

    public ActivityStateHolder(ActivityTracker activityTracker) {
        this.hereActivityState = ViewPreloader.mapFlow(HereActivityPredicate.INSTANCE, activityTracker.resumedFlow);
        this.nonEmptyState = ViewPreloader.mapFlow(NonEmptySetPredicate.INSTANCE, activityTracker.startedFlow);
    }

    @Override
    public final ObservedState getHereActivityState() {
        return this.hereActivityState;
    }

    @Override
    public final ObservedState getNonEmptyState() {
        return this.nonEmptyState;
    }
}
