/*
 * Holds an Int in a snapshot state record and reads and writes it through SnapshotAccess, so each
 * snapshot sees its own version. The value property delegates to d() and o(), and equality uses
 * ValueEqualityPolicy. n() decides how concurrent changes merge.
 */
package app.core

internal open class SnapshotMutableIntStateImpl : StateObjectBase(),
    MutableIntHolder,
    SnapshotValue<Int> {

    @Suppress("UNCHECKED_CAST")
    override fun b(): MutationPolicy<Int> =
        ValueEqualityPolicy as MutationPolicy<Int>

    lateinit var b: IntStateStateRecord

    override fun d(): Int =
        SnapshotAccess.readableRecord(b, this).c

    override fun o(c: Int) {
        val source = SnapshotAccess.currentRecord(this.b)
        // Writes only when the value differs. The writable record is updated under
        // SnapshotAccess.lock, and the write is reported after the lock is released.
        if (source.c != c) {
            val current = this.b
            val snapshot = synchronized(SnapshotAccess.lock) {
                val snapshot = SnapshotAccess.currentSnapshot()
                SnapshotAccess.writableRecord(current, this, snapshot, source).c = c
                snapshot
            }
            SnapshotAccess.notifyWrite(snapshot, this)
        }
    }

    override fun e(): Node = b

    override fun h(value: Node) {
        b = value as IntStateStateRecord
    }

    override fun n(
        previous: Node, current: Node, applied: Node
    ): Node? {
        val currentRecord = current as IntStateStateRecord
        val appliedRecord = applied as IntStateStateRecord
        // Concurrent changes merge only when they agree. For example, 3 and 3 keep current, while
        // 3 and 5 return null as a conflict.
        return if (currentRecord.c != appliedRecord.c) null else current
    }

    override var value: Int
        get() = d()
        set(value) {
            o(value)
        }

    override fun toString(): String =
        "MutableIntState(value=${SnapshotAccess.currentRecord(b).c})@${hashCode()}"

    class IntStateStateRecord(@JvmField var c: Int) : Node() {

        override fun a(value: Node) {
            c = (value as IntStateStateRecord).c
        }

        override fun b(): Node = IntStateStateRecord(c)
    }
}
