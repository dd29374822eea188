package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.Set;

public final class ActivityTracker {

    public final Application application;
    public final CoroutineContextHolder scope;

    public final MutableStateFlow createdActivities;
    public final MutableStateFlow startedActivities;
    public final MutableStateFlow resumedActivities;
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public final MutableStateFlow createdFlow;
    public final MutableStateFlow startedFlow;
    public final MutableStateFlow resumedFlow;

    public static final class TrackerLog {

        public static final Logger2.b getLogger() {
            Logger2.b logger = Logger2.a;
            logger.n("ActivityTracker");
            return logger;
        }
    }

    public ActivityTracker(Application application, CoroutineContextHolder scope) {
        this.application = application;
        this.scope = scope;

        rt3 emptySet = rt3.a;

        this.createdActivities = ComposeUtils.b(emptySet);
        this.startedActivities = ComposeUtils.b(emptySet);
        this.resumedActivities = ComposeUtils.b(emptySet);

        this.createdFlow = this.createdActivities;
        this.startedFlow = this.startedActivities;
        this.resumedFlow = this.resumedActivities;

        class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                Intrinsics.d(activity, "activity");
                Logger2.b logger = TrackerLog.getLogger();
                Intent intent = activity.getIntent();
                logger.f(activity + " created with " + intent);
                createdActivities.setValue(SetOperations.plusElement((Set) createdActivities.getValue(), activity));
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                Intrinsics.d(activity, "activity");
                Logger2.b logger = TrackerLog.getLogger();
                boolean isChangingConfigurations = activity.isChangingConfigurations();
                logger.f(activity + " destroyed. For config change:" + isChangingConfigurations);
                createdActivities
                        .setValue(SetOperations.minusFirst((Set) createdActivities.getValue(), activity));
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                Intrinsics.d(activity, "activity");
                TrackerLog.getLogger().f(activity + " paused");
                resumedActivities
                        .setValue(SetOperations.minusFirst((Set) resumedActivities.getValue(), activity));
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                Intrinsics.d(activity, "activity");
                TrackerLog.getLogger().f(activity + " resumed");
                resumedActivities
                        .setValue(SetOperations.plusElement((Set) resumedActivities.getValue(), activity));
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                Intrinsics.d(activity, "activity");
                Intrinsics.d(bundle, "outState");
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                Intrinsics.d(activity, "activity");
                TrackerLog.getLogger().f(activity + " started");
                startedActivities
                        .setValue(SetOperations.plusElement((Set) startedActivities.getValue(), activity));
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                Intrinsics.d(activity, "activity");
                Logger2.b logger = TrackerLog.getLogger();
                boolean isChangingConfigurations = activity.isChangingConfigurations();
                logger.f(activity + " stopped. For config change:" + isChangingConfigurations);
                startedActivities
                        .setValue(SetOperations.minusFirst((Set) startedActivities.getValue(), activity));
            }
        }

        this.lifecycleCallbacks = new LifecycleCallbacks();

        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        final class UnregisterCallbacks extends LambdaBase implements ResultSupplier {


            public UnregisterCallbacks() {
                super(0);
            }


            @Override
            public final Object compute() {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
                return Unit.a;
            }
        }

        UnregisterCallbacks unregister = new UnregisterCallbacks();
        // Unregister the callbacks once the scope's job completes.
        ti2.b job = scope.getCoroutineContext().r(lp6.b.a);
        Intrinsics.b(job);

        ((lp6) job).w(new FailureCallback(unregister));
    }

}
