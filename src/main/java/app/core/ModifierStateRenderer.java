/*
 * Renders a FriendsScreenState through MediaStrip inside a Compose restart group, and skips that
 * call when neither the state nor the modifier has changed. render forwards to Content. Content
 * builds change flags from the caller's flags, then either skips to the group end or calls
 * MediaStrip with the flags for both arguments. It then registers a restart lambda so the scope
 * can call Content again with the same state and modifier.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModifierStateRenderer implements StateRenderer3<FriendsScreenState> {
    public static final ModifierStateRenderer INSTANCE = new ModifierStateRenderer();

    @Override
    public final void render(FriendsScreenState screenState, Modifier modifier, Composer composer, int changed) {
        Content(screenState, modifier, composer, changed);
    }

    @Override
    public final void Content(final FriendsScreenState screenState, final Modifier modifier, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(screenState, "state");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(1191891978);
        // When the caller leaves the state's bits (mask 14) open, the composer decides them: 4
        // marks the state as changed and 2 as unchanged.
        if ((changed & 14) == 0) {
            if (restartComposer.changed(screenState)) {
                i = 4;
            } else {
                i = 2;
            }
            i = changed | i;
        } else {
            i = changed;
        }
        // The modifier uses the next bits (mask 112) the same way: 32 means changed and 16 means
        // unchanged.
        if ((changed & 112) == 0) {
            if (restartComposer.changed(modifier)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        // Example: with changed 0 and both arguments unchanged, i becomes 2 and then 18, and 18 &
        // 91 is 18, so a skipping composer jumps to the group end. If the state changed, i is 4 |
        // 16 = 20, and 20 & 91 = 16, so MediaStrip runs.
        if ((i & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            MediaStripKt.MediaStrip(screenState, modifier, restartComposer, i & 112 | i & 14, 0);
        }
        final ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        // A restart is registered only when endRestartGroup hands back a scope.
        if (scopeUpdate != null) {
            // Runs Content again with the same arguments when this scope recomposes.
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object obj) {
                    final Composer composer0 = (Composer) composerArg;
                    ((Number) obj).intValue();
                    final FriendsScreenState screenState0 = screenState;
                    Modifier modifier0 = modifier;
                    // The restart reuses the original flags with the low bit set, after they pass
                    // through updateChangedFlags. The skip test above requires that bit to be
                    // clear.
                    int changedFlags = StateFlowFactory.updateChangedFlags(changed | 1);
                    ModifierStateRenderer.this.Content(screenState0, modifier0, composer0, changedFlags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartLambda());
        }
    }
}
