/*
 * Defers one call to processor.g, with the stored job and false, until run is invoked.
 */
package app.core;

import app.core.i5e;
import app.core.jz2;

import androidx.media3.common.VideoFrameProcessingException;

public final class ProcessorRunnable implements i5e.b {
    public final jz2.b job;
    public final jz2 processor;

    /**
     * Both arguments are stored unchanged and are used only in run.
     */
    public ProcessorRunnable(jz2 videoProcessor, jz2.b frameToken) {
        this.processor = videoProcessor;
        this.job = frameToken;
    }

    @Override
    public final void run() throws VideoFrameProcessingException {
        this.processor.g(this.job, false);
    }
}
