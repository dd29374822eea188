/*
 * Routes call audio through AudioManager's communication-device API and publishes the result in
 * two state flows inherited from AudioDeviceManager: availableDevices holds the set of known
 * output types, and selectedDevice holds the active one. start switches the audio mode, takes
 * focus, seeds selectedDevice from the current device and then registers deviceCallback.
 * updateDeviceList refreshes the available set and, when settings.autoSelect is on, applies
 * PREFERRED_DEVICE_TYPES. selectDevice switches to one requested type. close undoes each step that
 * start took, so it is meant to follow start.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.Set;

import org.webrtc.audio.AudioDeviceModule;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioRouteManager extends AudioDeviceManager {
    public final AudioManager audioManager;
    public final AudioRouteSettings settings;
    /**
     * Built once so that start requests and close abandons the very same focus request object.
     */
    public final AudioFocusRequest focusRequest;
    /**
     * Captured once in start and not refreshed afterwards, so it reflects the device that was
     * active when the session began.
     */
    public AudioDeviceInfo communicationDevice;
    /**
     * Priority order for auto-selection: wired outputs first, then BLE and Bluetooth, HDMI, USB
     * and dock, with the built-in speaker and earpiece last.
     */
    public static final AudioDeviceType[] PREFERRED_DEVICE_TYPES;

    public AudioRouteManager(AudioDeviceModule module, AudioManager audioManager, AudioRouteSettings settings) {
        super(module, audioManager);
        this.audioManager = audioManager;
        this.settings = settings;
        this.focusRequest = FocusRequestFactory.newBuilder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .build())
                .build();
    }
    @Override
    public final MutableStateFlow getDeviceInfos() {
        return this.availableDevices;
    }
    @Override
    public final void close() {
        // The base class closes first; then focus is abandoned, the routing is cleared, the
        // callback is removed and the mode is reset, reversing what start set up.
        super.close();
        AudioManager audioManager = this.audioManager;
        AudioFocusRequest audioFocusRequest = this.focusRequest;
        FocusAbandoner.abandon(audioManager, audioFocusRequest);
        audioManager.clearCommunicationDevice();
        audioManager.unregisterAudioDeviceCallback(this.deviceCallback);
        audioManager.setMode(0);
    }
    @Override
    public final void updateDeviceList() {
        AudioManager audioManager = this.audioManager;
        ArrayList<AudioDeviceInfo> devices = new ArrayList<>();
        for (AudioDeviceInfo deviceInfo : audioManager.getAvailableCommunicationDevices()) {
            // Only sinks count, so input-only devices such as microphones never reach the
            // published set.
            if (deviceInfo.isSink()) {
                devices.add(deviceInfo);
            }
        }
        Logger2.b a = Logger2.a;
        a.n("AudioDeviceManager");
        a.f("Audio Device List Updated: " + at1.k0(devices, null, null, null, AudioRouteManager$ProductNameLambda.INSTANCE, 31));
        ArrayList<AudioDeviceType> deviceTypes = new ArrayList<>(CollectionUtils.J(devices, 10));
        for (AudioDeviceInfo deviceInfo : devices) {
            deviceTypes.add(AudioDeviceTypeLookup.fromValue(deviceInfo.getType()));
        }
        ArrayList<AudioDeviceType> knownTypes = new ArrayList<>();
        for (AudioDeviceType deviceType : deviceTypes) {
            // Types the lookup cannot map are dropped, so they can be neither shown nor selected.
            if (deviceType != AudioDeviceType.UNKNOWN) {
                knownTypes.add(deviceType);
            }
        }
        // Collected into a Set, so two devices of the same type, for example two wired headsets,
        // are published as a single entry.
        Set filteredTypes = at1.O0(knownTypes);
        this.availableDevices.setValue(filteredTypes);
        if (this.settings.autoSelect) {
            ArrayList<AudioDeviceInfo> sinks = new ArrayList<>();
            for (AudioDeviceInfo deviceInfo : audioManager.getAvailableCommunicationDevices()) {
                if (deviceInfo.isSink()) {
                    sinks.add(deviceInfo);
                }
            }
            // Pick the available sink of the first type in priority order.
            ArrayList<AudioDeviceInfo> preferredDevices = new ArrayList<>();
            // Each preference type contributes at most its first matching sink; with a wired
            // headset and the built-in speaker attached, the list becomes [wired headset,
            // speaker].
            for (AudioDeviceType type : PREFERRED_DEVICE_TYPES) {
                AudioDeviceInfo match = null;
                for (AudioDeviceInfo deviceInfo : sinks) {
                    if (deviceInfo.getType() == type.value) {
                        match = deviceInfo;
                        break;
                    }
                }
                if (match != null) {
                    preferredDevices.add(match);
                }
            }
            AudioDeviceInfo preferred = preferredDevices.isEmpty() ? null : (AudioDeviceInfo) at1.c0(preferredDevices);
            // selectedDevice changes only when the platform accepts the device; a refused switch
            // leaves the previous value in place and logs nothing.
            if (preferred != null && audioManager.setCommunicationDevice(preferred)) {
                a = Logger2.a;
                a.n("AudioDeviceManager");
                a.f("Setting communication device to: " + preferred.getProductName());
                AudioDeviceType deviceType = AudioDeviceTypeLookup.fromValue(preferred.getType());
                this.selectedDevice.setValue(deviceType);
            }
        }
    }
    static {
        PREFERRED_DEVICE_TYPES = ((new AudioDeviceType[]{AudioDeviceType.WIRED_HEADSET, AudioDeviceType.WIRED_HEADPHONES, AudioDeviceType.BLE_HEADSET, AudioDeviceType.BLE_SPEAKER, AudioDeviceType.BLUETOOTH_SCO, AudioDeviceType.BLUETOOTH_A2DP, AudioDeviceType.HDMI, AudioDeviceType.USB_DEVICE, AudioDeviceType.DOCK, AudioDeviceType.USB_HEADSET, AudioDeviceType.BUILTIN_SPEAKER, AudioDeviceType.BUILTIN_EARPIECE}));
    }
    @Override
    public final void start() {
        AudioDeviceType fromValue;
        AudioManager audioManager = this.audioManager;
        // Mode and focus are set before the current device is read, and the callback is registered
        // last, so device callbacks only arrive after selectedDevice has been seeded.
        audioManager.setMode(3);
        FocusRequester.request(audioManager, this.focusRequest);
        this.communicationDevice = audioManager.getCommunicationDevice();
        if (this.communicationDevice != null) {
            // A current device of this type is replaced by actively routing to BUILTIN_SPEAKER; if
            // no speaker sink exists or the switch fails, selectedDevice keeps its old value.
            if (this.communicationDevice.getType() == 1) {
                this.selectDevice(AudioDeviceType.BUILTIN_SPEAKER);
            } else {
                fromValue = null;
                if (this.communicationDevice != null) {
                    fromValue = AudioDeviceTypeLookup.fromValue(this.communicationDevice.getType());
                }

                this.selectedDevice.setValue(fromValue);
            }
        } else {
            // communicationDevice is null on this branch, so selectedDevice is set to null.
            fromValue = null;
            if (this.communicationDevice != null) {
                fromValue = AudioDeviceTypeLookup.fromValue(this.communicationDevice.getType());
            }

            this.selectedDevice.setValue(fromValue);
        }

        audioManager.registerAudioDeviceCallback(this.deviceCallback, null);
    }
    @Override
    public final MutableStateFlow getSelectedDevice() {
        return this.selectedDevice;
    }
    @Override
    public final boolean selectDevice(AudioDeviceType deviceType) {
        // Returns true only when a sink of the requested type exists and setCommunicationDevice
        // accepts it; in every other case the result is false and selectedDevice is left
        // untouched.
        boolean hasDevice = false;
        AudioManager audioManager = this.audioManager;
        ArrayList<AudioDeviceInfo> devices = new ArrayList<>();
        for (AudioDeviceInfo deviceInfo : audioManager.getAvailableCommunicationDevices()) {
            if (deviceInfo.isSink()) {
                devices.add(deviceInfo);
            }
        }

        AudioDeviceInfo match = null;
        for (AudioDeviceInfo deviceInfo : devices) {
            // Matching compares the platform type code with deviceType.value, and the first sink
            // found wins when several share a type.
            if (deviceInfo.getType() == deviceType.value) {
                match = deviceInfo;
                break;
            }
        }

        if (match != null) {
            Logger2.b a = Logger2.a;
            a.n("AudioDeviceManager");
            a.f("Setting communication device to: " + match.getProductName());
            hasDevice = audioManager.setCommunicationDevice(match);
            if (hasDevice) {
                this.selectedDevice.setValue(deviceType);
            }
        }

        return hasDevice;
    }
    public static final class Empty {
    }
}
