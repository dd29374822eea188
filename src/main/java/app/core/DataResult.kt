package app.core

/** A value or an error (the other null), as the lobby's and friends' data calls answer. */
class DataResult<out T, out E>(@JvmField val value: T?, @JvmField val error: E?)
