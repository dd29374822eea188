/*
 * Reports whether the profile editor holds any unsaved change. It keeps seven state holders that
 * ProfileEventHandler2 and the editor fill, where null means "no edit". compute() answers true as
 * soon as one of them is non-null.
 */
package fm.here.ui.features.profile;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import app.core.ResultSupplier;
import app.core.UsernameState;

import android.net.Uri;

public final class HasPendingEdits extends Lambda implements ResultSupplier {
    public final MutableState<String> nameState;
    public final MutableState<UsernameState> linkState;
    public final MutableState<String> locationState;
    public final MutableState<String> bioState;
    public final MutableState<EditMoodSheet.MoodResult> moodState;
    public final MutableState<Uri> mediumAvatarState;
    public final MutableState<Uri> largeAvatarState;

    public HasPendingEdits(MutableState<String> nameState, MutableState<UsernameState> linkState, MutableState<String> locationState, MutableState<String> bioState, MutableState<EditMoodSheet.MoodResult> moodState, MutableState<Uri> mediumAvatarState, MutableState<Uri> largeAvatarState) {
        // Arity 0 matches compute(), which takes no arguments.
        super(0);
        this.nameState = nameState;
        this.linkState = linkState;
        this.locationState = locationState;
        this.bioState = bioState;
        this.moodState = moodState;
        this.mediumAvatarState = mediumAvatarState;
        this.largeAvatarState = largeAvatarState;
    }

    @Override
    public final Object compute() {
        // The || chain stops at the first non-null holder, so later holders are not read. For
        // example, a pending name alone yields true without checking the avatars. The result is a
        // boxed Boolean.
        return nameState.getValue() != null || linkState.getValue() != null || locationState.getValue() != null || bioState.getValue() != null || moodState.getValue() != null || mediumAvatarState.getValue() != null || largeAvatarState.getValue() != null;
    }
}
