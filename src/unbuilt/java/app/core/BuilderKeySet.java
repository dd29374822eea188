/*
 * Key-set view over a MapBuilder. Size, membership, clearing and removal read and change the
 * builder directly, so the set and the map stay in step. Adding is refused, and iteration walks
 * the builder through a MapKeysIterator.
 */
package app.core;

import java.util.Iterator;

public final class BuilderKeySet<K, V> extends AbstractSetBase<K> {
    public final MapBuilder<K, V> builder;

    public BuilderKeySet(MapBuilder<K, V> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    @Override
    public final boolean add(K e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.builder.clear();
    }

    @Override
    public final boolean contains(Object k) {
        return this.builder.containsKey(k);
    }

    @Override
    public final int getSize() {
        return this.builder.getSize();
    }

    @Override
    public final Iterator<K> iterator() {
        MapBuilder<K, V> builder = this.builder;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each iterator gets its own array of eight fresh nodes, so separate iterators share no
        // path state.
        var path = new PersistentIterator[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new PersistentIteratorNode<>();
        }
        return new MapKeysIterator<>(builder, path);
    }

    @Override
    public final boolean remove(Object k) {
        MapBuilder<K, V> mapBuilder = this.builder;
        // Presence is checked first, so the result reports whether a key was actually removed; an
        // absent key leaves the builder untouched.
        if (mapBuilder.containsKey(k)) {
            mapBuilder.remove(k);
            return true;
        }
        return false;
    }
}
