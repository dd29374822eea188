/*
 * Defines the actions a chat screen can emit as one interface with four value-like
 * implementations: a single shared MarkAsRead, OnProfileClick carrying a user id, SendMessage
 * carrying text and a style, and SubNavHostEvent wrapping a NavEvent. Each implementation
 * compares, hashes and prints by its fields, so two actions built from equal data are equal and
 * can serve as keys or be checked in tests.
 */
package app.core;

import com.slack.circuit.foundation.NavEvent;

import kotlin.jvm.internal.Intrinsics;

public interface ChatAction2 {



    final class MarkAsRead implements ChatAction2 {
        /**
         * Shared instance; since MarkAsRead has no fields, callers can reuse this one instead of
         * allocating.
         */
        public static final ChatAction2.MarkAsRead instance = new ChatAction2.MarkAsRead();

        /**
         * Any MarkAsRead equals any other MarkAsRead, which matches the fixed hash code below.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChatAction2.MarkAsRead)) {
                return false;
            }
            return true;
        }

        /**
         * A constant hash is enough because every MarkAsRead is equal to every other.
         */
        @Override
        public final int hashCode() {
            return 1838705171;
        }

        @Override
        public final String toString() {
            return "MarkAsRead";
        }
    }

    final class OnProfileClick implements ChatAction2 {
        public final String userId;

        /**
         * The id is stored as given, with no null check, unlike the other actions' constructors.
         */
        public OnProfileClick(String s) {
            this.userId = s;
        }

        /**
         * Compares only userId, through Intrinsics.areEqual, which treats two nulls as equal.
         */
        @Override
        public final boolean equals(Object o) {
            String str = userId;
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChatAction2.OnProfileClick)) {
                return false;
            }
            Object other = ((OnProfileClick)o).userId;
            if (!Intrinsics.areEqual(str, other)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return userId.hashCode();
        }

        /**
         * The id is printed through UserId.describe rather than as the raw string.
         */
        @Override
        public final String toString() {
            String str = UserId.describe(userId);
            return StringSizeUtils.concat3("OnProfileClick(userId=", str, ")");
        }
    }

    final class SendMessage implements ChatAction2 {
        public final String text;

        public final MessageStyle style;
        /**
         * Both arguments are checked with checkNotNullParameter, so a null text or style throws
         * before any field is set.
         */
        public SendMessage(String text, MessageStyle style) {
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(style, "style");
            this.text = text;
            this.style = style;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChatAction2.SendMessage)) {
                return false;
            }
            ChatAction2.SendMessage other = (ChatAction2.SendMessage) o;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.style, other.style)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the two field hashes as text hash times 31 plus style hash; for text "a" (hash
         * 97) that is 3007 plus the style's hash.
         */
        @Override
        public final int hashCode() {
            return this.style.hashCode() + (this.text.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "SendMessage(text=" + this.text + ", style=" + this.style + ")";
        }
    }

    final class SubNavHostEvent implements ChatAction2 {

        public final NavEvent event;

        /**
         * Rejects a null event up front, so equals, hashCode and toString can use the field
         * without null handling.
         */
        public SubNavHostEvent(NavEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChatAction2.SubNavHostEvent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.event, ((ChatAction2.SubNavHostEvent) o).event)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.event.hashCode();
        }

        @Override
        public final String toString() {
            return "SubNavHostEvent(event=" + this.event + ")";
        }
    }

}
