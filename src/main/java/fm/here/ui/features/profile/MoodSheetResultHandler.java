/*
 * Receives each result of the mood sheet and launches EditMoodCallbackCoroutine in the captured
 * scope with the view model, the result and the profile state. invoke returns Unit at once, while
 * the work runs later on the scope and is cancelled with it.
 */
package fm.here.ui.features.profile;

import androidx.compose.runtime.State;

import app.core.UserProfile2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MoodSheetResultHandler extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final ProfileStateFactory profileViewModel;
    public final State<UserProfile2> profileState;

    public MoodSheetResultHandler(CoroutineScope scope, ProfileStateFactory profileViewModel, State profileState) {
        super(1);
        this.scope = scope;
        this.profileViewModel = profileViewModel;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object o) {
        EditMoodSheet.MoodResult result = (EditMoodSheet.MoodResult) o;
        // A null result throws here, before any coroutine is started.
        Intrinsics.checkNotNullParameter(result, "result");
        EditMoodCallbackCoroutine callback = new EditMoodCallbackCoroutine(profileViewModel, result, profileState);
        // EmptyCoroutineContext adds nothing to the scope's own context, and DEFAULT schedules the
        // block rather than running it inline.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, callback);
        return Unit.INSTANCE;
    }
}
