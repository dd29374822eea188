/*
 * Immutable UI state that pairs a sending flag with a callback taking a FeedbackAction. Equality,
 * hashing and the text form all use both fields.
 */
package app.core;

import fm.here.ui.features.feedback.FeedbackAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SendState implements app.core.SearchState {
    public final boolean isSending;
    /**
     * Never null, because the constructor checks it.
     */
    public final Function1<FeedbackAction, Unit> send;

    public SendState(Function1 send, boolean isSending) {
        Intrinsics.checkNotNullParameter(send, "send");
        this.isSending = isSending;
        this.send = send;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof app.core.SendState)) {
            return false;
        } else {
            app.core.SendState send = (app.core.SendState) obj;
            if (this.isSending != send.isSending) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.send, send.send)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int i;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The callback's
        // own hash is added to the flag's hash times 31.
        if (this.isSending) {
            i = 1231;
        } else {
            i = 1237;
        }
        return this.send.hashCode() + i * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("State(isSending=");
        sb.append(this.isSending);
        sb.append(", send=");
        sb.append(this.send);
        sb.append(")");
        return sb.toString();
    }

    static {
        new app.core.SendState(app.core.NoOpSendHandler.INSTANCE, false);
    }
}
