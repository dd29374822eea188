package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The UI of ShareLandingScreen (written: the renderer ShareModule registers): the first commit's ShareLandingContent. */
public final class ShareLandingUi implements StateRenderer3<ShareLandingState> {
    public static final ShareLandingUi INSTANCE = new ShareLandingUi();

    @Override
    public final void render(ShareLandingState state, Modifier modifier, Composer composer, int changed) {
        ShareLandingUiKtKt.ShareLandingContent(state, modifier, composer, changed & 0x7e, 0);
    }
}
