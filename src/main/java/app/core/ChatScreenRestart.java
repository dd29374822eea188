/*
 * Stores ChatScreen's state, modifier and two flag words when it is built, then replays them on
 * every invoke. The Composer is the only input that changes from one run to the next.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import fm.here.ui.features.chats.chat.ChatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes ChatScreenKt.ChatScreen with the arguments it had (its restart block; written from that caller). */
public final class ChatScreenRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    private final ChatState state;
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public ChatScreenRestart(ChatState state, Modifier modifier, int changed, int defaults) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is set in the stored changed word before it goes through updateChangedFlags, while
        // defaults is passed as it is. The Integer argument is never read.
        ChatScreenKt.ChatScreen(state, modifier, composer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
