/*
 * Restart block for showRoomEntry: when the composer re-runs this scope, it calls showRoomEntry
 * again with the captured item, padding, modifier and default flags.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsLambda extends LambdaBase implements Function2 {
    public final GroupSettingsState.RoomListItem controls;
    public final PaddingValues padding;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public PlayerControlsLambda(GroupSettingsState.RoomListItem item, PaddingValues paddingvalues, Modifier d1, int j, int k) {
        super(2);
        this.controls = item;
        this.padding = paddingvalues;
        this.modifier = d1;
        this.changedFlags = j;
        this.defaultFlags = k;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        ((Number)obj1).intValue();
        // The low bit is set in the saved changed flags before they pass through
        // updateChangedFlags; the default flags pass unchanged.
        GroupRoomDialogsKt.showRoomEntry(controls, padding, modifier, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
