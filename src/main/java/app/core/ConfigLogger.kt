package app.core

import timber.log.Timber

/** A logger with a fixed tag; crash reports leave its frames out of their traces. */
class ConfigLogger(private val tag: String) {
    fun log(message: String) = Timber.tag(tag).i(message)
}
