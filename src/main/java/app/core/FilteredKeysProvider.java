/*
 * Computes the keys of a map state, drops every key found in any of three filter states, sorts
 * what is left with a comparator state, and returns the result as an immutable list. All five
 * states are read on every compute call, so the list reflects their values at that moment.
 */
package app.core;

import kotlinx.collections.immutable.ImmutableList;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class FilteredKeysProvider extends kotlin.jvm.internal.Lambda<ImmutableList<? extends UserId>> implements ResultSupplier<ImmutableList<? extends UserId>> {
    public final androidx.compose.runtime.State<java.util.Map<UserId, BanInfo>> keys;
    public final androidx.compose.runtime.State<java.util.Collection<UserId>> filterOne;
    public final androidx.compose.runtime.State<java.util.Collection<UserId>> filterTwo;
    public final androidx.compose.runtime.State<java.util.Collection<UserId>> filterThree;
    public final androidx.compose.runtime.State<Comparator<UserId>> sortOrder;

    public FilteredKeysProvider(androidx.compose.runtime.State keys,
                                androidx.compose.runtime.State filterOne, androidx.compose.runtime.State filterTwo,
                                androidx.compose.runtime.State filterThree, androidx.compose.runtime.State sortOrder) {
        super(0);
        this.keys = keys;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.sortOrder = sortOrder;
    }

    @Override
    public final ImmutableList<? extends UserId> compute() {
        // Keys left after removing all three filters, sorted by the current order
        Set remainingKeys =
            kotlin.collections.SetsKt.minus(
                kotlin.collections.SetsKt.minus(
                    kotlin.collections.SetsKt.minus(
                            keys.getValue().keySet(),
                            filterOne.getValue()
                    ),
                    filterTwo.getValue()
                ),
                    filterThree.getValue()
            );

        // sortedWith copies into a new list with a stable sort, so keys the comparator ranks as
        // equal keep the set's iteration order. Example: keys {a, b, c, d} with filters {b}, {}
        // and {d, x} leave {a, c}; x is absent from the map and changes nothing.
        List sortedKeys =
            kotlin.collections.CollectionsKt.sortedWith(
                remainingKeys,
                sortOrder.getValue()
            );
        // toPersistentList wraps the sorted list so callers get an immutable list they cannot
        // change.
        return kotlinx.collections.immutable.ExtensionsKt.toPersistentList(sortedKeys);
    }
}
