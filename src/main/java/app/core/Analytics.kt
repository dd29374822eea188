package app.core

/**
 * The app's event reporting; AnalyticsImpl sends the events. Members are added as their callers
 * come into the build.
 */
interface Analytics {
    /** Memory figures in MiB, reported on launch (trimmed=false) and on trim callbacks. */
    fun reportMemory(
        isLowRamDevice: Boolean,
        heapFree: Int,
        available: Int,
        memoryClassDelta: Int,
        heapSize: Int,
        totalDev: Int,
        heapNative: Int,
        trigger: String,
        roomId: String?,
        trimmed: Boolean,
    )
}
