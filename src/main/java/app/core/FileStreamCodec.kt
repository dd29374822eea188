package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal open class FileStreamCodec {

    companion object {

        @JvmField
        val primary = FileStreamCodec()

        @JvmField
        val secondary = FileStreamCodec()

        /**
         * Invokes [block] and returns its flow, or a flow of the one failure if it throws.
         */
        @JvmStatic
        fun runCatching(block: () -> Flow<*>): Flow<*> =
            try {
                block()
            } catch (e: Throwable) {
                // Every Throwable, Errors included, is wrapped as a failure rather than rethrown.
                flowOf(Result.failure<Flow<*>>(e))
            }

        /**
         * Returns a set of the given elements, or the empty set when there are none.
         */
        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> = if (elements.isNotEmpty()) elements.toSet() else emptySet()

        @JvmStatic
        fun ByteArray.toHexString(): String = buildString(capacity = size * 2) {
            this@toHexString.forEach {
                // Masks to the byte's unsigned value before shifting, so negative bytes give 0-15;
                // e.g. -1 gives 15 and 15, printed "ff".
                val firstIndex = (it.toInt() and 0xff) ushr 4 and 0xf
                val secondIndex = it.toInt() and 0xf

                // 48 is '0' and 87 is 'a' minus 10, so digits come out lowercase.
                append((if (firstIndex >= 10) firstIndex + 87 else firstIndex + 48).toChar())
                append((if (secondIndex >= 10) secondIndex + 87 else secondIndex + 48).toChar())
            }
        }

    }

}
