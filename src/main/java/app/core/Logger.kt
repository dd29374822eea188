package app.core

import timber.log.Timber

/** The app's tagged logger over Timber; the tag is set before each use. */
class Logger {
    var tag: String? = null

    private fun tree(): Timber.Tree = tag?.let { Timber.tag(it) } ?: Timber.asTree()

    fun info(message: String) = tree().i(message)

    fun i(message: String) = info(message)

    fun error(message: String) = tree().e(message)

    fun e(message: String) = error(message)

    fun warn(text: String) = tree().w(text)

    fun w(message: String) = warn(message)

    fun debug(message: String) = tree().d(message)

    companion object {
        @JvmStatic val default = Logger()

        /** The same shared logger, under the name AuthManager reads. */
        @JvmStatic val instance: Logger get() = default

        /** A logger under [tag] (RoomWaitlistRepository's Logger.tag(...).debug/error). */
        @JvmStatic fun tag(tag: String): Logger = Logger().also { it.tag = tag }
    }
}
