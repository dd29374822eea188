/*
 * Immutable value holding the chat input's draft, message style, map of pending messages and the
 * callback that dispatches chat actions. DEFAULT pairs an empty draft and default style with an
 * empty persistent map and a send callback that ignores its action. equals, hashCode and toString
 * all use the same four fields, so two states are equal exactly when every component is equal.
 */
package app.core;

import fm.here.ui.features.chats.chat.ChatAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableMap;

public final class ChatInputState implements SearchState {
    public static final ChatInputState DEFAULT;
    public final ChatDraft draft;
    public final MessageStyle messageStyle;
    public final ImmutableMap<MessageKey, PendingMessage> pendingMessages;
    public final Function1<ChatAction, Unit> send;

    static {
        // The class initializer builds DEFAULT once, and every caller shares that single instance.
        ChatDraft emptyDraft = ChatDraft.EMPTY;
        MessageStyle defaultStyle = MessageStyle.DEFAULT;
        // The default send lambda accepts any action, does nothing and returns Unit.INSTANCE.
        DEFAULT = new ChatInputState(emptyDraft, defaultStyle, ExtensionsKt.persistentMapOf(), action -> Unit.INSTANCE);
    }

    public ChatInputState(ChatDraft chatDraft, MessageStyle messageStyle, ImmutableMap<MessageKey, ? extends PendingMessage> pendingMessages,
            Function1<? super ChatAction, Unit> send) {
        // Each argument is checked for null before assignment, so none of the four public fields
        // can ever hold null.
        Intrinsics.checkNotNullParameter(chatDraft, "draft");
        Intrinsics.checkNotNullParameter(messageStyle, "messageStyle");
        Intrinsics.checkNotNullParameter(pendingMessages, "pendingMessages");
        Intrinsics.checkNotNullParameter(send, "send");
        this.draft = chatDraft;
        this.messageStyle = messageStyle;
        // These casts only narrow the wildcard type arguments; generic types are erased, so no
        // check happens at runtime.
        this.pendingMessages = (ImmutableMap<MessageKey, PendingMessage>) pendingMessages;
        this.send = (Function1<ChatAction, Unit>) send;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatInputState)) {
            return false;
        }
        ChatInputState other = (ChatInputState) obj;
        ChatDraft chatDraft = other.draft;
        if (!Intrinsics.areEqual(this.draft, chatDraft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageStyle, other.messageStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingMessages, other.pendingMessages)) {
            return false;
        }
        // The send callback takes part in equality, so states that differ only in their callback
        // object are unequal unless that function object defines its own equals.
        if (!Intrinsics.areEqual(this.send, other.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four field hashes are folded together with a multiplier of 31, in the same field
        // order equals uses.
        int draftHash = this.draft.hashCode() * 31;
        int styleHash = (this.messageStyle.hashCode() + draftHash) * 31;
        int pendingHash = ComposerUtil.c(this.pendingMessages, styleHash, 31);
        return this.send.hashCode() + pendingHash;
    }

    @Override
    public final String toString() {
        // The rendered text starts with "State(" and then lists all four fields.
        return "State(draft=" + this.draft + ", messageStyle=" + this.messageStyle + ", pendingMessages=" + this.pendingMessages + ", send=" + this.send + ")";
    }
}
