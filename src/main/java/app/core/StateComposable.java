/*
 * Renders the debug settings screen from its state and a modifier as a restartable composable. It
 * records whether each argument changed and skips the body when nothing did and the composer
 * allows it. It also registers a lambda so the same call can be replayed on recomposition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StateComposable implements StateRenderer3<DebugSettingsState>
{
    public static final StateComposable INSTANCE;
    
    @Override
    public final void render(final DebugSettingsState state, final androidx.compose.ui.Modifier c, final Composer p, final int n) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(c, "modifier");
        final Composer composer = p.startRestartGroup(217386618);
        int n3;
        // The composer is asked only when the caller left these bits unset: 4 means state changed
        // and 2 means it did not. The modifier bits below work the same way, with 32 and 16.
        if ((n & 0xE) == 0) {
            n3 = (composer.changed(state) ? 4 : 2) | n;
        }
        else {
            n3 = n;
        }
        if ((n & 0x70) == 0x0) {
            n3 |= (composer.changed(c) ? 32 : 16);
        }
        // Example: if both arguments are unchanged, 2 | 16 = 0x12, which passes this test. If
        // state changed, 4 | 16 = 0x14, and 0x14 & 0x5B = 0x10, so the content is drawn.
        if ((n3 & 0x5B) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            DebugSettingsContentKt.DebugSettingsContent(state, c, composer, n3 & 0x70 | (n3 & 0xE), 0);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Re-invokes this composable with the same arguments on recomposition
        final class RenderLambda extends kotlin.jvm.internal.Lambda implements Function2
        {
            RenderLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, final Object o2) {
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                // Uses the captured original flags n with bit 0 set, not the flags computed above.
                final int changed = RecomposeFlags.updateChangedFlags(n | 0x1);
                StateComposable.this.render(state, c, composer, changed);
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new RenderLambda());
    }
    
    public StateComposable() {
    }
    
    static {
        INSTANCE = new StateComposable();
    }
}
