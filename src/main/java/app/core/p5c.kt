// Stands for androidx.compose.runtime.SkippableUpdater (its box constructor is not callable from Java).
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

class p5c<T>(@JvmField val composer: Composer) {
    /** The real SkippableUpdater that materializer lambdas expect. */
    fun box(): SkippableUpdater<T> = SkippableUpdater(composer)
}
