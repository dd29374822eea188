package __;

import java.util.HashMap;

/**
 * Linked map that also keeps every entry in a HashMap for lookup by key.
 */
public final class b54<K, V> extends aab<K, V> {
    public final HashMap<K, aab.c<K, V>> e = new HashMap<>();

    // ============== Methods ============================

    @Override
    public final aab.c<K, V> c(K key) {
        // Lookup uses only e, so each added node must also be put in e.
        return this.e.get(key);
    }

    @Override
    public final V d(K key) {
        V result = super.d(key);

        // Also drop the index entry so c stops finding the key.
        this.e.remove(key);

        return result;
    }

    /** Appends the entry unless the key is present; returns the present value, else null. */
    public final V e(K key, V value) {
        aab.c<K, V> node = this.c(key);

        // A present key keeps its value; value is then discarded.
        if (node != null) {
            return node.b;
        }

        HashMap<K, aab.c<K, V>> index = this.e;
        aab.c<K, V> node2 = new aab.c<>(key, value);
        int d = this.d + 1;
        this.d = d;
        aab.c<K, V> lastItem = this.b;
        if (lastItem == null) {
            this.a = node2;
            this.b = node2;
        } else {
            lastItem.c = node2;
            node2.d = lastItem;
            this.b = node2;
        }

        index.put(key, node2);

        return null;
    }
}
