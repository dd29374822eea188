package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import fm.here.ui.features.profile.ProfileComposablesKt;

/**
 * The profile sheet's UI (ProfileSheetFactory2 hands out this one instance; written from its callers): draws
 * ProfileComposablesKt.profileContent for the state, with the default room-card renderer.
 */
public final class ProfileSheetState implements StateRenderer3<ProfileScreenState> {
    public static final ProfileSheetState INSTANCE = new ProfileSheetState();

    private ProfileSheetState() {
    }

    @Override
    public final void render(ProfileScreenState state, Modifier modifier, Composer composer, int changed) {
        ProfileComposablesKt.profileContent(state, modifier, null, composer, changed & 0x7e, 4);
    }
}
