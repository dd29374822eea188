/*
 * Keeps three state flows holding the sets of activities currently created, started and resumed.
 * The constructor registers a lifecycle-callback object on the application. Each created, started
 * or resumed callback replaces the matching set with a new set that adds the activity, and each
 * destroyed, stopped or paused callback replaces it with one that drops the activity. The
 * registration is tied to the supplied coroutine scope, and the unregister step is handed off when
 * that scope's Job completes.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActivityTracker {

    public final Application application;
    public final CoroutineScope scope;

    /**
     * Each flow starts as an empty set and is only ever replaced with a new set, never changed in
     * place, so every update emits a distinct value.
     */
    public final MutableStateFlow createdActivities;
    public final MutableStateFlow startedActivities;
    public final MutableStateFlow resumedActivities;
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * These hold the same objects as the three fields above, not copies, so a change made through
     * either name shows through the other.
     */
    public final MutableStateFlow createdFlow;
    public final MutableStateFlow startedFlow;
    public final MutableStateFlow resumedFlow;

    public static final class TrackerLog {

        /**
         * Each call fetches Logger2.a and passes the tracker's tag to n before returning it, so
         * every callback repeats this step.
         */
        public static final Logger2.b getLogger() {
            Logger2.b logger = Logger2.a;
            logger.n("ActivityTracker");
            return logger;
        }
    }

    public ActivityTracker(Application application, CoroutineScope scope) {
        this.application = application;
        this.scope = scope;

        Set<Activity> emptySet = SetsKt.emptySet();

        this.createdActivities = ComposeUtils.b(emptySet);
        this.startedActivities = ComposeUtils.b(emptySet);
        this.resumedActivities = ComposeUtils.b(emptySet);

        this.createdFlow = this.createdActivities;
        this.startedFlow = this.startedActivities;
        this.resumedFlow = this.resumedActivities;

        class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Logger2.b logger = TrackerLog.getLogger();
                Intent intent = activity.getIntent();
                logger.f(activity + " created with " + intent);
                // Adding an activity that is already in the set leaves the set equal, so a
                // repeated callback never duplicates an entry.
                createdActivities.setValue(SetsKt.plus((Set) createdActivities.getValue(), activity));
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Logger2.b logger = TrackerLog.getLogger();
                boolean isChangingConfigurations = activity.isChangingConfigurations();
                logger.f(activity + " destroyed. For config change:" + isChangingConfigurations);
                // The set is updated the same way whether or not the destroy is for a
                // configuration change; a replacement instance is added by its own created
                // callback.
                createdActivities
                        .setValue(SetsKt.minus((Set) createdActivities.getValue(), activity));
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                TrackerLog.getLogger().f(activity + " paused");
                resumedActivities
                        .setValue(SetsKt.minus((Set) resumedActivities.getValue(), activity));
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                TrackerLog.getLogger().f(activity + " resumed");
                resumedActivities
                        .setValue(SetsKt.plus((Set) resumedActivities.getValue(), activity));
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                // Save-state only checks its arguments and leaves all three sets untouched.
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(bundle, "outState");
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                TrackerLog.getLogger().f(activity + " started");
                startedActivities
                        .setValue(SetsKt.plus((Set) startedActivities.getValue(), activity));
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                Logger2.b logger = TrackerLog.getLogger();
                boolean isChangingConfigurations = activity.isChangingConfigurations();
                logger.f(activity + " stopped. For config change:" + isChangingConfigurations);
                // Removing an activity that is not in the set yields an equal set, so an unmatched
                // stop changes nothing.
                startedActivities
                        .setValue(SetsKt.minus((Set) startedActivities.getValue(), activity));
            }
        }

        this.lifecycleCallbacks = new LifecycleCallbacks();

        // Registration happens during construction, so activities already running beforehand
        // appear in no set until a later matching callback.
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        final class UnregisterCallbacks extends LambdaBase implements ResultSupplier {


            public UnregisterCallbacks() {
                super(0);
            }


            @Override
            public final Object compute() {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                return Unit.INSTANCE;
            }
        }

        UnregisterCallbacks unregister = new UnregisterCallbacks();
        // Unregister the callbacks once the scope's job completes.
        Job job = scope.getCoroutineContext().get(Job.Key);
        // The scope must carry a Job; if it has none, this check throws and the constructor fails.
        Intrinsics.checkNotNull(job);

        // The completion cause is ignored, so cancellation, failure and normal completion all lead
        // to the same unregister step.
        job.invokeOnCompletion(cause -> {
            unregister.invoke();
            return Unit.INSTANCE;
        });
    }

}
