/*
 * Listener for one input of a multi-input video graph. Errors are passed to the graph's executor,
 * end of stream signals the compositor for this listener's index, and timestamp, size and
 * registration events are ignored.
 */
package app.core;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class VideoFrameListener implements FrameProcessor.ReleasableListener {
    public final int outputIndex;
    public final MultipleInputVideoGraph owner;

    public VideoFrameListener(MultipleInputVideoGraph multipleInputVideoGraph, int i) {
        this.owner = multipleInputVideoGraph;
        this.outputIndex = i;
    }

    @Override
    public final void onError(VideoFrameProcessingException exception) {
        MultipleInputVideoGraph multipleInputVideoGraph = this.owner;
        Executor executor = multipleInputVideoGraph.executor;
        Objects.requireNonNull(multipleInputVideoGraph);
        // Error handling runs on the graph's executor rather than on the thread that reported the
        // error.
        executor.execute(new TaggedRunnable(4, multipleInputVideoGraph, exception));
    }

    @Override
    public final void onTimestamp(long j) {
    }

    @Override
    public final void onOutputSizeChanged(int i, int i2) {
    }

    @Override
    public final void onInputStreamRegistered() {
    }

    @Override
    public final void onEnded() {
        // outputIndex tells the compositor which of its inputs has ended.
        this.owner.compositor.signalEndOfInput(this.outputIndex);
    }
}
