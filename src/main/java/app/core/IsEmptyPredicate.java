package app.core;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;

/**
 * True for a null list as well as an empty one.
 */
public final class IsEmptyPredicate extends LambdaBase implements Function1 {
    public static final IsEmptyPredicate INSTANCE = new IsEmptyPredicate(1);

    @Override
    public final Object invoke(Object obj) {
        Collection collection = (Collection) obj;
        return Boolean.valueOf(collection == null || collection.isEmpty());
    }

    public IsEmptyPredicate(int i) {
        super(i);
    }
}
