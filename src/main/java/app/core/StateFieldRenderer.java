/*
 * Renders an OnboardingState with a Modifier inside a Compose restart group. It reads the changed
 * bits to learn whether either argument differs, and skips when neither does and the composer
 * allows it. Otherwise it draws OnboardingContent, and in both cases it registers itself to run
 * again on recomposition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

public final class StateFieldRenderer implements StateRenderer3<OnboardingState> {
    public static final StateFieldRenderer INSTANCE = new StateFieldRenderer();

    @Override
    public void render(OnboardingState state, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composerImpl = composer.startRestartGroup(-1078269758);
        int bits = changed;
        // Bits 14 hold the state's change info and bits 112 the modifier's; when the caller left
        // them zero the composer is asked, where 4 (or 32) means changed and 2 (or 16) means
        // unchanged.
        if ((changed & 14) == 0) {
            boolean shouldSkip = composerImpl.changed(state);
            int mask = shouldSkip ? 4 : 2;
            bits = changed | mask;
        }
        if ((changed & 112) == 0) {
            boolean shouldSkip2 = composerImpl.changed(modifier);
            int mask2 = shouldSkip2 ? 32 : 16;
            bits = bits | mask2;
        }
        // 18 is 2 plus 16, both arguments unchanged, with bit 0 (a forced recomposition) clear.
        if ((bits & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Only the two argument fields are forwarded; the default mask 12 marks the third and
            // fourth arguments as defaulted.
            OnboardingComposablesKt.OnboardingContent(state, modifier, null, null, composerImpl, (bits & 14) | (bits & 112), 12);
        }

        ScopeUpdateScope updateState = composerImpl.endRestartGroup();
        if (updateState != null) {
            // Recomposition re-enters this method with the same arguments
            final class RenderLambda extends Lambda implements Function2 {
                RenderLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changedArg) {
                    Composer paramComposer = (Composer) composer;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 forces the rerun to recompose instead of skipping.
                    int flags = RecomposeFlags.updateChangedFlags(changed | 1);
                    StateFieldRenderer.this.render(state, modifier, paramComposer, flags);
                    return Unit.INSTANCE;
                }
            }
            updateState.updateScope(new RenderLambda());
        }
    }
}
