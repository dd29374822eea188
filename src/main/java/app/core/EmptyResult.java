package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The UI of a sheet that hosts its own back stack (written: no file holds it; RoomsSheetFactory and the other sheets' UI
 * factories return it): the ScreenStack's screens, drawn in the sheet.
 */
public final class EmptyResult implements StateRenderer3<ScreenStack> {
    public static final EmptyResult INSTANCE = new EmptyResult();

    @Override
    public final void render(ScreenStack state, Modifier modifier, Composer composer, int changed) {
        ScreenStack.Content(state, modifier, composer, changed & 0x7e);
    }
}
