/*
 * Defines the feedback screen's action type; its only case, SendFeedbackClick, carries the message
 * text and is compared, hashed and printed by that text alone.
 */
package fm.here.ui.features.feedback;

import kotlin.jvm.internal.Intrinsics;
import app.core.StringFormat2;

public interface FeedbackAction {
    public final class SendFeedbackClick implements FeedbackAction {
        public final String message;

        public SendFeedbackClick(String message) {
            // Null is rejected up front, which lets hashCode call message.hashCode() directly.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendFeedbackClick)) {
                return false;
            }
            SendFeedbackClick sendFeedbackClick = (SendFeedbackClick) obj;
            String otherMessage = sendFeedbackClick.message;
            if (!Intrinsics.areEqual(this.message, otherMessage)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equal messages give equal hashes, matching equals, which compares only the message.
            return this.message.hashCode();
        }

        @Override
        public final String toString() {
            return StringFormat2.concat(new StringBuilder("SendFeedbackClick(message="), this.message, ")");
        }
    }
}
