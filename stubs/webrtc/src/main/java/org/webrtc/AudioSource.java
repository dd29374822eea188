// Stand-in for org.webrtc.AudioSource (WebRTC's native media is a device): a microphone source, no samples.
package org.webrtc;

public class AudioSource {
}
