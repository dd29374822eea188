/*
 * Keeps a Circuit back stack of screen records in a Compose snapshot list, with index 0 as the
 * top, and passes results from a popped screen to the record beneath it. Pushing with a key marks
 * the record under the new one as waiting. Popping with a result then sends it into that record's
 * one-slot channel, which awaitResult reads once. saveState files the whole stack under its bottom
 * screen and restoreState puts it back. The companion Saver flattens the live stack and the filed
 * stacks into nested lists so Compose can keep them across recreation.
 */
package app.core

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.mapSaver
import com.slack.circuit.backstack.BackStack
import com.slack.circuit.runtime.screen.PopResult as ParcelableItem
import com.slack.circuit.runtime.screen.Screen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import java.util.UUID

class ScreenBackStack(
    entry: Record?
) : BackStack<ScreenBackStack.Record> {

    override val topRecord: Record? get() {
        return records.firstOrNull()
    }

    /**
     * Only a new top whose resultKey is set gets the result. trySend on the one-slot DROP_OLDEST
     * channel never suspends and replaces any unread result.
     */
    override fun pop(prev: ParcelableItem?): Record? {
        val record = records.removeFirstOrNull()
        if (prev != null) {
            records.firstOrNull()?.let { current ->
                if (current.resultKey != null) {
                    current.resultChannel.trySend(prev)
                }
            }
        }

        return record
    }

    /**
     * Pops from the top without results until the top matches or the stack is empty, and returns
     * the removed records top first. For example, with C over B over A and a predicate matching A,
     * it returns [C, B] and leaves A.
     */
    override fun popUntil(predicate: (Record) -> Boolean): ImmutableList<Record> {
        val builder = persistentListOf<Record>().builder()

        while (true) {
            val current = topRecord
            if (current == null || predicate(current)) {
                break
            }

            val removed = pop(null) ?: break
            builder.add(removed)
        }

        return builder.build()
    }

    override fun push(
        node: Screen,
        key: String?
    ) {
        // A new Record gets a random UUID key, so pushing the same screen twice gives two distinct
        // entries.
        val record = Record(node)
        records.add(0, record)

        // Index 1 is the record just covered. Setting its resultKey and draining its channel drops
        // any stale result, so only the result of the next pop reaches awaitResult.
        records.getOrNull(1)?.let { current ->
            if (key != null) {
                current.resultKey = key
                current.resultChannel.tryReceive().getOrNull()
            }
        }
    }

    /**
     * Stacks filed by saveState, each keyed by the screen of its bottom record.
     */
    internal val savedRecords = mutableMapOf<Screen, List<Record>>()
    /**
     * A snapshot state list, so Compose recomposes readers of the stack when records change.
     */
    internal val records = mutableStateListOf<Record>()
    override val size: Int get() = records.size
    override fun iterator(): Iterator<Record> = records.listIterator()

    init {
        if (entry != null) {
            pushRecord(entry)
        }
    }

    override fun restoreState(screenNode: Screen): Boolean {
        val items = savedRecords[screenNode]
        if (items.isNullOrEmpty()) {
            return false
        }

        // addAll appends, so the restored records land beneath any records already present. The
        // entry is then removed, so each saved stack is restored only once.
        records.addAll(items)
        savedRecords.remove(screenNode)
        return true
    }

    /**
     * Needs at least one record, since last() throws on an empty list. The stack is copied under
     * its bottom screen and the live records stay in place.
     */
    override fun saveState() {
        val items = records
        val entry = items
            .last()
        savedRecords[entry.screen] = items.toList()
    }

    override fun push(record: Record, resultKey: String?) = pushRecord(record, resultKey)

    /** Removes every record that [predicate] matches, wherever it stands in the stack. */
    fun removeWhere(predicate: (Record) -> Boolean) {
        records.removeAll(predicate)
    }

    fun pushRecord(
        item: Record,
        key: String? = null
    ) {
        records.add(0, item)

        records.getOrNull(1)?.let { current ->
            if (key != null) {
                current.resultKey = key
                current.resultChannel.tryReceive().getOrNull()
            }
        }
    }

    companion object {
        /**
         * Entry 0 of the saved list holds the live records top first, and each later entry holds
         * one filed stack. Records for which Record.Saver returns null are dropped.
         */
        val Saver: Saver<ScreenBackStack, Any> = listSaver<ScreenBackStack, List<Any>>(
            save = { value ->
                mutableListOf<List<Any>>().apply {
                    add(
                        value.records.mapNotNull { item ->
                            with(Record.Saver) { save(item) }
                        }
                    )

                    for (records in value.savedRecords.values) {
                        add(
                            records.mapNotNull { item ->
                                with(Record.Saver) { save(item) }
                            }
                        )
                    }
                }
            },
            restore = { value ->
                ScreenBackStack(null).apply {
                    value.forEachIndexed { index, list ->
                        if (index == 0) {
                            list.forEach { item ->
                                Record.Saver.restore(item as List<Any>)?.let {
                                    records.add(it)
                                }
                            }
                        } else {
                            val screenRecords = mutableListOf<Record>()

                            list.forEach { item ->
                                Record.Saver.restore(item as List<Any>)?.let {
                                    screenRecords.add(it)
                                }
                            }

                            // The filed stack is keyed again by the screen of its last, bottom
                            // record, matching how saveState chose the key.
                            savedRecords.put(screenRecords.last().screen, screenRecords)
                        }
                    }
                }
            }
        )
    }

    /**
     * resultKey and resultChannel are declared in the body, so equals, hashCode and copy only see
     * screen, args and key.
     */
    data class Record(
        override val screen: Screen,
        val args: Map<String, Any?> = emptyMap(),
        override val key: String = UUID.randomUUID().toString()
    ) : BackStack.Record {
        internal var resultKey: String? = null
        internal val resultChannel =
            Channel<ParcelableItem>(
                capacity = 1,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )

        /** The result sent for [key], once this record was marked as waiting for it; else null. */
        override suspend fun awaitResult(key: String): ParcelableItem? {
            // resultKey is cleared before suspending, so a second call with the same key returns
            // null instead of waiting again. receive suspends until pop sends a result.
            return if (key == resultKey) {
                resultKey = null
                resultChannel.receive()
            } else {
                null
            }
        }

        companion object {
            /**
             * The pending result is read with tryReceive, which puts null in the map when nothing
             * is waiting.
             */
            val Saver: Saver<Record, Any> = run {
                mapSaver(
                    save = { value ->
                        mapOf(
                            "screen" to value.screen,
                            "args" to value.args,
                            "key" to value.key,
                            "resultKey" to value.resultKey,
                            "result" to value.resultChannel.tryReceive().getOrNull()
                        )
                    },
                    restore = {
                        Record(
                            screen = it["screen"] as Screen,
                            args = it["args"] as Map<String, Any?>,
                            key = it["key"] as String
                        ).apply {
                            (it["resultKey"] as? String)?.let { resultKey ->
                                this.resultKey = resultKey
                                // The channel is drained before the saved result is sent back, so
                                // after restore the slot holds only that result.
                                resultChannel.tryReceive().getOrNull()
                            }

                            (it["result"] as? ParcelableItem)?.let { result ->
                                resultChannel.trySend(result)
                            }
                        }
                    }
                )
            }
        }
    }
}
