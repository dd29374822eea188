/*
 * Adds nothing to Slot; the int goes straight to its constructor.
 */
package app.core;

public final class BoundedCache<K, V, T extends V> extends Slot<K, V, T> {
    public BoundedCache(int i) {
        super(i);
    }
}
