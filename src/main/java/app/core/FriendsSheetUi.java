package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The friends sheet's UI (FriendsSheetFactory hands out this one instance; written: no file holds it). */
public final class FriendsSheetUi implements StateRenderer3<FriendsScreenState> {
    public static final FriendsSheetUi INSTANCE = new FriendsSheetUi();

    private FriendsSheetUi() {
    }

    @Override
    public final void render(FriendsScreenState state, Modifier modifier, Composer composer, int changed) {
        FriendsSheetPartsKt.FriendsSheetContent(state, modifier, composer, changed & 0x7e);
    }
}
