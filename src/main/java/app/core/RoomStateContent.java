/*
 * Draws an InviteState2 with a Modifier as a composable by handing both to InviteStateView.render
 * inside a restartable group. It works out change flags for its two arguments and skips drawing
 * when both are unchanged. It also registers a block that calls render again with the same state,
 * modifier and flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class RoomStateContent implements StateRenderer3<InviteState2> {
    public static final RoomStateContent instance = new RoomStateContent();

    @Override
    public final void render(InviteState2 inviteState2, Modifier dVar, Composer composer, final int i) {
        Modifier dVar2;
        qi6.d(inviteState2, "state");
        qi6.d(dVar, "modifier");
        Composer composerImpl = composer.startRestartGroup(117243954);
        // Marks each argument as changed or unchanged unless the caller already did.
        int i2;
        // The low slot (mask 14) belongs to the state, and the next slot (mask 112) to the
        // modifier. For each one, 4 or 32 means changed and 2 or 16 means unchanged.
        if ((i & 14) == 0) {
            i2 = i | (composerImpl.changed(inviteState2) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            if (composerImpl.changed(dVar)) {
                dVar2 = dVar;
                i2 |= 32;
            } else {
                dVar2 = dVar;
                i2 |= 16;
            }
        } else {
            dVar2 = dVar;
        }
        // Skips drawing when nothing changed and skipping is allowed.
        if (((i2 & 91) != 18) || !composerImpl.getSkipping()) {
            Modifier dVar3 = dVar2;

            // Only the two argument slots are passed on, and the trailing argument is 0.
            InviteStateView.render(inviteState2, dVar3, composerImpl, i2 & 112 | (i2 & 14), 0);
        } else {

            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateY = composerImpl.endRestartGroup();
        if (scopeUpdateY != null) {

            final class RenderBlock extends LambdaBase implements x45 {
                RenderBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composer, Object obj2) {
                    ((Number) obj2).intValue();
                    // This sets the lowest bit on the caller's original flags. Because the skip
                    // test masks that bit, a set low bit keeps render from skipping.
                    int i3 = i | 1;
                    InviteState2 inviteState2RT7NFXY = inviteState2;
                    Modifier dVar1 = dVar;
                    RoomStateContent.this.render(inviteState2RT7NFXY, dVar1, (Composer) composer, StateFlowFactory.updateChangedFlags(i3));
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateY.updateScope(new RenderBlock());
        }
    }
}
