/*
 * Shared one-argument callback that casts its argument to UserAction, runs the Kotlin non-null
 * parameter check on it and otherwise does nothing but return Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoopSendHandler extends LambdaBase implements Function1 {
    public static final NoopSendHandler INSTANCE = new NoopSendHandler(1);

    @Override
    public final Object invoke(Object p0) {
        UserAction it = (UserAction) p0;
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public NoopSendHandler(int i) {
        super(i);
    }
}
