/*
 * Shared mapper that takes the result pair out of a ResultWithError. It treats a null first
 * element as the empty set and converts the set into a persistent set.
 */
package app.core;

import java.util.Set;

public final class SetValueExtractor extends LambdaBase implements Function1 {
    public static final SetValueExtractor INSTANCE = new SetValueExtractor(1);

    @Override
    public final Object invoke(Object p0) {
        ValuePair it = ((ResultWithError) p0).result;
        Intrinsics.d(it, "it");
        Set set = (Set) it.first;
        return PersistentSets.toPersistentSet((Iterable) (set == null ? EmptySetInstance.INSTANCE : set));
    }

    public SetValueExtractor(int i) {
        super(i);
    }
}
