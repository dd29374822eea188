package app.core

/**
 * StreamController's media state (StreamControllerFactory's SessionTracker, RoomWebRtcPresenter.2's mediaStateTracker):
 * which of the own media the member has turned on.
 */
class StreamScope {
    val enabled = ComposeUtils.mutableStateFlow(emptySet<MediaKind2>())

    fun setEnabled(kind: MediaKind2, on: Boolean) {
        enabled.value = if (on) enabled.value + kind else enabled.value - kind
    }
}

/** StreamController's settings (StreamControllerFactory's SessionSettings); no member of it is read yet. */
class StreamSettings

/** The stats calculator StreamController and the stats collectors share; no member of it is read yet. */
class StatsCalculator

/**
 * RendererRegistry.config: the renderers' frame rate cap and square buffer size, for camera tiles (audio track keys)
 * and screen shares (video track keys). No file gives values: these are the local video's (VideoConfig) 720 and 30.
 */
class RendererConfig(
    @JvmField val audioFpsReduction: Int,
    @JvmField val videoFpsReduction: Int,
    @JvmField val audioBufferSize: Int,
    @JvmField val videoBufferSize: Int,
) {
    companion object {
        @JvmField val DEFAULT = RendererConfig(30, 30, 720, 720)
    }
}
