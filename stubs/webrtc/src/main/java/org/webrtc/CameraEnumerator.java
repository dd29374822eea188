// Stand-in for org.webrtc.CameraEnumerator (WebRTC's native media is a device): the device's cameras by name.
package org.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    /** A capturer of the camera [deviceName] (the device's frames: none here, the capturer reports its start and stop). */
    default CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer() {
            private CapturerObserver observer;

            @Override
            public void initialize(SurfaceTextureHelper helper, android.content.Context context, CapturerObserver capturerObserver) {
                observer = capturerObserver;
            }

            @Override
            public void startCapture(int width, int height, int framerate) {
                if (observer != null) observer.onCapturerStarted(true);
            }

            @Override
            public void stopCapture() {
                if (observer != null) observer.onCapturerStopped();
            }

            @Override
            public void dispose() {}

            @Override
            public void switchCamera(CameraSwitchHandler handler) {
                if (handler != null) handler.onCameraSwitchDone(true);
            }
        };
    }
}
