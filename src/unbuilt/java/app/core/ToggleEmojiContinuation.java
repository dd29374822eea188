/*
 * Holds the state of a suspended present$toggleEmoji call across a suspension point. The
 * presenter, chat state, message reference and emoji key fields keep its locals, and label tracks
 * progress.
 */
package app.core;

import app.core.or2;
import app.core.rc2;
import app.core.tc2;

@or2(c = "fm.here.ui.features.chats.chat.ChatMessageOptionsPresenter", f = "ChatMessageOptionsPresenter.kt", l = {100}, m = "present$toggleEmoji")
public final class ToggleEmojiContinuation extends tc2 {
    public ChatMessageOptionsPresenter presenter;
    public Object result;
    public MutableValue chatState;
    public int label;
    public ValueHolder messageRef;
    public String emojiKey;

    public ToggleEmojiContinuation() {
        super(null);
        // throw null raises a NullPointerException, so only the completion constructor can create
        // an instance.
        throw null;
    }

    public ToggleEmojiContinuation(rc2 completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering present$toggleEmoji, which gets only this
        // object and reads its state from these fields.
        this.label |= 0x80000000;
        return ChatMessageOptionsPresenter.present$toggleEmoji(null, null, null, null, this);
    }
}
