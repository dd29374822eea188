package app.core

/**
 * A member's media stream as the renderers and volumes key it (RendererRegistry.keyOf, StreamIdsKt.toAudioStream):
 * the camera (TrackKey.AudioTrackKey) and screen (VideoTrackKey) videos, the microphone (CameraKey.FrontCameraKey)
 * and the screen's sound (BackCameraKey). The CameraX adapter key that src/unbuilt holds as CameraKey.java is
 * another class sharing the name.
 */
sealed interface StreamKey {
    val id: String
}

sealed interface TrackKey : StreamKey {
    data class AudioTrackKey(override val id: String) : TrackKey

    data class VideoTrackKey(override val id: String) : TrackKey
}

sealed interface CameraKey : StreamKey {
    data class FrontCameraKey(override val id: String) : CameraKey

    data class BackCameraKey(override val id: String) : CameraKey
}
