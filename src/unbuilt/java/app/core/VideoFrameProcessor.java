/*
 * Declares a video frame processor that takes frames queued with timestamps. It reports each frame
 * and the end through FrameCallback, input registration and flushes through StateListener, and
 * errors through a handler run on a given Executor.
 */
package app.core;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.concurrent.Executor;

public interface VideoFrameProcessor {

    public interface ErrorListener {
        void onError(VideoFrameProcessingException videoFrameProcessingException);
    }

    public interface FrameCallback {
        void onEnded();

        void onFrame(TaskCallback taskCallback, long timestamp);
    }

    public interface StateListener {
        void onInputRegistered(TaskCallback taskCallback);

        void onFlushed();
    }

    void flush();

    void queueFrame(RenderContext renderContext, TaskCallback taskCallback, long timestamp);

    void setStateListener(StateListener stateListener);

    void registerInput(TaskCallback taskCallback);

    void setFrameCallback(FrameCallback frameCallback);

    void setErrorListener(Executor executor, ErrorHandler errorHandler);

    /**
     * Declared to throw VideoFrameProcessingException, so callers must catch or declare it.
     */
    void release() throws VideoFrameProcessingException;
}
