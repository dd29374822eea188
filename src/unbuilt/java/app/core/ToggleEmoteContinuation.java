/*
 * Coroutine continuation for ChatMessageOptionsPresenter.toggleEmote; its fields keep locals and
 * the state label across suspension. On resume, invokeSuspend stores the result, sets the sign bit
 * of label and calls toggleEmote again with this continuation, so the call is recognised as a
 * resumption.
 */
package app.core;

@DebugMetadata(c = "fm.here.ui.features.chats.chat.ChatMessageOptionsPresenter", f = "ChatMessageOptionsPresenter.kt", l = 90, m = "present$toggleEmote")
public final class ToggleEmoteContinuation extends ContinuationImpl {
    public MessageOptions chatOptions;
    public ValueHolder state;
    public int label;
    public ChatMessageOptionsPresenter presenter;
    public Object result;

    public ToggleEmoteContinuation() {
        super(null);
        throw null;
    }

    public ToggleEmoteContinuation(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatMessageOptionsPresenter.toggleEmote(null, null, null, this);
    }
}
