package fm.here.ui.features.profile;

import app.core.BuildersKt;
import app.core.CoroutineContextHolder;
import app.core.Function1;
import app.core.Intrinsics;
import app.core.Lambda;
import app.core.MutableValue;
import app.core.UserProfile2;
import app.core.ValueHolder;
import app.core.Unit;

/**
 * Handles the mood sheet result by launching a coroutine in the given scope. invoke returns at
 * once and does not wait for the update to finish.
 */
public final class MoodSheetResultHandler extends Lambda implements Function1 {
    public final CoroutineContextHolder scope;
    public final ProfileStateFactory profileViewModel;
    public final ValueHolder<UserProfile2> profileState;

    public MoodSheetResultHandler(CoroutineContextHolder scope, ProfileStateFactory profileViewModel, MutableValue profileState) {
        this.scope = scope;
        this.profileViewModel = profileViewModel;
        this.profileState = profileState;
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        EditMoodSheet.MoodResult result = (EditMoodSheet.MoodResult) o;
        // A null result is rejected before any work is launched.
        Intrinsics.checkNotNullParameter(result, "result");
        EditMoodCallbackCoroutine callback = new EditMoodCallbackCoroutine(profileViewModel, result, profileState, null);
        BuildersKt.launch(scope, null, null, callback, 3);
        return Unit.INSTANCE;
    }
}
