/*
 * Defines the actions a chat screen can send, as small immutable value objects with one nested
 * final class per kind. Every class with a field null-checks it in the constructor through
 * Kotlin's Intrinsics, then compares and hashes by that field alone. Two actions of the same type
 * with equal payloads are therefore interchangeable in comparisons and as map keys. SendMessages
 * has no payload and is shared through a single INSTANCE, and message ids are printed through
 * MessageId.toToken in toString.
 */
package fm.here.ui.features.chats.chat;

import app.core.ChatDraft;
import app.core.MessageId;
import app.core.MessageStyle;

import com.slack.circuit.foundation.NavEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * A marker type with no methods; the nested final classes below implement it, so code that
 * switches on the concrete class covers each kind shown here.
 */
public interface ChatAction {

    /**
     * Drops a pending message (one that failed to send), identified by its message id.
     */
    public static final class DeletePendingMessage implements ChatAction {
        /**
         * Id of the pending message; it is never null after construction.
         */
        public final String messageId;

        public DeletePendingMessage(String messageId) {
            // Throws on a null id here, so equals and hashCode below can use the field without
            // their own null checks.
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.messageId = messageId;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because the class is final, this instanceof test matches only DeletePendingMessage,
            // so a ResendMessage holding the same id is not equal.
            if (!(obj instanceof DeletePendingMessage)) {
                return false;
            }
            DeletePendingMessage deletePendingMessage = (DeletePendingMessage) obj;
            return Intrinsics.areEqual(this.messageId, deletePendingMessage.messageId);
        }

        public final int hashCode() {
            // Uses the id string's own hash, which keeps hashCode consistent with equals.
            return this.messageId.hashCode();
        }

        public final String toString() {
            // The id goes through MessageId.toToken before printing, so the text shows that
            // helper's rendering rather than the raw field.
            return "DeletePendingMessage(messageId=" + MessageId.toToken(this.messageId) + ")";
        }
    }

    /**
     * The message style picked for the messages the user sends next.
     */
    public static final class OnNewMessageColorSelected implements ChatAction {
        public final MessageStyle style;

        public OnNewMessageColorSelected(MessageStyle style) {
            Intrinsics.checkNotNullParameter(style, "style");
            this.style = style;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNewMessageColorSelected)) {
                return false;
            }
            // Delegates to MessageStyle's own equality.
            return Intrinsics.areEqual(this.style, ((OnNewMessageColorSelected) obj).style);
        }

        public final int hashCode() {
            return this.style.hashCode();
        }

        public final String toString() {
            return "OnNewMessageColorSelected(style=" + this.style + ")";
        }
    }

    /**
     * Holds a message id with the same null check, equality and printed form as
     * DeletePendingMessage; the two types never compare equal to each other.
     */
    public static final class ResendMessage implements ChatAction {
        public final String messageId;

        public ResendMessage(String str) {
            Intrinsics.checkNotNullParameter(str, "messageId");
            this.messageId = str;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResendMessage)) {
                return false;
            }
            ResendMessage resendMessage = (ResendMessage) obj;
            return Intrinsics.areEqual(this.messageId, resendMessage.messageId);
        }

        public final int hashCode() {
            return this.messageId.hashCode();
        }

        public final String toString() {
            return "ResendMessage(messageId=" + MessageId.toToken(this.messageId) + ")";
        }
    }

    public static final class SendMessages implements ChatAction {
        /**
         * Shared instance. The implicit public constructor can still create more, but they all
         * compare equal because equality is by type alone.
         */
        public static final SendMessages INSTANCE = new SendMessages();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SendMessages;
        }

        public final int hashCode() {
            // A fixed hash fits a type whose instances are all equal to one another.
            return 1284438440;
        }

        public final String toString() {
            return "SendMessages";
        }
    }

    /**
     * Wraps a ChatDraft; equality and hashing defer to ChatDraft, so whether two SetDraft actions
     * match depends on how ChatDraft compares.
     */
    public static final class SetDraft implements ChatAction {
        public final ChatDraft draft;

        public SetDraft(ChatDraft chatDraft) {
            Intrinsics.checkNotNullParameter(chatDraft, "draft");
            this.draft = chatDraft;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetDraft)) {
                return false;
            }
            SetDraft setDraft = (SetDraft) obj;
            return Intrinsics.areEqual(this.draft, setDraft.draft);
        }

        public final int hashCode() {
            return this.draft.hashCode();
        }

        public final String toString() {
            return "SetDraft(draft=" + this.draft + ")";
        }
    }

    /**
     * Wraps a Circuit navigation event; equality, hashing and printing all defer to the NavEvent
     * itself.
     */
    public static final class SubNavHostEvent implements ChatAction {
        public final NavEvent event;

        public SubNavHostEvent(NavEvent navHostEvent) {
            Intrinsics.checkNotNullParameter(navHostEvent, "event");
            this.event = navHostEvent;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubNavHostEvent)) {
                return false;
            }
            SubNavHostEvent subNavEvent = (SubNavHostEvent) obj;
            return Intrinsics.areEqual(this.event, subNavEvent.event);
        }

        public final int hashCode() {
            return this.event.hashCode();
        }

        public final String toString() {
            return "SubNavHostEvent(event=" + this.event + ")";
        }
    }
}
