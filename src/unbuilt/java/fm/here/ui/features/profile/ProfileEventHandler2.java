package fm.here.ui.features.profile;

import app.core.AvatarPickerRoutes;
import app.core.AvatarSize;
import app.core.CoroutineContextHolder;
import app.core.Function1;
import app.core.LaunchMode;
import app.core.Lambda;
import app.core.Intrinsics;
import app.core.Mood;
import app.core.MutableValue;
import app.core.NamedLazyBlock;
import app.core.Navigator;
import app.core.UsernameChange;
import app.core.BuildersKt;
import app.core.Unit;
import app.core.UserProfile2;
import app.core.ValueHolder;

import android.net.Uri;

/**
 * Turns profile edit events into pending state. For text fields, a value equal to the current
 * profile's value is stored as null, meaning "no edit". HasPendingEdits depends on this. Event
 * types not matched below are ignored.
 */
public final class ProfileEventHandler2 extends Lambda implements Function1 {
    public final EditProfilePresenter router;
    public final NamedLazyBlock<Uri> mediumAvatarEvents;
    public final NamedLazyBlock<Uri> largeAvatarEvents;
    public final NamedLazyBlock<EditMoodSheet.MoodResult> sheetResultEvents;
    public final CoroutineContextHolder scope;
    public final ValueHolder<UserProfile2> profileState;
    public final MutableValue<String> nameState;
    public final MutableValue<UsernameChange> linkState;
    public final MutableValue<String> locationState;
    public final MutableValue<String> moodState;
    public final MutableValue<EditMoodSheet.MoodResult> sheetResultState;
    public final MutableValue<Boolean> sheetOpenState;
    public final MutableValue<Boolean> uploadingState;
    public final MutableValue<Uri> mediumAvatarState;
    public final MutableValue<Uri> largeAvatarState;

    public ProfileEventHandler2(EditProfilePresenter screenState, NamedLazyBlock mediumAvatarEvents, NamedLazyBlock largeAvatarEvents, NamedLazyBlock sheetResultEvents, CoroutineContextHolder scope, MutableValue profileState, MutableValue nameState, MutableValue linkState, MutableValue locationState, MutableValue moodState, MutableValue sheetResultState, MutableValue sheetOpenState, MutableValue uploadingState, MutableValue mediumAvatarState, MutableValue largeAvatarState) {
        this.router = screenState;
        this.mediumAvatarEvents = mediumAvatarEvents;
        this.largeAvatarEvents = largeAvatarEvents;
        this.sheetResultEvents = sheetResultEvents;
        this.scope = scope;
        this.profileState = profileState;
        this.nameState = nameState;
        this.linkState = linkState;
        this.locationState = locationState;
        this.moodState = moodState;
        this.sheetResultState = sheetResultState;
        this.sheetOpenState = sheetOpenState;
        this.uploadingState = uploadingState;
        this.mediumAvatarState = mediumAvatarState;
        this.largeAvatarState = largeAvatarState;
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ProfileEvent event = (ProfileEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        boolean isSetDisplayName = event instanceof ProfileEvent.SetDisplayName;
        ValueHolder<UserProfile2> profileHolder = profileState;
        Mood mood = null;
        Object setVal = null;
        if (isSetDisplayName) {
            ProfileEvent.SetDisplayName nameEvent = (ProfileEvent.SetDisplayName) event;
            // With no profile loaded, the current value is null, so any non-null value counts as
            // an edit.
            UserProfile2 current = profileHolder.getValue();
            String currentVal = current != null ? current.displayName : null;
            String newVal = nameEvent.value;
            if (!Intrinsics.areEqual(newVal, currentVal)) {
                setVal = newVal;
            }
            ((MutableValue) nameState).setValue(setVal);
        } else if (event instanceof ProfileEvent.SetUsername) {
            ProfileEvent.SetUsername usernameEvent = (ProfileEvent.SetUsername) event;
            UserProfile2 current = profileHolder.getValue();
            String currentVal = current != null ? current.username : null;
            String newVal = usernameEvent.value;
            // A username equal to the current one clears the edit. Any other value is wrapped in
            // UsernameChange.Changed, so linkState never holds a bare string.
            if (Intrinsics.areEqual(newVal, currentVal)) {
                newVal = null;
            }
            if (newVal != null) {
                setVal = new UsernameChange.Changed(newVal);
            }
            ((MutableValue) linkState).setValue(setVal);
        } else if (event instanceof ProfileEvent.SetBio) {
            ProfileEvent.SetBio bioEvent = (ProfileEvent.SetBio) event;
            UserProfile2 current = profileHolder.getValue();
            String currentVal = current != null ? current.bio : null;
            String newVal = bioEvent.value;
            if (!Intrinsics.areEqual(newVal, currentVal)) {
                setVal = newVal;
            }
            ((MutableValue) locationState).setValue(setVal);
        } else if (event instanceof ProfileEvent.SetPronouns) {
            ProfileEvent.SetPronouns pronounsEvent = (ProfileEvent.SetPronouns) event;
            UserProfile2 current = profileHolder.getValue();
            String currentVal = current != null ? current.pronouns : null;
            String newVal = pronounsEvent.value;
            if (!Intrinsics.areEqual(newVal, currentVal)) {
                setVal = newVal;
            }
            ((MutableValue) moodState).setValue(setVal);
        } else {
            boolean isEditAvatar = event instanceof ProfileEvent.EditAvatar;
            EditProfilePresenter screenState = router;
            if (isEditAvatar) {
                AvatarSize currentScreen = AvatarSize.Medium;
                // The avatar picker opens at Medium size and reports through mediumAvatarEvents.
                // The background goes through the Large picker and largeAvatarEvents.
                screenState.navigator.navigate(AvatarPickerRoutes.destination(currentScreen, mediumAvatarEvents));
            } else if (event instanceof ProfileEvent.EditBackground) {
                AvatarSize currentScreen = AvatarSize.Large;
                screenState.navigator.navigate(AvatarPickerRoutes.destination(currentScreen, largeAvatarEvents));
            } else if (event instanceof ProfileEvent.EditMood) {
                Navigator navigator = screenState.navigator;
                EditMoodSheet.MoodResult value = sheetResultState.getValue();
                Mood selectedMood;
                // The sheet opens on the pending mood if one was chosen, otherwise on the
                // profile's mood, otherwise on null.
                if (value != null && (selectedMood = value.mood) != null) {
                    mood = selectedMood;
                    setVal = mood;
                } else {
                    UserProfile2 value1 = profileHolder.getValue();
                    if (value1 != null) {
                        mood = value1.mood;
                        setVal = mood;
                    }
                }
                NamedLazyBlock<EditMoodSheet.MoodResult> callback = sheetResultEvents;
                Intrinsics.checkNotNullParameter(callback, "callback");
                navigator.navigate(new EditMoodSheet(callback.name, mood));
            } else if (event instanceof ProfileEvent.ClearErrors) {
                Boolean falseValue = Boolean.FALSE;
                // ClearErrors only sets sheetOpenState to false.
                sheetOpenState.setValue(falseValue);
            } else if (event instanceof ProfileEvent.Save) {
                LaunchMode start = LaunchMode.UNDISPATCHED;
                EditProfileSaveCoroutine saveBlock = new EditProfileSaveCoroutine(screenState, uploadingState, mediumAvatarState, largeAvatarState, sheetOpenState, profileHolder, nameState, linkState, locationState, moodState, sheetResultState, null);
                // UNDISPATCHED runs the save on the calling thread until its first suspension
                // point, before invoke returns.
                BuildersKt.launch(scope, null, start, saveBlock, 1);
            }
        }
        return Unit.INSTANCE;
    }
}
