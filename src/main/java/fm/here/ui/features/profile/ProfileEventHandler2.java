/*
 * Turns profile-editor events into state changes, navigation or a save. Text events store the new
 * value only when it differs from the saved profile and store null otherwise, so null keeps
 * meaning "no edit" for HasPendingEdits. Avatar, background and mood events open sheets whose
 * results come back under the name of the matching NamedLazyBlock. Save launches
 * EditProfileSaveCoroutine with every state holder, and events of any other type do nothing.
 */
package fm.here.ui.features.profile;

import app.core.CameraType;
import app.core.ImageSize;
import app.core.ResultKey;
import fm.here.ui.features.photopicker.PhotoPickerSheet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.core.Mood;
import androidx.compose.runtime.MutableState;
import app.core.NamedLazyBlock;
import app.core.Navigator;
import app.core.UsernameState;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import app.core.UserProfile2;
import androidx.compose.runtime.State;

import android.net.Uri;

public final class ProfileEventHandler2 extends Lambda implements Function1 {
    /**
     * Screen state, of which only the navigator is read here.
     */
    public final ProfileScreenState router;
    public final NamedLazyBlock<Uri> mediumAvatarEvents;
    public final NamedLazyBlock<Uri> largeAvatarEvents;
    public final NamedLazyBlock<EditMoodSheet.MoodResult> sheetResultEvents;
    public final CoroutineScope scope;
    public final State<UserProfile2> profileState;
    public final MutableState<String> nameState;
    public final MutableState<UsernameState> linkState;
    public final MutableState<String> locationState;
    /**
     * Receives the values of SetPronouns events.
     */
    public final MutableState<String> moodState;
    public final MutableState<EditMoodSheet.MoodResult> sheetResultState;
    public final MutableState<Boolean> sheetOpenState;
    public final MutableState<Boolean> uploadingState;
    public final MutableState<Uri> mediumAvatarState;
    public final MutableState<Uri> largeAvatarState;

    public ProfileEventHandler2(ProfileScreenState screenState, NamedLazyBlock mediumAvatarEvents, NamedLazyBlock largeAvatarEvents, NamedLazyBlock sheetResultEvents, CoroutineScope scope, State profileState, MutableState nameState, MutableState linkState, MutableState locationState, MutableState moodState, MutableState sheetResultState, MutableState sheetOpenState, MutableState uploadingState, MutableState mediumAvatarState, MutableState largeAvatarState) {
        super(1);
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
    }

    @Override
    public final Object invoke(Object o) {
        ProfileEvent event = (ProfileEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        boolean isSetDisplayName = event instanceof ProfileEvent.SetDisplayName;
        State<UserProfile2> profileHolder = profileState;
        // setVal starts as null, so any text branch whose value matches the profile writes null.
        Mood mood = null;
        Object setVal = null;
        if (isSetDisplayName) {
            ProfileEvent.SetDisplayName nameEvent = (ProfileEvent.SetDisplayName) event;
            UserProfile2 current = profileHolder.getValue();
            String currentVal = current != null ? current.displayName : null;
            String newVal = nameEvent.value;
            // Example: with a saved name of "Ann", an event of "Ann" stores null and drops the
            // edit, while "Anna" stores "Anna". With no profile loaded currentVal is null, so any
            // non-null value is kept.
            if (!Intrinsics.areEqual(newVal, currentVal)) {
                setVal = newVal;
            }
            ((MutableState) nameState).setValue(setVal);
        } else if (event instanceof ProfileEvent.SetUsername) {
            ProfileEvent.SetUsername usernameEvent = (ProfileEvent.SetUsername) event;
            UserProfile2 current = profileHolder.getValue();
            String currentVal = current != null ? current.username : null;
            String newVal = usernameEvent.value;
            // A username equal to the current one clears the edit. Any other value is wrapped in
            // UsernameState.Idle, so linkState never holds a bare string.
            if (Intrinsics.areEqual(newVal, currentVal)) {
                newVal = null;
            }
            if (newVal != null) {
                setVal = new UsernameState.Idle(newVal);
            }
            ((MutableState) linkState).setValue(setVal);
        } else if (event instanceof ProfileEvent.SetBio) {
            ProfileEvent.SetBio bioEvent = (ProfileEvent.SetBio) event;
            UserProfile2 current = profileHolder.getValue();
            String currentVal = current != null ? current.bio : null;
            String newVal = bioEvent.value;
            // SetBio compares against the saved bio and writes into locationState.
            if (!Intrinsics.areEqual(newVal, currentVal)) {
                setVal = newVal;
            }
            ((MutableState) locationState).setValue(setVal);
        } else if (event instanceof ProfileEvent.SetPronouns) {
            ProfileEvent.SetPronouns pronounsEvent = (ProfileEvent.SetPronouns) event;
            UserProfile2 current = profileHolder.getValue();
            String currentVal = current != null ? current.pronouns : null;
            String newVal = pronounsEvent.value;
            // SetPronouns compares against the saved pronouns and writes into moodState.
            if (!Intrinsics.areEqual(newVal, currentVal)) {
                setVal = newVal;
            }
            ((MutableState) moodState).setValue(setVal);
        } else {
            boolean isEditAvatar = event instanceof ProfileEvent.EditAvatar;
            ProfileScreenState screenState = router;
            if (isEditAvatar) {

                // Front camera at medium size, with the result keyed by mediumAvatarEvents.name.
                screenState.navigator.navigate(new PhotoPickerSheet(CameraType.Front, ImageSize.Medium, new ResultKey(mediumAvatarEvents.name)));
            } else if (event instanceof ProfileEvent.EditBackground) {

                // Back camera at large size, with the result keyed by largeAvatarEvents.name.
                screenState.navigator.navigate(new PhotoPickerSheet(CameraType.Back, ImageSize.Large, new ResultKey(largeAvatarEvents.name)));
            } else if (event instanceof ProfileEvent.EditMood) {
                Navigator navigator = screenState.navigator;
                // The sheet starts from the mood of the pending sheet result if there is one, else
                // from the saved profile's mood, else from null.
                EditMoodSheet.MoodResult value = sheetResultState.getValue();
                Mood selectedMood;
                if (value != null && (selectedMood = value.getMood()) != null) {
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
                navigator.navigate(new EditMoodSheet(new ResultKey(callback.name), mood));
            } else if (event instanceof ProfileEvent.ClearErrors) {
                Boolean falseValue = Boolean.FALSE;
                // ClearErrors only sets sheetOpenState to false.
                sheetOpenState.setValue(falseValue);
            } else if (event instanceof ProfileEvent.Save) {
                // UNDISPATCHED runs the save block on the calling thread up to its first
                // suspension point, after which it continues on the scope's dispatcher.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                // The block receives the screen state and every state holder, the profile
                // included, so it can read each pending edit.
                EditProfileSaveCoroutine saveBlock = new EditProfileSaveCoroutine(screenState, uploadingState, mediumAvatarState, largeAvatarState, sheetOpenState, profileHolder, nameState, linkState, locationState, moodState, sheetResultState, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, saveBlock);
            }
        }
        return Unit.INSTANCE;
    }
}
