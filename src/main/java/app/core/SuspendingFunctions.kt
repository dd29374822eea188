package app.core

// The suspending function types that the first commit's lambda classes implement (SuspendingFunction0 and 2 in the
// decompiled callers): Kotlin's suspend function types, as such a class's supertype.

typealias SuspendingFunction0<R> = suspend () -> R

typealias SuspendingFunction2<P1, P2, R> = suspend (P1, P2) -> R
