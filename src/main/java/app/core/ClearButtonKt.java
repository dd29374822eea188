package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/** RoomNameContent's button over the background (written from its one call: changed, defaults, composer, ...). */
public final class ClearButtonKt {
    private ClearButtonKt() {}

    /** Bit 4 of defaults leaves enabled at its default (on). */
    public static void clearButton(int changed, int defaults, Composer composer, Modifier modifier, Function0 onClick, boolean enabled) {
        EditRoomPanels.backgroundButton(modifier, onClick, (defaults & 4) != 0 || enabled, composer, 0);
    }
}
