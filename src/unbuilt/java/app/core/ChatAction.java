/*
 * Closed set of chat screen actions. Dismiss and Send are stateless singletons that compare equal
 * to any instance of their own type. SelectChat and SetDraft each carry a value and base equality,
 * hashing and toString on it.
 */
package app.core;

public interface ChatAction {

    /**
     * Shared instance whose equals accepts any Dismiss and whose hash is a fixed constant, so any
     * two instances behave alike in sets and maps.
     */
    static final class Dismiss implements ChatAction {
        public static final Dismiss INSTANCE;
        static {
            INSTANCE = new Dismiss();
        }

        @Override
        public boolean equals(Object other) {
            return this == other ? true : other instanceof Dismiss ? true : false;
        }

        @Override
        public int hashCode() {
            return -205643555;
        }

        @Override
        public String toString() {
            return "Dismiss";
        }
    }

    static final class SelectChat implements ChatAction {
        /**
         * Non-null, checked in the constructor. toString formats it through MessageId.describe
         * rather than printing it raw.
         */
        public final String chatId;

        public SelectChat(String chatId) {
            Intrinsics.checkNotNullParameter(chatId, "chatId");
            this.chatId = chatId;
        }

        @Override
        public boolean equals(Object other) {
            return this == other ? true : other instanceof SelectChat ? Intrinsics.areEqual(this.chatId, ((SelectChat)other).chatId) : false;
        }

        @Override
        public int hashCode() {
            // The hash comes from chatId alone, which keeps it consistent with equals.
            return this.chatId.hashCode();
        }

        @Override
        public String toString() {
            return StringConcat.concat("SelectChat(chatId=", MessageId.describe(this.chatId), ")");
        }
    }

    /**
     * Stateless singleton built like Dismiss, with its own constant hash and name.
     */
    static final class Send implements ChatAction {
        public static final Send INSTANCE;
        static {
            INSTANCE = new Send();
        }

        @Override
        public boolean equals(Object other) {
            return this == other ? true : other instanceof Send ? true : false;
        }

        @Override
        public int hashCode() {
            return -1200932331;
        }

        @Override
        public String toString() {
            return "Send";
        }
    }

    static final class SetDraft implements ChatAction {
        /**
         * Non-null, checked in the constructor. Equality and hash delegate to ChatDraft, so two
         * actions with equal drafts are equal.
         */
        public final ChatDraft draft;

        public SetDraft(ChatDraft draft) {
            Intrinsics.checkNotNullParameter(draft, "draft");
            this.draft = draft;
        }

        @Override
        public boolean equals(Object other) {
            return this == other ? true : other instanceof SetDraft ? Intrinsics.areEqual(this.draft, ((SetDraft)other).draft) : false;
        }

        @Override
        public int hashCode() {
            return this.draft.hashCode();
        }

        @Override
        public String toString() {
            return "SetDraft(draft=" + this.draft + ")";
        }
    }
}
