package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Returns the index of the last entry whose threshold does not exceed the current value of the
 * {@link MeasureState}, or 0 when there is none.
 */
public final class ThresholdSelector extends LambdaBase implements ResultSupplier {
    /**
     * Scroll value compared against each threshold.
     */
    public final MeasureState scrollState;
    /**
     * Entries are tested in the map's iteration order, so the returned index is a position in that
     * order.
     */
    public final ValueHolder<EntryMap<ActionHost.Action, Integer>> thresholdMap;

    public ThresholdSelector(MeasureState scrollState, MutableValue values) {
        super(0);
        this.scrollState = scrollState;
        this.thresholdMap = values;
    }

    @Override
    public final Object compute() {
        int current = scrollState.getCurrentValue();
        // Walks the entries last to first, so the first hit is the highest index whose threshold
        // is at most current. Example: thresholds 0, 100, 300 and current 150 give 1.
        Iterator it = ((Iterable) CollectionOps.reversed(CollectionOps.withIndex((Iterable) this.thresholdMap.getValue().entrySet()))).iterator();
        IndexedItem match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((Number) ((Map.Entry) ((IndexedItem) next).value).getValue()).intValue() <= current) {
                match = (IndexedItem) next;
                break;
            }
        }
        IndexedItem indexedItem = match;
        // 0 both when nothing fits and when the map is empty.
        return indexedItem != null ? indexedItem.index : 0;
    }
}
