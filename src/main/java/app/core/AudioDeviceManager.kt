package app.core

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import kotlinx.coroutines.flow.MutableStateFlow
import org.webrtc.audio.AudioDeviceModule

/**
 * The call's audio routing over AudioManager (AudioRouteManager extends it; ScreenCapturer's AudioSession): the outputs
 * there are and the one selected; the device callback lists the outputs again whenever one comes or goes.
 */
abstract class AudioDeviceManager(
    @JvmField val audioDeviceModule: AudioDeviceModule,
    @JvmField val audioManager: AudioManager,
) : AutoCloseable {
    @JvmField
    val availableDevices = MutableStateFlow<Set<AudioDeviceType>>(emptySet())

    @JvmField
    val selectedDevice = MutableStateFlow<AudioDeviceType?>(null)

    @JvmField
    val deviceCallback = object : AudioDeviceCallback() {
        override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>?) = updateDeviceList()

        override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>?) = updateDeviceList()
    }

    abstract fun getDeviceInfos(): MutableStateFlow<*>

    abstract fun getSelectedDevice(): MutableStateFlow<*>

    abstract fun updateDeviceList()

    abstract fun start()

    abstract fun selectDevice(deviceType: AudioDeviceType): Boolean

    override fun close() = Unit
}
