/*
 * Presents the values of a SnapshotStateMap as a mutable collection. Adding is refused through
 * SnapshotLock.reportUnsupported, lookups go to containsValue, and iteration walks the entries of
 * the map's readable record. Removal always works by key. removeAll and retainAll build a new
 * persistent map from the current record and write it back only if the record's modification
 * counter is unchanged, retrying otherwise.
 */
package app.core

import kotlinx.collections.immutable.PersistentMap

class SnapshotStateMapValues<K, V>(map: SnapshotStateMap<K, V>) : AbstractSnapshotStateMapView<K, V, V>(map) {

    override fun add(element: V): Boolean = SnapshotLock.reportUnsupported()

    override fun addAll(elements: Collection<V>): Boolean = SnapshotLock.reportUnsupported()

    override fun contains(element: V): Boolean {
        return map.containsValue(element)
    }

    override fun containsAll(elements: Collection<V>): Boolean {
        // An empty collection gives true.
        return elements.all { map.containsValue(it) }
    }

    override fun iterator(): MutableIterator<V> {
        val snapshotStateMap = map
        // The iterator walks the entries of the record readable at the time of the call.
        return EntryValueIterator(snapshotStateMap, snapshotStateMap.readable.map.entries.iterator())
    }

    override fun remove(element: V): Boolean {
        val snapshotStateMap = map
        // With duplicate values, only the first matching entry in entry order is removed; for
        // {a=1, b=1}, remove(1) leaves one entry.
        val entry = snapshotStateMap.entries.firstOrNull { it.value == element }
        if (entry == null) {
            return false
        }
        snapshotStateMap.remove(entry.key)
        return true
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        // Turned into a set so each entry's value is checked with one lookup; duplicates in
        // elements do not matter.
        val set = elements.toSet()
        val snapshotStateMap = map
        var removed = false
        // Retries until the new map is written without a concurrent modification
        do {
            var persistentMap: PersistentMap<K, V>? = null
            var modification = 0
            // The map and its modification count are read together under the lock so they describe
            // the same record.
            synchronized(SnapshotLock.lock) {
                val current = Snapshots.readable(snapshotStateMap.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>)
                persistentMap = current.map
                modification = current.modification
            }
            val builder = persistentMap!!.builder()
            for (entry in snapshotStateMap.entries) {
                if (set.contains(entry.value)) {
                    builder.remove(entry.key)
                    removed = true
                }
            }
            val newMap = builder.build()
            // When no key was removed the rebuilt map equals the old one, so nothing is written.
            if (newMap == persistentMap) {
                return removed
            }
            val firstStateRecord = snapshotStateMap.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>
            var written = false
            val snapshot = synchronized(Snapshots.lock) {
                val current = Snapshots.currentSnapshot()
                val record = Snapshots.writableRecord(firstStateRecord, snapshotStateMap, current)
                synchronized(SnapshotLock.lock) {
                    // Writes only if no other write bumped the counter since the read; otherwise
                    // the loop rebuilds from the newer record.
                    if (record.modification == modification) {
                        record.map = newMap
                        record.modification++
                        written = true
                    }
                }
                current
            }
            // The write is reported after Snapshots.lock is released.
            Snapshots.notifyWrite(snapshot, snapshotStateMap)
        } while (!written)
        return removed
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        val set = elements.toSet()
        val snapshotStateMap = map
        // Removes every entry whose value is not in elements; for {a=1, b=2, c=3}, retainAll([2])
        // drops a and c and returns true, and an empty collection clears the map.
        var removed = false
        // Retries until the new map is written without a concurrent modification
        do {
            var persistentMap: PersistentMap<K, V>? = null
            var modification = 0
            synchronized(SnapshotLock.lock) {
                val current = Snapshots.readable(snapshotStateMap.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>)
                persistentMap = current.map
                modification = current.modification
            }
            val builder = persistentMap!!.builder()
            for (entry in snapshotStateMap.entries) {
                if (!set.contains(entry.value)) {
                    builder.remove(entry.key)
                    removed = true
                }
            }
            val newMap = builder.build()
            if (newMap == persistentMap) {
                return removed
            }
            val firstStateRecord = snapshotStateMap.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>
            var written = false
            val snapshot = synchronized(Snapshots.lock) {
                val current = Snapshots.currentSnapshot()
                val record = Snapshots.writableRecord(firstStateRecord, snapshotStateMap, current)
                synchronized(SnapshotLock.lock) {
                    // Same counter check as removeAll: a concurrent write sends the loop round
                    // again with fresh state.
                    if (record.modification == modification) {
                        record.map = newMap
                        record.modification++
                        written = true
                    }
                }
                current
            }
            Snapshots.notifyWrite(snapshot, snapshotStateMap)
        } while (!written)
        return removed
    }
}
