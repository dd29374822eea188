// Stand-in for com.google.mediapipe.tasks.core.OutputHandler (MediaPipe is not served here): the live-stream result callback.
package com.google.mediapipe.tasks.core;

public class OutputHandler {
    public interface ResultListener<OutputT, InputT> {
        void run(OutputT result, InputT input);
    }
}
