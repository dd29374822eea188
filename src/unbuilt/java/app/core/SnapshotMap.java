/*
 * Holds a map through a volatile reference that starts as EmptyMap.a. lookup reads that reference
 * at call time, casts it to Map and returns its value for the key.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SnapshotMap<K, V> {
    private volatile Object current;

    static {
        AtomicReferenceFieldUpdater.newUpdater(SnapshotMap.class, Object.class, "current");
    }

    public SnapshotMap() {
        EmptyMap emptyMap = EmptyMap.a;
        this.current = emptyMap;
    }

    public final V lookup(K key) {
        Intrinsics.d(key, "key");
        return (V) ((Map) this.current).get(key);
    }
}
