package fm.here.ui.features.profile;

import app.core.Checks;
import app.core.LambdaBase;
import app.core.Mood;
import app.core.MutableValue;
import app.core.UnaryCallback;
import app.core.UnitValue;
import app.core.UserProfile;
import app.core.ValueHolder;

/**
 * Stores the edit-mood sheet result in selectedMood, or clears it to null when the mood did not
 * change.
 */
public final class MoodResultHandler extends LambdaBase implements UnaryCallback {
    public final ValueHolder<UserProfile> profileState;
    public final MutableValue<EditMoodSheet.Result> selectedMood;

    public MoodResultHandler(MutableValue selectedMood, MutableValue profileState) {
        super(1);
        this.profileState = profileState;
        this.selectedMood = selectedMood;
    }

    @Override
    public final Object invoke(Object object) {
        EditMoodSheet.Result result = (EditMoodSheet.Result) object;
        Checks.checkNotNullParameter(result, "result");
        ValueHolder<UserProfile> profileState = this.profileState;
        UserProfile profile = profileState.getValue();
        Mood currentMood = profile != null ? profile.mood : null;

        EditMoodSheet.Result actualSelectedMood;
        // A result matching the loaded profile's mood clears the selection. With no profile
        // loaded, even a null mood result is kept.
        if (Checks.areEqual(result.mood, currentMood) && (UserProfile) profileState.getValue() != null) {
            actualSelectedMood = null;
        } else {
            actualSelectedMood = result;
        }
        selectedMood.setValue(actualSelectedMood);
        return UnitValue.INSTANCE;
    }
}
