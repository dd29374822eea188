/*
 * A single shared send callback that accepts a ListenerEvent, does nothing with it and returns
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreSendAction extends LambdaBase implements Function1 {
    public static final IgnoreSendAction INSTANCE = new IgnoreSendAction(1);

    public IgnoreSendAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails the check and a non-ListenerEvent fails the cast.
        Intrinsics.checkNotNullParameter((ListenerEvent) obj, "");
        return Unit.INSTANCE;
    }
}
