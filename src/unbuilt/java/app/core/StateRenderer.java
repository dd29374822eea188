/*
 * Renders a UiState by passing it and a modifier to StateContent.render unless Compose can skip
 * the call. Change bits for both arguments are worked out first. When the restart group ends, a
 * RenderLambda is registered that runs render again with the same arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StateRenderer implements StateRenderer3<UiState> {
    public static final StateRenderer INSTANCE = new StateRenderer();

    @Override
    public final void render(UiState state, Modifier modifier, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl $composer = composer.startRestartGroup(733047401);
        int dirty;
        // When the caller gave no bits for state (mask 14) or modifier (mask 112), the composer
        // compares them, giving 4 or 2 for state and 32 or 16 for modifier.
        if ((flags & 14) == 0) {
            dirty = ($composer.changed(state) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 112) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }

        // Mask 91 covers bit 0 and the low and high bit of both fields; 18 means both are
        // unchanged and bit 0 is clear. For example, dirty 34 (state 2, modifier 32) gives 2, so
        // it renders.
        if ((dirty & 91) != 18 || !$composer.getSkipping()) {

            StateContent.render(state, modifier, $composer, (dirty & 112) | (dirty & 14), 0);

        } else {
            $composer.skipToGroupEnd();
        }
        ComposeNode endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {

            // Re-runs render with the original arguments when the scope restarts.
            final class RenderLambda extends LambdaBase implements Function2 {
                public RenderLambda() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p0, Object p1) {
                    Composer it = (Composer) p0;
                    ((Number) p1).intValue();
                    // The flags handed to ComposeUtils.updateChangedFlags have bit 0 set, which
                    // the skip test above requires to be clear.
                    int updateChangedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                    UiState uiState = state;
                    Modifier modifier2 = modifier;
                    StateRenderer.this.render(uiState, modifier2, it, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.content = new RenderLambda();
        }
    }
}
