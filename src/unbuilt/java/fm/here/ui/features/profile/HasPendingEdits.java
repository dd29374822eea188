package fm.here.ui.features.profile;

import app.core.Lambda;
import app.core.MutableValue;
import app.core.ResultSupplier;
import app.core.UsernameChange;

import android.net.Uri;

/**
 * Reports whether any profile edit is pending.
 */
public final class HasPendingEdits extends Lambda implements ResultSupplier {
    public final MutableValue<String> nameState;
    public final MutableValue<UsernameChange> linkState;
    public final MutableValue<String> locationState;
    public final MutableValue<String> bioState;
    public final MutableValue<EditMoodSheet.MoodResult> moodState;
    public final MutableValue<Uri> mediumAvatarState;
    public final MutableValue<Uri> largeAvatarState;

    public HasPendingEdits(MutableValue<String> nameState, MutableValue<UsernameChange> linkState, MutableValue<String> locationState, MutableValue<String> bioState, MutableValue<EditMoodSheet.MoodResult> moodState, MutableValue<Uri> mediumAvatarState, MutableValue<Uri> largeAvatarState) {
        this.nameState = nameState;
        this.linkState = linkState;
        this.locationState = locationState;
        this.bioState = bioState;
        this.moodState = moodState;
        this.mediumAvatarState = mediumAvatarState;
        this.largeAvatarState = largeAvatarState;
        super(0);
    }

    @Override
    public final Object compute() {
        // A non-null value in any field means an edit is pending. Retyping a field's original
        // value resets it to null in the event handler, so the field stops counting as pending.
        return nameState.getValue() != null || linkState.getValue() != null || locationState.getValue() != null || bioState.getValue() != null || moodState.getValue() != null || mediumAvatarState.getValue() != null || largeAvatarState.getValue() != null;
    }
}
