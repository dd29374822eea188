package app.core

/**
 * The app's event reporting; AnalyticsImpl sends the events. Members are added as their callers
 * come into the build.
 */
interface Analytics {
    /** Events logged with the path of the destination they lead to. */
    sealed class Event(val name: String) {
        /** A push notification of [type] was opened. */
        class PushOpened(val type: String) : Event("push_opened")

        /** A link with the UTM [source] (null without one) was opened. */
        class UtmOpened(val source: String?) : Event("utm_opened")
    }

    fun log(event: Event, path: String)

    /** The sign-in an error or a cancel came from. */
    enum class Source { GOOGLE, GOOGLE_LEGACY }

    /** A failed sign-in by [source] ([email] where known), with its [error] text. */
    fun trackError(source: Source, email: String?, error: String)

    /** A sign-in by [source] the user left without finishing. */
    fun trackCancelled(source: Source)

    /** A completed sign-in by [method]; [isNewUser] when it created the account. */
    fun trackSignIn(method: SignInMethod, isNewUser: Boolean)

    /**
     * Memory figures in MiB (a MemoryStats event), reported on launch (flush=false) and on trim
     * callbacks (flush=true, which also flushes the queue).
     */
    fun trackProfileUpdate(
        isLowRamDevice: Boolean,
        availableMemory: Int,
        freeMemory: Int,
        largeHeapExtension: Int,
        maxMemory: Int,
        totalMemory: Int,
        usedMemory: Int,
        pluginName: String?,
        roomId: String?,
        flush: Boolean,
    )
}

/** The error's text as the analytics report it. */
fun AuthError.toTrackingError(): String = errorMessage()
