/*
 * Wires video frames through a FrameRenderer at width×height, a SelfieSegmenter and a
 * GlFrameWriter at width×2·height. onFrame posts each frame as a FrameDispatchTask onto a handler
 * bound to a lazily made HandlerThread. The segmenter's onMaskReady callback posts each resulting
 * ByteBuffer back onto that same handler as a ProcessedFrameTask, so frames and masks share one
 * queue and one thread. A direct buffer of width·height·8 bytes is exposed whole through getBuffer
 * and through two views of its halves. setListener hands the output observer to the writer, and
 * release tears every part down.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.webrtc.EglBase;
import org.webrtc.GlTextureFrameBuffer;
import org.webrtc.VideoFrame;

import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenter;

import kotlin.Lazy;

import app.core.g17;
import app.core.h45;
import app.core.qi6;

public final class BackgroundRemover implements VideoFrameProcessor {
    public boolean released;
    /**
     * Sized at the width and height given to the constructor.
     */
    public final FrameRenderer topProcessor;
    /**
     * Built with twice the frame height, e.g. a 640×480 remover gets a 640×960 writer.
     */
    public final GlFrameWriter bottomProcessor;
    public final SelfieSegmenter segmenter;
    /**
     * HandlerThread from BackgroundThreadFactory, started when made; reading handler also creates
     * it, and release quits it.
     */
    public final Lazy backgroundThread;
    public final Lazy handler;
    /**
     * Direct buffer of width·height·8 bytes, i.e. two halves of width·height·4; 640×480 gives
     * 2,457,600 bytes split at byte 1,228,800.
     */
    public final Lazy rawBuffer;
    public final Lazy sliceBuffer;
    public final Lazy limitBuffer;
    public final int width;
    public final int height;

    /**
     * i and i2 are the frame width and height; every size below derives from them.
     */
    public BackgroundRemover(EglBase eglBase, Context context, int i, int i2) {
        qi6.d(eglBase, "eglBase");
        qi6.d(context, "context");
        this.width = i;
        this.height = i2;
        this.topProcessor = new FrameRenderer(eglBase.getEglBaseContext(), i, i2);
        this.bottomProcessor = new GlFrameWriter(eglBase.getEglBaseContext(), i, i2 * 2);
        this.segmenter = new SelfieSegmenter(context, i, i2);
        this.backgroundThread = LazyFactory.c(BackgroundThreadFactory.INSTANCE);
        final class HandlerSupplier extends g17 implements h45 {
            public HandlerSupplier() {
                super(0);
            }

            @Override
            public final Object d() {
                return new Handler(((HandlerThread) BackgroundRemover.this.backgroundThread.getValue()).getLooper());
            }
        }
        this.handler = LazyFactory.c(new HandlerSupplier());
        final class RawBufferSupplier extends g17 implements h45 {
            public RawBufferSupplier() {
                super(0);
            }

            @Override
            public final Object d() {
                return ByteBuffer.allocateDirect((BackgroundRemover.this.width * BackgroundRemover.this.height) * 8);
            }
        }
        this.rawBuffer = LazyFactory.c(new RawBufferSupplier());
        // Second half of the raw buffer
        final class SliceBufferSupplier extends g17 implements h45 {
            public SliceBufferSupplier() {
                super(0);
            }

            @Override
            public final Object d() {
                ((Buffer) getBuffer()).position(BackgroundRemover.this.width * BackgroundRemover.this.height * 4);
                ByteBuffer bufferSlice = BackgroundRemover.this.getBuffer().slice();
                ((Buffer) getBuffer()).rewind();
                return bufferSlice;
            }
        }
        this.sliceBuffer = LazyFactory.c(new SliceBufferSupplier());
        // First half of the raw buffer plus one byte
        final class LimitBufferSupplier extends g17 implements h45 {
            public LimitBufferSupplier() {
                super(0);
            }

            @Override
            public final Object d() {
                ((Buffer) getBuffer()).rewind();
                // The limit width·height·4+1 spans the first half and one byte of the second;
                // 640×480 gives a limit of 1,228,801.
                return ((Buffer) getBuffer().slice())
                        .limit((BackgroundRemover.this.width * BackgroundRemover.this.height * 4) + 1);
            }
        }
        this.limitBuffer = LazyFactory.c(new LimitBufferSupplier());
        ((Handler) this.topProcessor.handler.getValue()).post(new RendererSetupTask(this.topProcessor, 2));
        ((Handler) this.bottomProcessor.handler.getValue()).post(new WriterSetupTask(this.bottomProcessor, 5));
        // Every mask the segmenter reports goes through FrameProcessedFunction, which posts it to
        // this remover's handler.
        this.segmenter.onMaskReady = new FrameProcessedFunction(1, this, BackgroundRemover.class, "onFrameProcessed",
                "onFrameProcessed(Ljava/nio/ByteBuffer;)Z", 8);
    }

    /**
     * Returns the whole direct buffer; both slice views share its content.
     */
    public final ByteBuffer getBuffer() {
        return (ByteBuffer) this.rawBuffer.getValue();
    }

    @Override
    public final void release() {
        ((HandlerThread) this.backgroundThread.getValue()).quit();
        SelfieSegmenter selfieSegmenter = this.segmenter;
        ImageSegmenter segmenterHandle = selfieSegmenter.options;
        if (segmenterHandle != null) {
            segmenterHandle.close();
        }
        // Clearing options means a repeated release skips close() on the segmenter handle.
        selfieSegmenter.options = null;
        // The writer's drawer is released before its thread quits; the renderer then releases its
        // frame buffer and both drawers before quitting its thread.
        this.bottomProcessor.drawer.release();
        ((HandlerThread) this.bottomProcessor.writerThread.getValue()).quit();
        FrameRenderer frameRenderer = this.topProcessor;
        ((GlTextureFrameBuffer) frameRenderer.frameBuffer.getValue()).release();
        frameRenderer.rectDrawer.release();
        frameRenderer.frameDrawer.release();
        ((HandlerThread) frameRenderer.handlerThread.getValue()).quit();
    }

    @Override
    public final void setListener(final CapturerObserverFrameReference capturerObserverFrameReference) {
        // Replaces any earlier listener; the observer reaches the writer only through
        // FrameListenerAdapter.
        this.bottomProcessor.frameListener = new FrameListenerAdapter(capturerObserverFrameReference);
    }

    @Override
    public final void onFrame(final VideoFrame videoFrame) {
        qi6.d(videoFrame, "frame");
        ((Handler) this.handler.getValue()).post(new FrameDispatchTask(8, this, videoFrame));
    }

}
