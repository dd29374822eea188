/*
 * Immutable two-way map whose entries live in one flat valueTable, with a separate hash table for
 * each direction. The forward map uses keyOffset 0 and its inverse keyOffset 1, and the two
 * instances point at each other, so inverting never copies the entries. Lookups, entry sets and
 * key sets all pass the same size, offset and tables to HashTableMap helpers.
 */
package app.core;

import java.util.Map;

public final class RegularImmutableBiMap<K, V> extends BaseImmutableBiMap<K, V> {
    public static final RegularImmutableBiMap<Object, Object> EMPTY;
    public final transient Object keyTable;
    public final transient int keyOffset;
    public final transient RegularImmutableBiMap<V, K> inverse;
    public final transient int size;
    public final transient Object[] valueTable;

    static {
        EMPTY = new RegularImmutableBiMap<>();
    }

    /**
     * The shared empty map has no hash table and is its own inverse.
     */
    public RegularImmutableBiMap() {
        this.keyTable = null;
        this.valueTable = new Object[0];
        this.keyOffset = 0;
        this.size = 0;
        this.inverse = (RegularImmutableBiMap<V, K>) this;
    }

    public RegularImmutableBiMap(Object[] objArr, int i) {
        this.valueTable = objArr;
        this.size = i;
        this.keyOffset = 0;
        // With fewer than two entries the table size is 0; otherwise FrozenSet.chooseTableSize
        // picks it from the entry count. Both directions use the same size.
        int tableSize = i >= 2 ? FrozenSet.chooseTableSize(i) : 0;
        // a failed table build comes back as an array holding the duplicate entry at index 2
        Object keys = HashTableMap.createTable(objArr, i, tableSize, 0);
        // Construction fails here on a repeated key and, for the inverse table below, on a
        // repeated value, so the map stays one-to-one.
        if (keys instanceof Object[]) {
            throw ((FrozenMap.Builder.DuplicateKey) ((Object[]) keys)[2]).exception();
        }
        this.keyTable = keys;
        Object inverseKeys = HashTableMap.createTable(objArr, i, tableSize, 1);
        if (inverseKeys instanceof Object[]) {
            throw ((FrozenMap.Builder.DuplicateKey) ((Object[]) inverseKeys)[2]).exception();
        }
        // The inverse shares objArr and the entry count, takes the offset-1 table, and links back
        // to this map.
        this.inverse = new RegularImmutableBiMap<>(inverseKeys, objArr, i, this);
    }

    /**
     * Builds an inverse side from a table that was already made: the key offset is fixed at 1 and
     * no duplicate check runs here.
     */
    public RegularImmutableBiMap(Object obj, Object[] objArr, int i, RegularImmutableBiMap<V, K> regularImmutableBiMap) {
        this.keyTable = obj;
        this.valueTable = objArr;
        this.keyOffset = 1;
        this.size = i;
        this.inverse = regularImmutableBiMap;
    }

    @Override
    public final V get(Object obj) {
        Object objL = HashTableMap.lookup(this.size, this.keyOffset, this.keyTable, obj, this.valueTable);
        // A missing key yields null; otherwise the found object is returned as the value type.
        if (objL == null) {
            return null;
        }
        return (V) objL;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final FrozenSet<Map.Entry<K, V>> createEntrySet() {
        return new HashTableMap.EntrySetView<>(this, this.valueTable, this.keyOffset, this.size);
    }

    @Override
    public final FrozenSet<K> createKeySet() {
        // Keys are read from valueTable at this map's offset, so the inverse's key set consists of
        // the forward map's values.
        HashTableMap.KeyListView keyList = new HashTableMap.KeyListView(this.valueTable, this.keyOffset, this.size);
        return new HashTableMap.KeySetView<>(this, keyList);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }
}
