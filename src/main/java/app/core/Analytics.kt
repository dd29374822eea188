package app.core

/**
 * The app's event reporting; AnalyticsImpl sends the events. Members are added as their callers
 * come into the build.
 */
interface Analytics {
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
