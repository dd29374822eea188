/*
 * A shared no-op lambda over a ReceiverScope: invoke only rejects a null receiver and returns Unit
 * without touching it, and INSTANCE is the single copy.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda2 extends Lambda implements Function1<ReceiverScope, Unit> {
    public static final UnitLambda2 INSTANCE = new UnitLambda2(1);

    @Override
    public final Unit invoke(ReceiverScope receiverScope) {
        Intrinsics.checkNotNullParameter(receiverScope, "$this$null");
        return Unit.INSTANCE;
    }

    public UnitLambda2(int i) {
        super(i);
    }
}
