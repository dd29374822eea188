package app.core

/** A call's outcome: its value, or the error that stopped it (both null: no value yet). */
data class Result3<out T, out E>(@JvmField val value: T? = null, @JvmField val error: E? = null) {
    /** The value, as the decompiled callers name it (result.first). */
    val first: T? get() = value
}
