// Stand-in for org.webrtc.CameraEnumerator (WebRTC's native media is a device): the device's cameras by name.
package org.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);
}
