/*
 * Drives a multi-input video export by pairing a compositor with one video frame processor that
 * share a dedicated scheduler thread and a single EGL context. The constructor only prepares the
 * scheduler, the context provider and the processor config. start() must run once before setOutput
 * or renderAndPushFrame; it creates the processor, whose listener tracks readiness and the last
 * output timestamp, and then the compositor. Textures queued in pendingSurfaces are fed to the
 * processor one per renderAndPushFrame call, and only after the input stream is registered. End of
 * input is signalled once the compositor has ended and the queue is empty, and release tears
 * everything down once.
 */
package app.core;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.SparseArray;
import android.view.Surface;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class Exporter implements VideoFrameProcessor2 {
    public final ArrayList pendingInputs;

    public final FrameTimestamps frameTimestamps;

    public final long startTimeUs;


    public final EglContextProvider contextProvider;
    /**
     * FIFO of textures with their timestamps awaiting the processor; the head entry leaves the
     * queue only after queueInputTexture has been called with it.
     */
    public final ArrayDeque<SurfaceEntry> pendingSurfaces;
    public final SparseArray<OutputEntry> outputSurfaces;
    public final VideoProcessor2.Config processorConfig;
    public final EffectFactory inputFactory;

    public final EffectFactory outputFactory;

    public final Context context;
    public final VideoFrameProcessor2.VideoFrameProcessorListener listener;
    public final TextureProvider provider;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public Compositor compositor;
    public VideoProcessor2 processor;
    /**
     * Written from the processor's output callback and read by isReady, possibly on another
     * thread, hence volatile; it becomes true only when a frame with presentation time 0 is
     * reported.
     */
    public volatile boolean ready;
    /**
     * Starts at Long.MIN_VALUE + 1, below any real timestamp, until the first output frame reports
     * its presentation time.
     */
    public long lastTimestampUs;

    public final ArrayList<Releasable> releasables;
    /**
     * Gate for renderAndPushFrame: until the processor reports input stream registration, calls
     * return without touching the queue.
     */
    public boolean inputStreamRegistered;
    /**
     * Set when the compositor ends; from then on the push that empties pendingSurfaces also
     * signals end of input.
     */
    public boolean inputEnded;

    public boolean registered;
    /**
     * Makes release a no-op after its first full run.
     */
    public boolean released;

    public Exporter(
            Context context, EffectFactory inputFactory, EffectFactory outputFactory, TextureProvider provider, VideoFrameProcessor2.VideoFrameProcessorListener listener, FrameTimestamps frameTimestamps, Capacity capacity, long startTimeUs) {
        Executor executor = DirectExecutor.INSTANCE;
        this.context = context;
        this.inputFactory = inputFactory;
        this.outputFactory = outputFactory;
        this.provider = provider;
        this.listener = listener;
        this.executor = executor;
        this.frameTimestamps = frameTimestamps;
        pendingInputs = new ArrayList(capacity);
        this.startTimeUs = startTimeUs;
        lastTimestampUs = -9223372036854775807L;
        releasables = new ArrayList();
        int version = PlatformInfo.version;
        // One named thread serves both the processor config and the compositor; release shuts it
        // down and waits for it.
        scheduler = Executors.newSingleThreadScheduledExecutor(
                new NamedThreadFactory("Transformer:MultipleInputVideoGraph:Thread"));
        contextProvider = new EglContextProvider();
        // Passing contextProvider here and to the compositor means both obtain the one EGL context
        // that getEglContext caches.
        processorConfig = new VideoProcessor2.Config(true, contextProvider, scheduler, null, 0);
        pendingSurfaces = new ArrayDeque();
        outputSurfaces = new SparseArray();
    }

    @Override
    public final void start() throws VideoFrameProcessingException {
        // The condition checked here holds only on a fresh instance, with nothing to release, no
        // compositor or processor and not released, so it is false on a second start or after
        // release.
        fh8.h(releasables.isEmpty() && compositor == null && processor == null && !released);
        processor = processorConfig.create(
                context,
                provider,
                outputFactory,
                outputFactory,
                true,
                DirectExecutor.INSTANCE,
                new Releasable.Listener() {
                    @Override
                    public final void onError(VideoFrameProcessingException exception) {
                        executor.execute(new ExceptionTask(4, Exporter.this, exception));
                    }

                    @Override
                    public final void onOutputSizeChanged(int width, int height) {
                        executor.execute(new SizeTask(this, width, height, 0));
                    }

                    @Override
                    public final void onInputStreamRegistered() {
                        // Pushing now offers the head of any textures that arrived before
                        // registration and were held back by the gate in renderAndPushFrame.
                        inputStreamRegistered = true;
                        renderAndPushFrame();
                    }

                    @Override
                    public final void onEnded() {
                        executor.execute(new EndTask(this, 5));
                    }

                    @Override
                    public final void onOutputFrameAvailable(long presentationTimeUs) {
                        // Only a frame at presentation time 0 marks the graph ready; every frame,
                        // that one included, updates lastTimestampUs.
                        if (presentationTimeUs == 0L) {
                            ready = true;
                        }
                        lastTimestampUs = presentationTimeUs;
                    }
                });
        processor.setOutputListener(new ProcessorCallback(this));
        compositor = new Compositor(
                context,
                contextProvider,
                frameTimestamps,
                scheduler,
                new CompositorCallback() {
                    @Override
                    public final void onEnded() {
                        // With nothing pending, end of input is signalled right here; otherwise a
                        // push is triggered, and whichever push empties the queue signals it
                        // instead.
                        inputEnded = true;
                        if (pendingSurfaces.isEmpty()) {
                            processor.signalEndOfInput();
                        } else {
                            renderAndPushFrame();
                        }
                    }
                },
                new CompositorStateCallback(this));
    }

    @Override
    public final void setOutput(OutputSink outputSink) {
        processor.setOutput(outputSink);
    }

    @Override
    public final boolean isReady() {
        return this.ready;
    }


    public final void renderAndPushFrame() {
        fh8.i(processor);
        if (!inputStreamRegistered) {
            return;
        }


        // Each call moves at most one entry. With two entries pending and inputEnded already true,
        // the first call queues one and signals nothing; the second queues the last and then
        // signals end of input.
        SurfaceEntry entry = pendingSurfaces.peek();
        if (entry == null) {
            return;
        }

        fh8.h(processor.queueInputTexture(entry.surface.id, entry.timestampUs));
        pendingSurfaces.remove();
        if (inputEnded && pendingSurfaces.isEmpty()) {
            processor.signalEndOfInput();
        }
    }


    @Override
    public final void release() {
        if (released) {
            return;
        }
        int i = 0;
        // Every registered releasable is released in list order before the list is cleared, then
        // the compositor and the processor are released and their fields set to null.
        while (true) {
            ArrayList<Releasable> releasables = this.releasables;
            if (i < releasables.size()) {
                releasables.get(i).release();
                i++;
            } else {
                releasables.clear();
                Compositor compositor = this.compositor;
                if (compositor != null) {
                    compositor.release();
                    compositor = null;
                }
                this.compositor = compositor;
                VideoProcessor2 processor = this.processor;
                if (processor != null) {
                    processor.release();
                    processor = null;
                }
                this.processor = processor;
                ScheduledExecutorService scheduledExecutorService = this.scheduler;
                // Shutdown lets submitted work finish; awaitTermination waits up to 1000 ms and
                // its result is not checked. On interruption the thread's interrupt flag is
                // restored and the error is passed through the executor, and released is still
                // set.
                scheduledExecutorService.shutdown();
                try {
                    scheduledExecutorService.awaitTermination(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    executor.execute(new ErrorRunnable(5, this, e));
                }
                this.released = true;
                return;
            }
        }
    }

    /**
     * Pairs a texture renderer with the presentation time it is queued at; renderAndPushFrame
     * hands surface.id and timestampUs to queueInputTexture.
     */
    public static final class SurfaceEntry {
        public final GlRenderer surface;
        public final long timestampUs;

        public SurfaceEntry(GlRenderer surface, long timestampUs) {
            this.surface = surface;
            this.timestampUs = timestampUs;
        }
    }

    public static final class OutputEntry {
        public final OutputSurface outputSurface;
        public final long timeUs;

        public OutputEntry(OutputSurface outputSurface, long timeUs) {
            this.outputSurface = outputSurface;
            this.timeUs = timeUs;
        }
    }

    /**
     * Context source shared by the processor and the compositor: surfaces and framebuffers are
     * delegated to EglHelper, and getEglContext gives every caller the same context.
     */
    public static final class EglContextProvider implements EglContextSource {
        public final EglHelper eglHelper = new EglHelper();

        public EGLContext eglContext;

        @Override
        public final EGLSurface createEglSurface(EGLDisplay eglDisplay, EGLContext context)
                throws GlUtil.GlException {
            eglHelper.getClass();
            return GlUtil.f(eglDisplay, context);
        }

        /**
         * After the first call, the display and attribute arguments are ignored and the cached
         * context is returned as is.
         */
        @Override
        public final EGLContext getEglContext(EGLDisplay eglDisplay, int configAttributes, int[] contextAttributes)
                throws GlUtil.GlException {
            // one shared context is created lazily and reused
            if (eglContext == null) {
                eglContext = GlUtil.createEglContext(
                        eglHelper.noContext,
                        eglDisplay,
                        configAttributes,
                        contextAttributes);
            }
            return eglContext;
        }

        @Override
        public final GlRenderer createGlRenderer(int width, int height, int inputColorTransfer)
                throws GlUtil.GlException {
            return eglHelper.createTextureFramebuffer(width, height, inputColorTransfer);
        }

        @Override
        public final EGLSurface createWindowSurface(
                EGLDisplay eglDisplay, Surface surface, int colorTransfer, boolean isPbuffer)
                throws GlUtil.GlException {
            return eglHelper.createColorSurface(eglDisplay, surface, colorTransfer, isPbuffer);
        }
    }
}
