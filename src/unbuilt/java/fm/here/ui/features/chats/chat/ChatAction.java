package fm.here.ui.features.chats.chat;

import app.core.ChatDraft;
import app.core.Intrinsics;
import app.core.MessageId;
import app.core.NavHostEvent;
import app.core.StringConcat;

/**
 * User actions raised from the chat screen. Classes holding a field compare by that field.
 */
public interface ChatAction {

    /**
     * Holds no field, so equals is true for any two instances.
     */
    public static final class DeletePendingMessage implements ChatAction {

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeletePendingMessage)) {
                return false;
            }
            DeletePendingMessage deletePendingMessage = (DeletePendingMessage) obj;
            deletePendingMessage.getClass();
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        public final int hashCode() {
            throw null;
        }

        public final String toString() {
            // The message id is printed from null, because the class stores no id.
            return StringConcat.concat("DeletePendingMessage(messageId=", MessageId.toStringImpl(null), ")");
        }
    }

    /**
     * Holds no field, so any two instances compare equal. The style is always printed as null.
     */
    public static final class OnNewMessageColorSelected implements ChatAction {

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNewMessageColorSelected)) {
                return false;
            }
            OnNewMessageColorSelected onNewMessageColorSelected = (OnNewMessageColorSelected) obj;
            onNewMessageColorSelected.getClass();
            return Intrinsics.areEqual((Object) null, (Object) null);
        }

        public final int hashCode() {
            throw null;
        }

        public final String toString() {
            return "OnNewMessageColorSelected(style=null)";
        }
    }

    /**
     * Asks to send a previously failed message again, identified by its message id.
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
            return StringConcat.concat("ResendMessage(messageId=", MessageId.toStringImpl(this.messageId), ")");
        }
    }

    /**
     * Shared singleton. Equality is by type alone, so the fixed hash keeps every instance
     * consistent with equals.
     */
    public static final class SendMessages implements ChatAction {
        public static final SendMessages INSTANCE = new SendMessages();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SendMessages;
        }

        public final int hashCode() {
            return 1284438440;
        }

        public final String toString() {
            return "SendMessages";
        }
    }

    /**
     * Equality and hash follow ChatDraft's own equals and hashCode, so two drafts with equal
     * content count as the same action.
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
     * Wraps a navigation event from the nested nav host so the screen can route it. Equality
     * follows the event's own equality.
     */
    public static final class SubNavHostEvent implements ChatAction {
        public final NavHostEvent event;

        public SubNavHostEvent(NavHostEvent navHostEvent) {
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
            SubNavHostEvent subNavHostEvent = (SubNavHostEvent) obj;
            return Intrinsics.areEqual(this.event, subNavHostEvent.event);
        }

        public final int hashCode() {
            return this.event.hashCode();
        }

        public final String toString() {
            return "SubNavHostEvent(event=" + this.event + ")";
        }
    }
}
