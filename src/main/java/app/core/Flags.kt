package app.core

import timber.log.Timber

/** Switches read once at launch. */
object Flags {
    /** In dev mode, reading this plants a debug log tree, once per process. */
    val launchFlag: Lazy<Unit> = lazy { Timber.plant(Timber.DebugTree()) }
}
