// Stand-in for org.webrtc.audio.AudioDeviceModule (WebRTC's native media is a device): the call's audio device.
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();

    void setMicrophoneMute(boolean mute);
}
