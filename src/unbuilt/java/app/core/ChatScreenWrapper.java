/*
 * Restart lambda for ChatMessagesUiKt.LoadStateContent: it keeps the state, event callback,
 * modifier and both flag words, and each invoke re-enters LoadStateContent with them and the given
 * composer.
 */
package app.core;

import fm.here.ui.features.chats.chat.ChatEvent;
import fm.here.ui.features.chats.chat.ChatMessagesUiKt;

import app.core.g17;
import app.core.j45;
import app.core.p22;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;

public final class ChatScreenWrapper extends g17 implements x45 {
    public final int $$changed;
    public final int $$default;
    public final androidx.compose.ui.d $modifier;
    public final j45<ChatEvent, vqd> $onEvent;
    public final LoadState $state;

    public ChatScreenWrapper(LoadState loadState, j45<? super ChatEvent, vqd> function1, androidx.compose.ui.d modifier, int i, int i2) {
        super(2);
        this.$state = loadState;
        this.$onEvent = (j45<ChatEvent, vqd>) function1;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is ignored; $$changed gets 1 ORed in before qkf.L, e.g. 6 becomes 7,
        // while $$default passes unchanged.
        ChatMessagesUiKt.LoadStateContent(this.$state, this.$onEvent, this.$modifier, (p22) obj, qkf.L(this.$$changed | 1), this.$$default);
        return vqd.a;
    }
}
