/*
 * Stateless renderer for AuthState that shows the notification overlay only for an authenticated
 * state and draws nothing otherwise. It runs inside a Compose restart group. First the change
 * flags for state and modifier are computed. The body is skipped when both are unchanged and
 * skipping is allowed. On exit, a restart lambda is registered so recomposition can rerun render.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateRenderer2 implements StateRenderer3<AuthState> {
    public static final StateRenderer2 INSTANCE = new StateRenderer2();

    @Override
    public final void render(AuthState authState, androidx.compose.ui.Modifier modifier, Composer composer, int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(authState, "state");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composerImplP = composer.startRestartGroup(419092829);
        // Bits under 14 carry the state's change info and bits under 112 the modifier's. Unknown
        // info is filled in by asking the composer: 4 or 32 for changed, 2 or 16 for unchanged.
        if ((i2 & 14) == 0) {
            i3 = (composerImplP.changed(authState) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= composerImplP.changed(modifier) ? 32 : 16;
        }
        if (!((i3 & 91) == 18 && composerImplP.getSkipping())) {
            if (authState instanceof AuthState.Authed) {
                // Only the modifier's flags are passed on, because the overlay receives the cast
                // state.
                NotificationOverlayUiKt.NotificationOverlay((AuthState.Authed) authState, modifier, composerImplP, i3 & 112, 0);
            }
        } else {
            composerImplP.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImplP.endRestartGroup();
        // A null scope means nothing will restart this group, so no lambda is registered.
        if (scope != null) {
            // Re-runs render with the same arguments when the group is recomposed.
            final class RenderRestart extends Lambda implements Function2 {
                RenderRestart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer2 = (Composer) o;
                    ((Number) o1).intValue();
                    int changed = ComposeUtils.updateChangedFlags(i2 | 1);
                    StateRenderer2.this.render(authState, modifier, composer2, changed);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RenderRestart());
        }
    }
}
