// Stand-in for com.google.mediapipe.tasks.core.ErrorListener (MediaPipe is not served here).
package com.google.mediapipe.tasks.core;

public interface ErrorListener {
    void onError(RuntimeException e);
}
