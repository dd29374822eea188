// Stand-in for org.webrtc.CameraVideoCapturer (WebRTC's native media is a device): a camera capturer that can switch
// between the device's cameras.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    /** The camera's events (opening, errors); the capturer stand-in reports none. */
    interface CameraEventsHandler {}

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);
}
