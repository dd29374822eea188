/*
 * Maps a ResultWithError to k34.g applied to the Set in result.result.a. When that set is null,
 * rt3.a is used in its place, so a missing set still produces a result.
 */
package app.core;

import java.util.Set;

public final class SetExtractor extends Lambda implements Function1 {
    public static final SetExtractor INSTANCE = new SetExtractor(1);

    public SetExtractor(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object arg) {
        ResultWithError result = (ResultWithError) arg;
        Intrinsics.d(result.result, "it");
        Set originalSet = (Set) result.result.a;
        if (originalSet == null) {
            originalSet = rt3.a;
        }
        return k34.g((Iterable) originalSet);
    }
}
