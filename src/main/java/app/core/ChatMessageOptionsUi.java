/*
 * Renders a ReactionPickerState by passing it to ChatMessageOptionsKt.ChatMessageOptions inside a
 * Compose restart group, through the single INSTANCE of this StateRenderer3. render works out
 * which of its two parameters changed. It skips the body when neither changed and the composer is
 * skipping. It then registers a restart action that calls render again with the same state and
 * modifier. equals, hashCode and toString treat every instance as the same value.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageOptionsUi implements StateRenderer3<ReactionPickerState> {

    public static final ChatMessageOptionsUi INSTANCE = new ChatMessageOptionsUi();

    @Override
    public final void render(ReactionPickerState state, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(-45356270);
        int dirty;
        // The bits under mask 14 hold what the caller knows about state. When they are all zero,
        // state is compared here, giving 4 if it differs and 2 if it matches.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for modifier in the bits under mask 112, giving 32 when it differs and
        // 16 when it matches.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        // If both parameters are unchanged, the masked value is 2 | 16 = 18. A set lowest bit
        // makes the value odd, so the body runs.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Only the two parameter slots of dirty are passed down; every other bit is dropped.
            ChatMessageOptionsKt.ChatMessageOptions(state, modifier, restartComposer, dirty & 112 | dirty & 14, 0);
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-invokes this renderer when the scope recomposes
            final class RestartAction extends LambdaBase implements Function2 {
                public RestartAction() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerValue, Object changedValue) {
                    Composer nextComposer = (Composer) composerValue;
                    ((Number) changedValue).intValue();
                    // The rerun uses the original flags with the lowest bit set, passed through
                    // updateChangedFlags, so it is not skipped as unchanged.
                    int updatedFlags = RecomposeFlags.updateChangedFlags(changed | 1);
                    ReactionPickerState capturedState = state;
                    Modifier capturedModifier = modifier;
                    ChatMessageOptionsUi.this.render(capturedState, capturedModifier, nextComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartAction());
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The class holds no state, so any ChatMessageOptionsUi equals any other, and hashCode
        // returns one fixed value to match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessageOptionsUi)) {
            return false;
        }
        ChatMessageOptionsUi that = (ChatMessageOptionsUi) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1471887256;
    }

    @Override
    public final String toString() {
        return "ChatMessageOptionsUi";
    }
}
