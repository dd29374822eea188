/*
 * Maps a set to Boolean TRUE when it has at least one element and to FALSE when it is empty. A
 * null argument fails checkNotNullParameter, and INSTANCE is the shared instance.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Set;

public final class NonEmptySetPredicate extends LambdaBase implements Function1 {
    public static final NonEmptySetPredicate INSTANCE = new NonEmptySetPredicate(1);

    public NonEmptySetPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "it");
        return Boolean.valueOf(!((Collection) set).isEmpty());
    }
}
