/*
 * Compose renderer that draws a GifSearchState by calling EmojiPickerComponents.EmojiPanel inside
 * a restart group. It skips that call when neither argument has changed and the composer allows
 * skipping.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class ScreenContent implements StateRenderer3<GifSearchState> {
    public static final ScreenContent INSTANCE = new ScreenContent();

    @Override
    public final void render(GifSearchState state, Modifier modifier, Composer composer, int changed) {
        Checks.checkNotNullParameter(state, "state");
        Checks.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(1011004327);
        int dirty = changed;
        // Bits 1 to 3 of changed (mask 14) describe state, and bits 4 to 6 (mask 112) describe
        // modifier. When the caller left them unset, the composer is asked: 4 or 32 means changed,
        // 2 or 16 means same.
        if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(state) ? 4 : 2);
        }

        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }

        // Example: changed 0 with both arguments unchanged gives dirty 2|16 = 18, and 18 & 91 is
        // 18, so the panel call is skipped. A changed argument sets 4 or 32 instead, the masked
        // value is no longer 18, and the panel runs.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Only the state and modifier bits of dirty are passed to the panel.
            EmojiPickerComponents.EmojiPanel(state, modifier, restartComposer, dirty & 112 | dirty & 14, 0);
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this render with the same arguments when the group is recomposed.
            final class RestartLambda extends Lambda implements Function2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedFlags = StateFlowFactory.updateChangedFlags(changed | 1);
                    ScreenContent.this.render(state, modifier, nextComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }
}
