/*
 * Entry-set view over an x99 map: size and membership delegate to the map, and iteration starts
 * from the map's root node with an 8-slot stack.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView<K, V> extends i4 implements aa6<Map.Entry<? extends K, ? extends V>> {
    public final x99<K, V> map;

    public MapEntrySetView(x99<K, V> map) {
        qi6.d(map, "map");
        this.map = map;
    }

    @Override
    public final int b() {
        return this.map.b();
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) element;
        qi6.d(entry, "element");
        qi6.d(this.map, "map");
        // A null from get can mean either an absent key or a stored null, so a null-valued entry
        // matches only when containsKey confirms the key.
        V value = map.get(entry.getKey());
        if (value != null) {
            return qi6.a(value, entry.getValue());
        }
        if (entry.getValue() == null) {
            return this.map.containsKey(entry.getKey());
        }
        return false;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        fjd<K, V> node = this.map.a_4;
        qi6.d(node, "node");
        // The stack holds 8 slots, and each one is filled with an ijd before ta9 receives it.
        gjd[] stack = new gjd[8];
        for (int i = 0; i < 8; i++) {
            stack[i] = new ijd<>();
        }
        return new ta9<>(node, stack);
    }
}
