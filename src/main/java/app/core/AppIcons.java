// The app's icon painters (invented name; written from LobbyInviteUi, which draws the invite icon next to its text).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import fm.here.android.R;

public final class AppIcons {
    private AppIcons() {}

    public static Painter invitePainter(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.ic_add_friend, composer, 0);
    }
}
