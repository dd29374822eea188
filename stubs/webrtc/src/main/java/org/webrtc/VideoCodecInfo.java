// Stand-in for org.webrtc.VideoCodecInfo (WebRTC's native media is a device): a codec's name and parameters.
package org.webrtc;

import java.util.Map;

public class VideoCodecInfo {
    public final String name;
    public final Map<String, String> params;

    public VideoCodecInfo(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }
}
