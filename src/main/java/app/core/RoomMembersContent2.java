/*
 * Two-argument function that, when invoked with a Composer, renders MembersPanel again with the
 * state and modifier captured at construction. The second argument is read as a Number and
 * ignored. The first changed-flags value passes through RecomposeFlags.updateChangedFlags, while
 * the second is forwarded unchanged.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RoomMembersContent2 extends Lambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public RoomMembersContent2(fm.here.ui.features.room.members.RoomMembersState viewModel, androidx.compose.ui.Modifier modifier, int changedFlags, int changedFlags2) {
        super(2);
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public final fm.here.ui.features.room.members.RoomMembersState viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is set before the update, so a stored value of 6 enters as 7.
        int $dirty = RecomposeFlags.updateChangedFlags(changedFlags | 1);
        fm.here.ui.features.room.members.MembersComposablesKt.MembersPanel(viewModel, modifier, composer, $dirty, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
