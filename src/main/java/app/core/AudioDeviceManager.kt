package app.core

import android.media.AudioManager
import org.webrtc.audio.AudioDeviceModule

/** The call's audio routing over AudioManager (AudioRouteManager and AudioRouteManager2 extend it; ScreenCapturer's AudioSession). */
abstract class AudioDeviceManager(
    @JvmField val audioDeviceModule: AudioDeviceModule,
    @JvmField val audioManager: AudioManager,
)
