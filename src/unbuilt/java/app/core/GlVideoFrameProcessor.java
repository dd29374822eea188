/*
 * GL stage that draws each input texture through a MatrixShaderProgram. Output goes either to an
 * EGL window surface described by outputSpec, or into a pooled texture handed to outputCallback.
 * queueFrame grants permits via frameConsumer.onFlushed and calls processFrame. processFrame has
 * prepareOutput rebuild sizes, surface and shader program as needed, then picks one of the two
 * render paths. Every normal return of processFrame reports the input back through
 * onInputRegistered. Output-size changes and GL errors are posted to executor, and texture
 * releases go to scheduler. The GL-touching methods are synchronized on this instance, so their
 * shared state stays consistent.
 */
package app.core;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.util.Pair;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class GlVideoFrameProcessor implements VideoFrameProcessor, TextureProducer {
    public final Context context;
    public final EGLDisplay display;
    public final EGLContext eglContext;
    public final FrameTransformer frameTransformer;
    public final VideoColorInfo colorInfo;
    public final boolean isHdrInput;
    public final boolean isSynchronous;
    public final TaskExecutor scheduler;
    public final Executor executor;
    public final FrameProcessingPipeline.Listener listener;
    public final TextureProducer.Listener outputCallback;
    /**
     * Defaults to a no-op listener, so permits and input acknowledgements before setStateListener
     * go nowhere.
     */
    public VideoFrameProcessor.StateListener frameConsumer;
    /**
     * Filled only by queueFrame on the asynchronous path without an output callback, as
     * (renderState, timestamp) pairs.
     */
    public final ConcurrentLinkedQueue queuedFrames;
    public final TexturePool inputPool;
    /**
     * Filled in step with outputTimestamps, one entry each per frame rendered to the callback.
     * Both are sized to the input pool.
     */
    public final LongRingBuffer inputTimestamps;
    public final LongRingBuffer outputTimestamps;
    public final ArrayList pendingTextures;
    public final ArrayList readyTextures;
    public EGLSurface surface;
    public OutputSurfaceSpec outputSpec;
    /**
     * Null until the first prepareOutput, which treats null as a reason to recompute sizes.
     */
    public FrameSize currentSize;
    public int width;
    public int height;
    public int outputWidth;
    public int outputHeight;
    /**
     * Set to false after each shader program rebuild. pendingRecreate is cleared only on the
     * release branch.
     */
    public boolean forceRecreate;
    public boolean pendingRecreate;
    public MatrixShaderProgram textureProcessor;
    public FrameRenderedCallback callback;

    public GlVideoFrameProcessor(Context context, EGLDisplay display, EGLContext eglContext, FrameTransformer frameTransformer,
                                 VideoColorInfo colorInfo, boolean isHdrInput, boolean isSynchronous, TaskExecutor scheduler,
                                 Executor executor, FrameProcessingPipeline.Listener listener, TextureProducer.Listener outputCallback, int inputPoolSize) {
        this.context = context;
        this.pendingTextures = new ArrayList();
        this.readyTextures = new ArrayList();
        this.display = display;
        this.eglContext = eglContext;
        this.frameTransformer = frameTransformer;
        this.colorInfo = colorInfo;
        this.isHdrInput = isHdrInput;
        this.isSynchronous = isSynchronous;
        this.scheduler = scheduler;
        this.executor = executor;
        this.listener = listener;
        this.outputCallback = outputCallback;
        this.frameConsumer = new NoOpFrameConsumer();
        this.queuedFrames = new ConcurrentLinkedQueue();
        boolean isHdrRequest = VideoColorInfo.isHdr(colorInfo);
        // The texture pool uses HDR textures when colorInfo reports HDR, independently of the
        // isHdrInput flag.
        this.inputPool = new TexturePool(inputPoolSize, isHdrRequest);
        this.inputTimestamps = new LongRingBuffer(inputPoolSize);
        this.outputTimestamps = new LongRingBuffer(inputPoolSize);
    }

    @Override
    public void registerInput(TaskCallback renderState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queueFrame(GlObjectsFactory inputSurfaceProvider, TaskCallback renderState, long inputTimestamp) {
        // Posted before any rendering, so the queued notice reaches listeners ahead of size-change
        // or error tasks for this frame.
        FrameQueuedTask task = new FrameQueuedTask(this, inputTimestamp);
        this.executor.execute(task);

        if (this.outputCallback == null) {
            if (this.isSynchronous) {
                // The timestamp times 1000 is the nowTimestamp that later becomes the presentation
                // time. Passing it rules out both sentinel values, -2 (skip) and -1 (use the
                // clock).
                this.processFrame(inputSurfaceProvider, renderState, inputTimestamp, inputTimestamp * 1000L);
            } else {
                this.queuedFrames.add(Pair.create(renderState, inputTimestamp));
            }

            // Each frame accepted here returns the single permit granted in setStateListener,
            // letting the listener send the next frame.
            this.frameConsumer.onFlushed();
        } else {
            // With a callback, a frame is accepted only while a pooled texture is free; otherwise
            // IllegalStateException is thrown.
            Preconditions.checkState(this.inputPool.freeTextureCount() > 0);
            this.processFrame(inputSurfaceProvider, renderState, inputTimestamp, inputTimestamp * 1000L);
        }
    }

    @Override
    public void setStateListener(VideoFrameProcessor.StateListener stateListener) {
        this.frameConsumer = stateListener;

        // Without an output callback only one frame is accepted at a time; otherwise one per free texture.
        int numPermits = this.outputCallback == null ? 1 : this.inputPool.freeTextureCount();
        // For example, with a callback and 3 free textures, the new listener receives 3 onFlushed
        // calls up front.
        for (int i = 0; i < numPermits; i++) stateListener.onFlushed();
    }

    @Override
    public void setFrameCallback(VideoFrameProcessor.FrameCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setErrorListener(Executor executor, ProcessingErrorListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void flush() {
        FrameRenderedCallback callback = this.callback;
        // getClass is a null check, so flush throws NullPointerException if no render callback was
        // assigned.
        callback.getClass();
        callback.onRendered();
    }

    @Override
    public synchronized void release() throws VideoFrameProcessingException {
        MatrixShaderProgram processor = this.textureProcessor;
        // The shader program is released before the pool textures and surface are torn down. GL
        // failures during teardown surface as VideoFrameProcessingException.
        if (processor != null) processor.release();

        try {
            this.inputPool.deleteAllTextures();
            GlUtil.a.f(this.display, this.surface);
            GlUtil.b();
        } catch (GlUtil.GlException e) {
            throw new VideoFrameProcessingException((Throwable) e);
        }
    }

    @Override
    public void releaseOutputTexture(long timestamp) {
        ReleaseOutputTask task = new ReleaseOutputTask(this, timestamp);
        // Runs on scheduler rather than executor, so the release is ordered with that executor's
        // other tasks.
        this.scheduler.submit(task);
    }

    public synchronized void processFrame(GlObjectsFactory inputSurfaceProvider, TaskCallback renderState, long inputTimestamp, long nowTimestamp) {
        try {
            // -2 skips drawing entirely. A false result from prepareOutput means there is no
            // surface and no callback to draw to; in both cases only the input is acknowledged.
            if (nowTimestamp == -2L || !this.prepareOutput(inputSurfaceProvider, renderState.width, renderState.height)) {
                this.frameConsumer.onInputRegistered(renderState);
                return;
            }

            if (this.outputSpec != null) {
                this.renderToOutputSurface(renderState, inputTimestamp, nowTimestamp);
            } else if (this.outputCallback != null) {
                this.renderToCallback(renderState, inputTimestamp);
            }
        } catch (VideoFrameProcessingException | GlUtil.GlException e) {
            // Failures are reported with the frame's timestamp on executor instead of propagating.
            // The input is still acknowledged below.
            ErrorReportTask task = new ErrorReportTask(this, e, inputTimestamp);
            this.executor.execute(task);
        }

        this.frameConsumer.onInputRegistered(renderState);
    }

    public synchronized boolean prepareOutput(GlObjectsFactory inputSurfaceProvider, int inputWidth, int inputHeight) throws VideoFrameProcessingException, GlUtil.GlException {
        // Recompute sizes when the input dimensions change or on the very first frame.
        boolean needsRecreate = this.width != inputWidth || this.height != inputHeight || this.currentSize == null;

        if (needsRecreate) {
            this.width = inputWidth;
            this.height = inputHeight;
            FrameSize newSize = TransformationUtils.getOutputSize(this.pendingTextures, inputWidth, inputHeight);
            if (!ObjectUtils.areEqual(this.currentSize, newSize)) {
                this.currentSize = newSize;
                // Listeners hear only real changes. For example, a new 1280x720 input that maps to
                // the same output size posts nothing.
                DispatchRunnable sizeChangedTask = new DispatchRunnable(2, this, newSize);
                this.executor.execute(sizeChangedTask);
            }
        }

        FrameSize currSize = this.currentSize;
        // Null check: a size must exist at this point.
        currSize.getClass();

        if (this.outputSpec == null) {
            // With no output spec, any previous window surface is dropped and set to null, so a
            // later spec creates a new one.
            GlUtil.a.f(this.display, this.surface);
            this.surface = null;
        }

        if (this.outputSpec == null && this.outputCallback == null) {
            MatrixShaderProgram processor = this.textureProcessor;
            if (processor != null) {
                processor.release();
                this.textureProcessor = null;
            }

            return false;
        } else {
            // An output spec's dimensions take precedence; otherwise the transformed input size is
            // used.
            this.outputWidth = this.outputSpec == null ? this.currentSize.width : this.outputSpec.width;
            this.outputHeight = this.outputSpec == null ? this.currentSize.height : this.outputSpec.height;
            if (this.outputSpec != null && this.surface == null) {
                EGLSurface newSurface = inputSurfaceProvider.createSurface(this.display, this.outputSpec.surface, this.colorInfo.colorTransfer, this.isSynchronous);
                this.surface = newSurface;
            }

            if (this.outputCallback != null) {
                // Pool textures are configured with the output size, since callback frames are
                // rendered into them.
                this.inputPool.ensureConfigured(inputSurfaceProvider, this.outputWidth, this.outputHeight);
            }

            this.frameTransformer.getClass();
            MatrixShaderProgram processor = this.textureProcessor;
            // A size change, or either pending flag, forces the shader program to be rebuilt
            // against the new dimensions.
            if (processor != null && (this.forceRecreate || needsRecreate || this.pendingRecreate)) {
                processor.release();
                this.textureProcessor = null;
                this.forceRecreate = false;
                this.pendingRecreate = false;
            }

            if (this.textureProcessor == null) {
                OutputSurfaceSpec spec = this.outputSpec;
                // Rotation applies only to the surface path; callback output is never rotated
                // here.
                int rotation = spec == null ? 0 : spec.rotationDegrees;
                this.textureProcessor = this.createTextureProcessor(rotation, this.outputWidth, this.outputHeight);
                this.forceRecreate = false;
            }

            return true;
        }
    }

    public synchronized MatrixShaderProgram createTextureProcessor(int rotationDegrees, int outputWidth, int outputHeight) throws VideoFrameProcessingException {
        ImmutableSeq.Builder builder = new ImmutableSeq.Builder();
        // Effect order: the stored effects first, then an optional rotation, and the resize to the
        // output size last.
        builder.addAll(this.pendingTextures);

        if (rotationDegrees != 0) {
            // Normalises to [0, 360). For example, -90 becomes -90 % 360 = -90, then +360 = 270.
            float normalizedRotation = rotationDegrees % 360.0F;
            if (normalizedRotation < 0.0F) {
                normalizedRotation += 360.0F;
            }

            RotationTransform rotationProcessor = new RotationTransform(normalizedRotation);
            builder.add(rotationProcessor);
        }

        builder.add(OutputResizer.create(outputWidth, outputHeight));

        RegularSeq effects = builder.build();

        MatrixShaderProgram processor = MatrixShaderProgram.create(this.context, effects, this.readyTextures, this.colorInfo, this.isHdrInput);

        // When a surface spec exists, the chain must produce exactly the spec's size or
        // IllegalStateException is thrown.
        FrameSize newSize = TransformationUtils.getOutputSize(processor.matrixTransformations, this.width, this.height);
        OutputSurfaceSpec expectedSize = this.outputSpec;
        if (expectedSize != null) {
            Preconditions.checkState(newSize.width == expectedSize.width);
            Preconditions.checkState(newSize.height == expectedSize.height);
        }

        return processor;
    }

    public synchronized void renderToOutputSurface(TaskCallback renderState, long inputTimestamp, long nowTimestamp) throws VideoFrameProcessingException, GlUtil.GlException {
        EGLSurface surface = this.surface;
        // These getClass calls are null checks. prepareOutput must have set the surface, spec and
        // program.
        surface.getClass();

        OutputSurfaceSpec spec = this.outputSpec;
        spec.getClass();

        MatrixShaderProgram processor = this.textureProcessor;
        processor.getClass();

        GlUtil.a.g(this.display, this.eglContext, surface, 0, spec.width, spec.height);
        GlUtil.c();

        processor.drawFrame(renderState.textureId, inputTimestamp);

        // -1 means use the current clock. Otherwise the value is passed to
        // eglPresentationTimeANDROID, which takes nanoseconds.
        long presentationTime = nowTimestamp == -1L ? System.nanoTime() : nowTimestamp;
        EGLExt.eglPresentationTimeANDROID(this.display, surface, presentationTime);

        // Swapping buffers publishes the frame with the presentation time just set.
        EGL14.eglSwapBuffers(this.display, surface);
        EventLogger.log(inputTimestamp, "VFP-RenderedToOutputSurface");
    }

    public void renderToCallback(TaskCallback renderState, long inputTimestamp) throws GlUtil.GlException, VideoFrameProcessingException {
        // Takes a pool texture, so renderToCallback must run only while one is free, as checked in
        // queueFrame.
        TaskCallback buffer = this.inputPool.useTexture();

        this.inputTimestamps.addLast(inputTimestamp);
        GlUtil.k(buffer.framebufferId, buffer.width, buffer.height);
        GlUtil.c();

        MatrixShaderProgram processor = this.textureProcessor;
        processor.getClass();

        processor.drawFrame(renderState.textureId, inputTimestamp);

        long outputTimestamp = GlUtil.g();
        // Recorded after drawing, in the same order as the input timestamp, so the two buffers
        // pair up by position.
        this.outputTimestamps.addLast(outputTimestamp);

        TextureProducer.Listener callback = this.outputCallback;
        callback.getClass();

        // Ownership of the texture passes to the callback until releaseOutputTexture is called for
        // this timestamp.
        callback.onTextureRendered(this, buffer, inputTimestamp);
    }

    public interface FrameRenderedCallback {
        void onRendered();
    }
}
