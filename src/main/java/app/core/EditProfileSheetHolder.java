package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The edit profile sheet's UI (EditProfileSheetFactory hands out this one instance; written from its callers): draws
 * ProfileComposablesKt.ProfileSection for the state.
 */
public final class EditProfileSheetHolder implements StateRenderer3<EditProfileState> {
    public static final EditProfileSheetHolder INSTANCE = new EditProfileSheetHolder();

    private EditProfileSheetHolder() {
    }

    @Override
    public final void render(EditProfileState state, Modifier modifier, Composer composer, int changed) {
        ProfileComposablesKt.ProfileSection(state, modifier, composer, changed & 0x7e, 0);
    }
}
