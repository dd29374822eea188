/*
 * Supplies one shared instance that implements several library callback interfaces, plus static
 * helpers in its companion. The Sentry client-report methods do nothing and return envelopes
 * unchanged, and getLogger hands back NopLogger for every name. The class-loader methods delegate
 * to DexPathEditor and LibraryPathEditor with fresh builder objects on each call.
 */
package app.core

import com.google.android.gms.internal.measurement.zzng
import io.sentry.DataCategory
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.flow.FlowCollector
import org.slf4j.ILoggerFactory
import org.slf4j.Logger

open class LibraryShim : ClassLoaderPatcher, ValueSupplier, IClientReportRecorder, ILoggerFactory {

    companion object {
        /**
         * JvmField exposes instance as a plain static field, so Java callers read it without a
         * getter.
         */
        @kotlin.jvm.JvmField
        val instance = LibraryShim()

        /**
         * Runs action with cause; if action throws a different throwable, cause is attached to it
         * as suppressed before rethrowing. The identity check matters because
         * Throwable.addSuppressed rejects adding an exception to itself, and a null cause is
         * simply not attached.
         */
        suspend fun withCleanup(
            collector: FlowCollector<*>,
            action: suspend FlowCollector<*>.(Throwable?) -> Unit,
            cause: Throwable?,
        ) {
            try {
                action(collector, cause)
            } catch (astatus: Throwable) {
                if (cause != null && cause !== astatus) {
                    astatus.addSuppressed(cause)
                }
                throw astatus
            }
        }

        fun getRange(source: IndexedStringSource, index: Int): ClassIdentifier {
            return ClassIdentifier.fromString(source.getString(index), source.isValid(index))
        }

        fun getSingle(source: IndexedStringSource, index: Int): SimpleName {
            return SimpleName.of(source.getLabel(index))
        }

        /**
         * Returns the sign only: -7 gives -1, 0 gives 0, 42 gives 1.
         */
        fun signum(i: Int): Int = when {
            i < 0 -> -1
            i > 0 -> 1
            else -> 0
        }

        fun wrap(s: String): StringValue = StringValue(s)

        /**
         * Rounds [d] to the nearest Int, clamped to the Int range.
         * Uses Math.round semantics: round-half-up (e.g. 2.5 -> 3, -2.5 -> -2).
         */
        fun roundToInt(d: Double): Int {
            // The range checks come before Math.round because the Long result would wrap on toInt;
            // for example 3.0e9 returns Int.MAX_VALUE and negative infinity returns Int.MIN_VALUE.
            if (d.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            return when {
                d > Int.MAX_VALUE -> Int.MAX_VALUE
                d < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> Math.round(d).toInt()
            }
        }

        /** Rounds [f] with Math.round semantics: round-half-up. */
        fun roundToInt(f: Float): Int {
            if (f.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round on a Float already saturates at the Int bounds, so no explicit clamp is
            // needed here.
            return Math.round(f)
        }

        /** Same Math.round semantics as roundToInt, returning a Long. */
        fun roundToLong(d: Double): Long {
            if (d.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
            // Math.round on a Double saturates at Long.MIN_VALUE and Long.MAX_VALUE, so infinities
            // map to those bounds.
            return Math.round(d)
        }
    }

    /**
     * The envelope is returned unchanged, with no client report added.
     */
    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope {
        return envelope
    }

    /**
     * Lost envelopes, items and events are all dropped here without being counted.
     */
    override fun recordLostEnvelope(reason: DiscardReason, envelope: SentryEnvelope?) {
    }

    override fun addDexPath(loader: ClassLoader, dexFile: File, optimizedDir: File, verify: Boolean): Boolean {
        // New ElementsBuilder and ElementsWriter instances are made per call, and the install
        // result is returned as this call's success flag.
        return DexPathEditor.install(loader, dexFile, optimizedDir, verify, ElementsBuilder(), "path", ElementsWriter())
    }

    override fun getLogger(name: String?): Logger {
        return NopLogger
    }

    override fun addLibraryPaths(loader: ClassLoader, paths: HashSet<*>) {
        // Uses a new LibraryEntriesBuilder per call; any outcome of install is not reported to the
        // caller.
        LibraryPathEditor.install(loader, paths, LibraryEntriesBuilder())
    }

    override fun recordLostEnvelopeItem(reason: DiscardReason, envelopeItem: SentryEnvelopeItem?) {
    }

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory) {
    }

    override fun get(): Any {
        val entries = FlagRegistry.entries
        return zzng.zzap()
    }
}
