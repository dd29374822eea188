// Stand-in for org.webrtc.VideoFrame (WebRTC's native media is a device): a frame passed along, no pixels.
package org.webrtc;

public class VideoFrame {
}
