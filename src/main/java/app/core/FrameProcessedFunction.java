/*
 * Bound reference to a BackgroundRemover's onFrameProcessed: invoke takes the ByteBuffer, wraps it
 * with the remover in a ProcessedFrameTask and posts that to the remover's handler, so the buffer
 * is handled on its background thread; it returns vqd.a.
 */
package app.core;

import android.os.Handler;

import java.nio.ByteBuffer;

import app.core.j45;
import app.core.qi6;
import app.core.vqd;

public final class FrameProcessedFunction extends FunctionReferenceBase implements j45 {
    @Override
    public final Object invoke(Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        qi6.d(byteBuffer, "p0");
        // The bound receiver must be a BackgroundRemover; any other object throws
        // ClassCastException here.
        BackgroundRemover backgroundRemover = (BackgroundRemover) this.receiver;
        ((Handler) backgroundRemover.handler.getValue()).post(new ProcessedFrameTask(4, backgroundRemover, byteBuffer));
        return vqd.a;
    }

    public FrameProcessedFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
