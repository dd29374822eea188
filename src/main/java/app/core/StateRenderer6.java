/*
 * Compose renderer for AudioSettingsState that passes the state and the modifier on to
 * AudioSettingsSection inside a restart group. The changed flags decide whether the section is
 * drawn or skipped. After the group closes, a callback is registered that calls render again with
 * the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateRenderer6 implements StateRenderer3<AudioSettingsState> {
    public static final StateRenderer6 INSTANCE = new StateRenderer6();

    @Override
    public final void render(AudioSettingsState state, Modifier modifier, Composer composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The fixed key identifies this restart group; startRestartGroup must stay paired with
        // endRestartGroup below.
        Composer restartComposer = composer.startRestartGroup(1318366483);
        // Mask 14 covers the state slot and mask 112 the modifier slot. When a slot is empty, the
        // composer is asked, and 4 or 32 is written for changed, 2 or 16 for unchanged.
        if ((changed & 14) == 0) {
            i = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // 18 is 2 | 16, meaning both arguments are unchanged with bit 0 clear. Only that case,
        // while the composer is skipping, skips the section.
        if ((i & 91) != 18 || !restartComposer.getSkipping()) {
            // Only the two argument slots are forwarded; bit 0 is dropped.
            RoomAudioSettingsKt.AudioSettingsSection(state, modifier, restartComposer, (i & 112) | (i & 14), 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this render when the scope is restarted.
            final class ContentBlock extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                public ContentBlock() {
                    super(2);
                }

                @Override
                public final Unit invoke(Composer composerArg, Integer changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 is set on the flags the caller first passed, not on the locally
                    // computed i, before they go through updateChangedFlags.
                    int updatedFlags = RecomposeFlags.updateChangedFlags(changed | 1);
                    StateRenderer6.this.render(state, modifier, innerComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }

            // This runs only when endRestartGroup returned a scope.
            scope.updateScope(new ContentBlock());
        }
    }
}
