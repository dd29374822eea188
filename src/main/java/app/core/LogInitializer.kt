package app.core

import timber.log.Timber

/** Sets up logging once: a debug tree is planted unless one was planted already. */
object LogInitializer {
    @JvmField
    val instance: Lazy<Unit> = lazy {
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
