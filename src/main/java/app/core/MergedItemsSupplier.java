/*
 * Computes the union of two observed sets of user ids plus the presenter's own user id, producing
 * a new set on every call.
 */
package app.core;

import androidx.compose.runtime.State;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

public final class MergedItemsSupplier extends LambdaBase implements ResultSupplier {
    public final BoidsPresenter source;
    public final State<Set<UserId>> firstItems;
    public final State<Set<UserId>> secondItems;

    public MergedItemsSupplier(BoidsPresenter source, State<? extends Set<UserId>> firstItemsHolder, State<? extends Set<UserId>> secondItemsHolder) {
        super(0);
        this.source = source;
        firstItems = (State<Set<UserId>>) (State) firstItemsHolder;
        secondItems = (State<Set<UserId>>) (State) secondItemsHolder;
    }

    @Override
    public final Object compute() {
        Set<UserId> value = firstItems.getValue();
        // A null first set counts as empty, and duplicates across the sets collapse, so each id
        // appears once in the result.
        Set<UserId> set = SetsKt.plus(value == null ? EmptySet.INSTANCE : value, secondItems.getValue());
        String userId = source.userId;
        // Adding the own id means the result is never empty.
        return SetsKt.plus(set, new UserId(userId));
    }
}
