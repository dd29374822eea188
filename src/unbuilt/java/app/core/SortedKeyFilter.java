package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

/**
 * Yields the keys not removed by either exclusion set and present in the metadata map, sorted by
 * the comparator.
 */
public final class SortedKeyFilter extends LambdaBase implements ResultSupplier {
    public final ValueHolder<gb9<ElementKey, ElementInfo>> keysSource;
    public final ValueHolder<db9<ElementKey>> filterSource;
    public final ValueHolder<ScreenList<ElementKey>> predicateSource;
    public final ValueHolder<Map<ElementKey, ElementMetadata>> metadataMap;
    public final ValueHolder<Comparator<ElementKey>> comparatorSource;

    public SortedKeyFilter(MutableValue mutableValue, ValueHolder valueHolder, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4) {
        super(0);
        this.keysSource = mutableValue;
        this.filterSource = valueHolder;
        this.predicateSource = mutableValue2;
        this.metadataMap = mutableValue3;
        this.comparatorSource = mutableValue4;
    }

    @Override
    public final Object compute() {
        // Keys in filterSource are removed first, then keys in predicateSource; the order does not
        // change the result.
        Iterable iterable = (Iterable) SetOperations.minus(SetOperations.minus(((gb9) this.keysSource.getValue()).keySet(), (db9) this.filterSource.getValue()), (ScreenList) this.predicateSource.getValue());
        // keep only the keys that have an entry in the metadata map, then sort them
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String key = ((ElementKey) next).value;
            // The lookup uses a new ElementKey with the same value, so a match depends on
            // ElementKey equality, not identity.
            ElementKey elementKey = new ElementKey(key);
            // The map is read once per key; if no key remains, the result is an empty sorted list.
            Object metadata = this.metadataMap.getValue();
            if (((Map) metadata).containsKey(elementKey)) {
                arrayList.add(next);
            }
        }
        // The comparator is read only here, after filtering.
        return k34.f((Iterable) at1.D0(arrayList, (Comparator) this.comparatorSource.getValue()));
    }
}
