// Stands for androidx.compose.runtime.SkippableUpdater (its box constructor is not callable from Java).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater as ComposeSkippableUpdater

class SkippableUpdater<T>(@JvmField val composer: Composer) {
    /** The real SkippableUpdater, boxed, as materializer lambdas (Function3) take it from Java. */
    fun box(): Any = ComposeSkippableUpdater<T>(composer)

    internal fun unboxed(): ComposeSkippableUpdater<T> = ComposeSkippableUpdater(composer)
}
