/*
 * Renders a RoomMembersState through MembersPanel inside a Compose restart group. It follows the
 * runtime's changed-flag protocol, so an unchanged state and modifier can be skipped and the whole
 * call can be replayed when its scope is invalidated.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import fm.here.ui.features.room.members.MembersComposablesKt;
import fm.here.ui.features.room.members.RoomMembersState;

public final class RoomMembersContent implements StateRenderer3<RoomMembersState> {
    public static final RoomMembersContent INSTANCE = new RoomMembersContent();

    @Override
    public void render(RoomMembersState state, Modifier modifier, Composer composer, int i) {
        int changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(1660827199);
        // When the caller left the state's slot (mask 14) at 0, the composer is asked: 4 marks it
        // changed, 2 unchanged.
        if ((i & 14) == 0) {
            changed = (composer2.changed(state) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // The modifier's slot works the same way (mask 112): 32 means changed, 16 unchanged.
        if ((i & 112) == 0) {
            changed |= composer2.changed(modifier) ? 32 : 16;
        }
        // With i=0 and both values unchanged, changed is 2|16=18 and 18&91=18, so the body is
        // skipped if the composer is skipping; a changed state gives 4|16=20, 20&91=16, and
        // MembersPanel runs.
        if ((changed & 91) != 18 || !composer2.getSkipping()) {
            // Only the two parameters' flag slots are forwarded; the trailing 0 is the
            // default-arguments mask.
            MembersComposablesKt.MembersPanel(state, modifier, composer2, (changed & 14) | (changed & 112), 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this content with the original flags when the scope recomposes.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object arg1, Object arg2) {
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    RoomMembersContent.this.render(state, modifier, composer, RecomposeFlags.updateChangedFlags(i | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
