package app.core

import timber.log.Timber

/** The app's root logger (Timber's forest under the decompiled name): a one-shot tag, then a line at a level. */
object Logs {
    @JvmField
    val root = Root()

    class Root {
        fun tag(tag: String) {
            Timber.tag(tag)
        }

        fun log(message: String) = Timber.d(message)

        fun debug(message: String) = Timber.d(message)

        fun warn(message: String) = Timber.w(message)

        @JvmOverloads
        fun error(message: String, error: Throwable? = null) = Timber.e(error, message)

        fun warning(message: String) = Timber.w(message)

        fun write(message: String) = Timber.d(message)

        fun info(message: String) = Timber.i(message)

        fun exception(message: String, error: Throwable) = Timber.e(error, message)
    }
}
