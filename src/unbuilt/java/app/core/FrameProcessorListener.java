/*
 * Bridges frame-processor callbacks to a FrameTransformer. Errors, output-size changes and
 * available frames are each posted as tasks on the transformer's executor. End of stream is
 * reported straight to the transformer's listener with the last presentation time seen.
 */
package app.core;

import androidx.media3.common.VideoFrameProcessingException;

public final class FrameProcessorListener implements FrameProcessor.Listener {
    public long lastPresentationTimeUs;
    public final FrameTransformer transformer;

    public FrameProcessorListener(FrameTransformer frameTransformer) {
        this.transformer = frameTransformer;
    }

    @Override // FrameProcessor.Listener
    public final void onError(VideoFrameProcessingException videoFrameProcessingException) {
        this.transformer.executor.execute(new TaskRunner(3, this, videoFrameProcessingException));
    }

    @Override // FrameProcessor.Listener
    public final void onOutputSizeChanged(int width, int height) {
        this.transformer.executor.execute(new OutputSizeChangedTask(this, width, height));
    }

    @Override // FrameProcessor.Listener
    public final void onReady() {
    }

    @Override // FrameProcessor.Listener
    public final void onEnded() {
        ((androidx.media3.transformer.b0.b) this.transformer.listener).e(this.lastPresentationTimeUs);
    }

    @Override // FrameProcessor.Listener
    public final void onOutputFrameAvailable(long j) {
        if (j == 0) {
            this.transformer.zeroTimestampSeen = true;
        }
        // Stored before the task is posted so that onEnded reports the most recent frame's
        // timestamp; a zero timestamp has also flagged zeroTimestampSeen.
        this.lastPresentationTimeUs = j;
        this.transformer.executor.execute(new FrameAvailableTask(this, j));
    }
}
