/*
 * Compose renderer for GroupMembersState that hands the drawing to
 * GroupMemberDialogsKt.MemberSettingsScreen inside a restart group. render merges the caller's
 * change flags with the composer's own comparisons of state and modifier. It skips the body when
 * both are unchanged and the composer allows skipping, then registers a lambda so the composer can
 * call render again with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StateView implements StateRenderer3<GroupMembersState> {
    public static final StateView instance = new StateView();

    @Override
    public final void render(GroupMembersState state, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer p = composer.startRestartGroup(1845071508);
        int dirty = changed;
        // Bits 0xe carry the state argument's change info; when the caller left them at 0 the
        // composer compares state itself, adding 4 if it changed or 2 if not.
        if ((changed & 0xe) == 0) {
            boolean stable = p.changed(state);
            dirty |= stable ? 4 : 2;
        }
        // The modifier uses the same scheme in bits 0x70, adding 32 if it changed or 16 if not.
        if ((changed & 0x70) == 0) {
            boolean stable2 = p.changed(modifier);
            dirty |= stable2 ? 32 : 16;
        }
        // Masking with 0x5b and comparing to 18 holds only when both slots report unchanged (2 and
        // 16) and bits 1, 8 and 64 are clear; e.g. dirty 18 can skip, while dirty 20 (state
        // changed) gives 20 & 0x5b = 16 and renders.
        if ((dirty & 0x5b) == 18 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            // Only the two argument slots, 0x70 and 0xe, are forwarded, with 0 as the last
            // argument.
            GroupMemberDialogsKt.MemberSettingsScreen(state, modifier, p, dirty & 0x70 | dirty & 0xe, 0);
        }
        ScopeUpdateScope updater = p.endRestartGroup();
        // When the composer hands back an update scope, the lambda registered below is what it
        // calls to re-run this renderer.
        if (updater != null) {
            final class ContentLambda extends LambdaBase implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object v1, Object v2) {
                    Composer c = (Composer) v1;
                    ((Number) v2).intValue();
                    // Re-entry ORs 1 into the original changed flags before updateChangedFlags and
                    // reuses the captured state and modifier, not new values.
                    int flags = StateFlowFactory.updateChangedFlags(changed | 1);
                    GroupMembersState state2 = state;
                    Modifier modifier2 = modifier;
                    StateView.this.render(state2, modifier2, c, flags);
                    return Unit.INSTANCE;
                }
            }
            updater.updateScope(new ContentLambda());
        }
    }
}
