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

    // The group settings' action row (GroupSettingsScreen2).
    public static Painter muteIcon(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.ic_mute, composer, 0);
    }

    public static Painter unmuteIcon(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.ic_unmute, composer, 0);
    }

    public static Painter shareLinkIcon(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.ic_share_link, composer, 0);
    }

    public static Painter deleteGroupIcon(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.ic_delete_group, composer, 0);
    }

    // The room tile's title icon (RoomTilesKt; the lobby's rooms hide it).
    public static Painter titleIcon(Composer composer) {
        return PainterResources_androidKt.painterResource(R.drawable.ic_check, composer, 0);
    }
}
