/*
 * ChatListAction handler that does nothing: it casts and null-checks the action and returns Unit,
 * so a null argument or one of another type throws. INSTANCE is the shared copy.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreChatSend extends Lambda implements Function1 {
    public static final IgnoreChatSend INSTANCE = new IgnoreChatSend(1);

    @Override
    public final Object invoke(Object action) {
        Intrinsics.checkNotNullParameter((ChatListAction) action, "it");
        return Unit.INSTANCE;
    }

    public IgnoreChatSend(int arity) {
        super(arity);
    }
}
