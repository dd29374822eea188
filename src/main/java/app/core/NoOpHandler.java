/*
 * One-argument callback that takes a CallAction, does nothing with it and returns Unit. The single
 * shared INSTANCE holds no state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpHandler extends Lambda implements Function1 {
    public static final NoOpHandler INSTANCE = new NoOpHandler(1);

    public NoOpHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast rejects any argument that is not a CallAction, and a null argument fails the
        // not-null check.
        Intrinsics.checkNotNullParameter((CallAction) obj, "it");
        return Unit.INSTANCE;
    }
}
