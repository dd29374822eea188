// Stand-in for org.webrtc.audio.JavaAudioDeviceModule (WebRTC's native media is a device): no audio I/O.
package org.webrtc.audio;

public class JavaAudioDeviceModule implements AudioDeviceModule {
}
