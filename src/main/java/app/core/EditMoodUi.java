package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The mood sheet's UI (written: no file registers one): ProfileMoodSection draws its state. */
public final class EditMoodUi implements StateRenderer3<TextEditorState> {
    public static final EditMoodUi INSTANCE = new EditMoodUi();

    private EditMoodUi() {
    }

    @Override
    public final void render(TextEditorState state, Modifier modifier, Composer composer, int changed) {
        ProfileMoodSection.content(state, modifier, composer, changed & 0x7e, 0);
    }
}
