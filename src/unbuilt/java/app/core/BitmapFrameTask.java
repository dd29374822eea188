/*
 * Queued task that hands one bitmap, its frame format and its listener to a BitmapTextureHandler,
 * then clears the handler's processing flag. The constructor fixes the flush flag at false.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.media3.common.VideoFrameProcessingException;

public final class BitmapFrameTask implements TaskExecutor.Task {

    public final BitmapTextureHandler processor;

    public final Bitmap bitmap;

    public final FrameFormat format;

    public final FrameListener listener;

    public final boolean flushPending;

    public BitmapFrameTask(BitmapTextureHandler processor, Bitmap bitmap, FrameFormat format, FrameListener listener) {
        this.processor = processor;
        this.bitmap = bitmap;
        this.format = format;
        this.listener = listener;
        flushPending = false;
    }

    @Override
    public final void run() throws VideoFrameProcessingException {

        this.processor.queueBitmap(this.bitmap, this.format, this.listener, this.flushPending);

        // The flag is cleared only if queueBitmap returns normally. If it throws
        // VideoFrameProcessingException, the flag stays as it was.
        this.processor.processing = false;
    }

}
