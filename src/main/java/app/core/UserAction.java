/*
 * Defines the user actions as an interface with nested implementations. Two are stateless
 * singletons: delete and showing the emoji picker. Three are value types carrying an emoji, a user
 * id, or a user id plus a reaction. The value types compare their fields with Intrinsics.areEqual
 * and hash from the same fields, so two actions built from equal fields are equal and share a hash
 * code. toString gives short tags and prints user ids through UserId.describe instead of raw.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface UserAction extends SearchState {

    /**
     * Stateless action reached through INSTANCE. equals accepts any DeleteAction, so even a
     * separately created instance compares equal to it.
     */
    public final class DeleteAction implements UserAction {
        public static final DeleteAction INSTANCE = new DeleteAction();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash, consistent with equals treating every DeleteAction as equal.
            return 728989577;
        }

        @Override
        public final String toString() {
            return "Delete";
        }
    }

    public final class EmojiClickAction implements UserAction {
        public final String emoji;

        public EmojiClickAction(String str) {
            this.emoji = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmojiClickAction)) {
                return false;
            }
            String str = ((EmojiClickAction) obj).emoji;
            String str2 = this.emoji;
            if (!Intrinsics.areEqual(str2, str)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.emoji.hashCode();
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("OnEmojiClick(emoji=", this.emoji, ")");
        }
    }

    public final class ProfileClickAction implements UserAction {
        public final String userId;

        public ProfileClickAction(String str) {
            // Rejects a null userId up front, so hashCode and UserId.describe never receive null.
            Intrinsics.checkNotNullParameter(str, "userId");
            this.userId = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProfileClickAction)) {
                return false;
            }
            String str = ((ProfileClickAction) obj).userId;
            String str2 = this.userId;
            if (!Intrinsics.areEqual(str2, str)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.userId.hashCode();
        }

        @Override
        public final String toString() {
            // The id is printed through UserId.describe rather than as the raw string.
            return StringSizeUtils.concat3("OnProfileClick(userId=", UserId.describe(this.userId), ")");
        }
    }

    public final class ReactionClickAction implements UserAction {
        public final String userId;
        public final Reaction reaction;

        public ReactionClickAction(String str, Reaction reaction) {
            Intrinsics.checkNotNullParameter(str, "userId");
            Intrinsics.checkNotNullParameter(reaction, "reaction");
            this.userId = str;
            this.reaction = reaction;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReactionClickAction)) {
                return false;
            }
            ReactionClickAction other = (ReactionClickAction) obj;
            String str = other.userId;
            String str2 = this.userId;
            if (!Intrinsics.areEqual(str2, str)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reaction, other.reaction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the two hashes with multiplier 31. For example, a userId hash of 2 and a
            // reaction hash of 5 give 2*31+5 = 67.
            return this.reaction.hashCode() + (this.userId.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "OnReactionClick(userId=" + UserId.describe(this.userId) + ", reaction=" + this.reaction + ")";
        }
    }

    public final class ShowEmojiPickerAction implements UserAction {
        /**
         * Stateless like DeleteAction: equals accepts any ShowEmojiPickerAction, and hashCode
         * returns a constant.
         */
        public static final ShowEmojiPickerAction INSTANCE = new ShowEmojiPickerAction();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowEmojiPickerAction)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1240720665;
        }

        @Override
        public final String toString() {
            return "ShowEmojiPicker";
        }
    }
}
