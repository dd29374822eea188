package app.core;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts a zipped (initial, target) pair of back stack entries when both sides hold the same
 * entry; counting them from the bottom gives how much of the stack stayed.
 */
public final class MismatchPredicate extends Lambda implements Function1 {
    public static final MismatchPredicate INSTANCE = new MismatchPredicate();

    public MismatchPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        return Intrinsics.areEqual(pair.getFirst(), pair.getSecond());
    }
}
