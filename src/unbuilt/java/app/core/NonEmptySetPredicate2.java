package app.core;

import java.util.Collection;
import java.util.Set;

/** True when the wrapped result holds a non-empty set; a missing set counts as empty. */
public final class NonEmptySetPredicate2 extends LambdaBase implements Function1 {
   public static final NonEmptySetPredicate2 INSTANCE = new NonEmptySetPredicate2(1);

    @Override
    public final Object invoke(Object it) {
        ResultValue result = ((ResultWithError) it).result;
        // A null outer result fails this check. Only the inner set may be null.
        Intrinsics.checkNotNullParameter(result, "it");
        Set set = (Set) result.value;
        return !((Collection) (set == null ? EmptySet.INSTANCE : set)).isEmpty();
    }

    public NonEmptySetPredicate2(int arity) {
        super(arity);
    }
}
