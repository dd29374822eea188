package app.core

import com.google.android.gms.internal.measurement.zznx
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.OutputStream
import java.io.Reader
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@wt6
internal open class FileStreamCodec : w26, v8f, d1f {

    override fun a(reader: Reader, type: Class<*>): Any? = null

    override fun zza(): Any? {
        val list = g4f.a
        return zznx.zzc()
    }

    override fun b(stream: BufferedInputStream): clb? = null

    override fun g(archive: clb, stream: OutputStream) = Unit

    override fun h(value: Any?, writer: BufferedWriter) = Unit

    override fun f(reader: BufferedReader, type: Class<*>, options: sr0.a): Any? = null

    companion object {

        @JvmField
        val primary = FileStreamCodec()

        @JvmField
        val secondary = FileStreamCodec()

        /**
         * Invokes [block] and returns its result, or an [rl4] holding the failure if it throws.
         */
        @JvmStatic
        fun runCatching(block: () -> lk4): lk4 =
            try {
                block()
            } catch (e: Throwable) {
                // Every Throwable, Errors included, is wrapped as a failure rather than rethrown.
                rl4(Result.failure<lk4>(e))
            }

        /**
         * Returns a set of the given elements, or the empty set when there are none.
         */
        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> = if (elements.isNotEmpty()) elements.toSet() else rt3.a

        /**
         * Marks the builder's backing map read-only and returns the builder, or the shared
         * empty instance when it holds no entries.
         */
        @JvmStatic
        fun freezeMap(builder: vpb): vpb = if (builder.a.let { buil ->
                buil.d()
                buil.K = true
                // The map is frozen in both cases; the builder is returned only while G is
                // positive, else the shared vpb.b.
                buil.G > 0
            }) builder else vpb.b

        /**
         * Converts [value] from [sourceUnit] to [targetUnit].
         * The result is truncated towards zero, and may overflow, in which case either
         * [Long.MIN_VALUE] or [Long.MAX_VALUE] is returned, depending on the sign of the truncated value.
         */
        @JvmStatic
        fun convertDuration(
            value: Long,
            sourceUnit: ue3,
            targetUnit: ue3
        ): Long = targetUnit.a.convert(value, sourceUnit.a)

        /**
         * Converts [value] from [sourceUnit] to [targetUnit], multiplying when the target unit
         * is finer and dividing otherwise.
         */
        @JvmStatic
        fun convertDuration(
            value: Double,
            sourceUnit: ue3,
            targetUnit: ue3
        ): Double {
            // diff is 0 when convert truncates one source unit to nothing, so the target is
            // coarser. With a factor of 1000, 2.5 becomes 2500.0 one way and 2500.0 becomes 2.5
            // the other, keeping fractions.
            val diff = targetUnit.a.convert(1, sourceUnit.a)
            return if (diff > 0) value * diff else value / sourceUnit.a.convert(
                1,
                targetUnit.a
            )
        }

        /**
         * Yields the thread of the given continuation to its dispatcher, running queued
         * unconfined work when the dispatcher is unconfined.
         */
        @JvmStatic
        fun yieldToDispatcher(continuation: tc): Any {
            val context = continuation.context
            sj8.c(context)
            // Without an s63 continuation it returns Unit at once, never suspending.
            val dispatched = xk8.i(continuation) as? s63
            val result: Any = if (dispatched == null) {
                Unit
            } else {
                val dispatcher = dispatched.d
                if (dispatcher.l1(context)) {
                    dispatched.f = Unit
                    dispatched.c = 1
                    dispatcher.M0(context, dispatched)
                    COROUTINE_SUSPENDED
                } else {
                    val yieldContext = tne()
                    val dispatchContext = context.g1(yieldContext)
                    dispatched.f = Unit
                    dispatched.c = 1
                    dispatcher.M0(dispatchContext, dispatched)
                    // A set b flag marks the unconfined case; otherwise M0 queued the resume and
                    // the call suspends.
                    if (yieldContext.b) {
                        val eventLoop = wad.a()
                        val queue = eventLoop.e
                        // With no queued work there is nothing to yield to, so it returns Unit
                        // without suspending.
                        if (queue != null && !queue.isEmpty()) {
                            // When q1 holds, the continuation is queued on the event loop instead
                            // of run here.
                            if (eventLoop.q1()) {
                                dispatched.f = Unit
                                dispatched.c = 1
                                eventLoop.o1(dispatched)
                                COROUTINE_SUSPENDED
                            } else {
                                // p1 and n1 are paired through finally, so n1 runs even if the
                                // task throws.
                                eventLoop.p1(true)
                                try {
                                    dispatched.run()
                                    while (eventLoop.s1()) {
                                    }
                                } catch (e: Throwable) {
                                    // The failure goes to g instead of the caller.
                                    dispatched.g(e, null)
                                } finally {
                                    eventLoop.n1(true)
                                }
                                Unit
                            }
                        } else {
                            Unit
                        }
                    } else {
                        COROUTINE_SUSPENDED
                    }
                }
            }
            // Any result other than COROUTINE_SUSPENDED is reported as Unit.
            return if (result === COROUTINE_SUSPENDED) result else Unit
        }

        /**
         * Converts this [Executor] to a [z04].
         */
        @JvmStatic
        fun Executor.asCoroutineDispatcher(): z04 {
            if (this is w63) {
                val dispatcherExecutor = this
            }
            return z04(this)
        }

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

        /**
         * Derives a name from this one by its part after [parentPath]; bit 4 of [flags]
         * enables decapitalizing that part, bit 8 drops [preserve].
         */
        @JvmStatic
        fun kh8.resolveRelativePath(
            parentPath: String,
            preserve: String?,
            flags: Int
        ): kh8? {
            val keepFirstLetter = (flags and 4) != 0
            // Bit 8 discards preserve even when it is given.
            val prefix = if ((flags and 8) != 0) null else preserve
            if (this.b) {
                return null
            }
            val childPath = this.c()
            // childPath must be longer than parentPath and continue with a non a-z char: for
            // parent "get", "getName" matches, "getter" does not.
            return if (childPath.startsWith(parentPath) &&
                childPath.length != parentPath.length &&
                childPath[parentPath.length] !in 'a'..'z'
            ) {
                when {
                    prefix != null -> {
                        kh8.g(prefix + orc.l0(parentPath, childPath))
                    }

                    keepFirstLetter -> {
                        var relativePath = orc.l0(parentPath, childPath)
                        if (relativePath.isNotEmpty() && vz0.j(relativePath, 0)) {
                            // Two leading letters accepted by vz0.j take the run branch; otherwise
                            // only an A-Z first letter is lowercased.
                            if (relativePath.length != 1 && vz0.j(relativePath, 1)) {
                                val upperPart = relativePath
                                // Lowercase the leading run of capitals, keeping the last one before a lowercase letter.
                                val lowerIndex = upperPart.indices.firstOrNull { !vz0.j(upperPart, it) }
                                relativePath = if (lowerIndex != null) {
                                    // For "URLPath" lowerIndex is 4 and end 3, so "URL" goes
                                    // through vz0.q and "Path" stays.
                                    val end = lowerIndex - 1
                                    vz0.q(upperPart.substring(0, end)) + upperPart.substring(end)
                                } else {
                                    vz0.q(upperPart)
                                }
                            } else if (relativePath[0] in 'A'..'Z') {
                                relativePath =
                                    relativePath[0].lowercase() + relativePath.substring(1)
                            }
                        }
                        relativePath.takeIf(kh8::k)?.let(kh8::g)
                    }

                    else -> {
                        // Neither prefix nor bit 4: the receiver is returned unchanged.
                        this
                    }
                }
            } else {
                null
            }
        }
    }

    override fun d(args: Map<*, *>): String {
        return ""
    }

    override fun e(loader: ClassLoader, set: HashSet<*>) {
        k4.a(loader, set, rdc())
    }

    override fun c(loader: ClassLoader, file: File, file1: File, flag: Boolean): Boolean {
        return v1f.d(
            loader,
            file,
            file1,
            flag,
            cy8(),
            "zip",
            ue6()
        )
    }
}
