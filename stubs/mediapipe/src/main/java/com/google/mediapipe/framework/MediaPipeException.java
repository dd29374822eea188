// Stand-in for com.google.mediapipe.framework.MediaPipeException (MediaPipe's on-device models are not served here).
package com.google.mediapipe.framework;

public class MediaPipeException extends RuntimeException {
    public MediaPipeException(String message) {
        super(message);
    }
}
