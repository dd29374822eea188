/*
 * Bi-map base whose value views are the inverse map's key set, plus a builder that produces
 * RegularImmutableBiMap instances.
 */
package app.core;

import java.util.Collection;
import java.util.Map;

public abstract class ImmutableMapBase<K, V> extends FrozenMap<K, V> {
    @Override
    public final Collection values() {
        // The cast requires every subclass to be a RegularImmutableBiMap. Because values come from
        // the inverse's keys, they contain no duplicates.
        return ((RegularImmutableBiMap) this).inverse.frozenKeys();
    }

    @Override
    public final FrozenSet createValues() {
        throw new AssertionError("should never be called");
    }

    @Override
    public final FrozenSet frozenValues() {
        return ((RegularImmutableBiMap) this).inverse.frozenKeys();
    }

    public static final class Builder<K, V> extends FrozenMap.Builder<K, V> {

        @Override
        public final FrozenMap.Builder put(K key, V value) {
            super.put(key, value);
            // Returns the builder so that calls can be chained.
            return this;
        }

        @Override
        public final void putEntry(Map.Entry entry) {
            super.putEntry(entry);
        }

        @Override
        public final RegularImmutableBiMap<K,V> build() {
            // An empty builder yields the shared EMPTY instance instead of a new map.
            if (size == 0) {
                return RegularImmutableBiMap.EMPTY;
            }
            else {
                return new RegularImmutableBiMap<>(entries, size);
            }

        }

        public final void putStringEntry(String str, Integer num) {
            // The casts are unchecked, so the builder's key and value types are not verified here.
            super.put((K) str, (V) num);
        }

        public Builder(int i) {
            super(i);
        }

        @Override
        public final FrozenMap.Builder putAll(Iterable iterable) {
            throw null;
        }
    }
}
