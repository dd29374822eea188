/*
 * Entry-set view whose members all delegate to a backing map, reached through MapEntrySet's this$0
 * field. Every method casts this to MapEntrySet, so each instance must be one.
 */
package app.core;

import java.util.Map;

public abstract class AbstractEntrySetView<K, V> extends AbstractSetBase<Map.Entry<K, V>> {

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<?, ?> entry = (Map.Entry) element;
        MapEntrySet entrySet = (MapEntrySet) this;
        Object obj = entry.getKey();
        Object obj2 = entrySet.this$0.get(obj);
        return obj2 != null && obj2.equals(entry.getValue());
    }

    @Override
    public final int hashCode() {
        return ((MapEntrySet) this).this$0.hashCode();
    }

    @Override
    public final boolean isPartial() {
        return ((MapEntrySet) this).this$0.isPartial();
    }

    @Override
    public final int size() {
        // Counts the backing map's entries collection rather than this view.
        return ((MapEntrySet) this).this$0.entries.size();
    }

    @Override
    public final boolean isLocked() {
        return false;
    }
}
