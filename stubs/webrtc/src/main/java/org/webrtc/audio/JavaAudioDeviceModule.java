// Stand-in for org.webrtc.audio.JavaAudioDeviceModule (WebRTC's native media is a device): the mic's mute state, no audio I/O.
package org.webrtc.audio;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public boolean microphoneMuted;

    @Override
    public void setMicrophoneMute(boolean mute) {
        microphoneMuted = mute;
    }
    @Override
    public void release() {
    }
}
