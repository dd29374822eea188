package app.core

import timber.log.Timber

/** Stands for Timber's forest (timber.log.Timber.Forest): a one-shot tag, then a log call. */
object AppLog {
    @JvmStatic
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    @JvmStatic
    fun log(message: String) = Timber.e(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)

    @JvmStatic
    fun error(message: String) = Timber.e(message)

    @JvmStatic
    fun error(message: String, t: Throwable) = Timber.e(t, message)
}
