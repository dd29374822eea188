/*
 * Predicate over chat summaries that is true only for chats with no group id and at least one
 * entry in otherMemberIds.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class NonEmptyCheck extends Lambda implements Function1 {
    public static final NonEmptyCheck INSTANCE = new NonEmptyCheck(1);

    public NonEmptyCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        ChatSummary it = (ChatSummary) o;
        Intrinsics.checkNotNullParameter(it, "");
        boolean result;
        // Any chat with a group id yields false, whatever its member list holds.
        if (it.groupId == null) {
            // A chat without a group id and with an empty otherMemberIds also yields false.
            result = !((Collection) it.otherMemberIds).isEmpty();
        } else {
            result = false;
        }

        return result;
    }
}
