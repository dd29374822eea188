// Stands for androidx.compose.runtime.SkippableUpdater (its box constructor is not callable from Java).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

class p5c<T>(@JvmField val composer: Composer) {
    /** The real SkippableUpdater, boxed, as materializer lambdas (Function3) take it from Java. */
    fun box(): Any = SkippableUpdater<T>(composer)

    internal fun unboxed(): SkippableUpdater<T> = SkippableUpdater(composer)
}
