/*
 * The fields keep the locals of send that must survive a suspension: the recipient collection, the
 * iterator over it, the manager, the text and the chat id. label records where send resumes, and
 * result receives the value it was resumed with.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

// Continuation state of the suspending ChatManager.send call
@or2(c = "fm.here.core.features.chat.ChatManager", f = "ChatManager.kt", l = 45, m = "send-avIbdok")
public final class ChatSendContinuation extends tc2 {
    public final ChatManager chatManager;
    public Collection recipients;
    public Iterator recipientIterator;
    public ChatManager manager;
    public String text;
    public String chatId;
    public int label;
    public Object result;

    public ChatSendContinuation(ChatManager chatManager, rc2<? super ChatSendContinuation> rc) {
        super((rc2) rc);
        this.chatManager = chatManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label lets send tell a resume through this object apart from a
        // fresh call that allocates a new continuation.
        label |= Integer.MIN_VALUE;
        return ChatManager.send(chatManager, null, null, null, this);
    }
}
