// Stand-in for com.google.mediapipe.tasks.vision.core.RunningMode (MediaPipe is not served here).
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode {
    IMAGE,
    VIDEO,
    LIVE_STREAM
}
