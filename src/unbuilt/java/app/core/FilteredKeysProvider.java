package app.core;

import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Supplies the sorted keys that none of the three filters contain.
 */
public final class FilteredKeysProvider extends LambdaBase implements ResultSupplier<ImmutableList<? extends ElementKey>> {
    public final ValueHolder<KeyedStateMap<ElementKey, ElementState>> keys;
    public final ValueHolder<KeySet<ElementKey>> filterOne;
    public final ValueHolder<KeySet<ElementKey>> filterTwo;
    public final ValueHolder<KeyCollection<ElementKey>> filterThree;
    public final ValueHolder<Comparator<ElementKey>> sortOrder;

    public FilteredKeysProvider(MutableValue keys,
                                ValueHolder filterOne, ValueHolder filterTwo,
                                MutableValue filterThree, MutableValue sortOrder) {
        super(0);
        this.keys = keys;
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;
        this.sortOrder = sortOrder;
    }

    @Override
    public final ImmutableList<? extends ElementKey> compute() {
        // Keys left after removing all three filters, sorted by the current order
        Set remainingKeys =
            SetOperations.minus(
                SetOperations.minus(
                    SetOperations.minus(
                            keys.getValue().keySet(),
                            filterOne.getValue()
                    ),
                    filterTwo.getValue()
                ),
                    filterThree.getValue()
            );

        // Values are read on each compute, so the current filters and comparator apply. Keys come
        // from a set, so none repeat, and the sort is stable.
        List sortedKeys =
            CollectionsKt.sortedWith(
                remainingKeys,
                sortOrder.getValue()
            );
        return PersistentCollectionsKt.toPersistentList(sortedKeys);
    }
}
