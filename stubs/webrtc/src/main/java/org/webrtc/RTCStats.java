// Stand-in for org.webrtc.RTCStats (WebRTC's native media is a device): one stats entry, its type and members.
package org.webrtc;

import java.util.Map;

public class RTCStats {
    private final double timestampUs;
    private final String type;
    private final String id;
    private final Map<String, Object> members;

    public RTCStats(double timestampUs, String type, String id, Map<String, Object> members) {
        this.timestampUs = timestampUs;
        this.type = type;
        this.id = id;
        this.members = members;
    }

    public double getTimestampUs() {
        return timestampUs;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getMembers() {
        return members;
    }
}
