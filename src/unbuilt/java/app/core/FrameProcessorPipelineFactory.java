/*
 * Builds and tracks one GL processing stage per input type for a media3 video frame pipeline.
 * registerInput turns a type into a cx2 stage plus a texture source (w34 for type 1, al0 for type
 * 2, t3d for type 3). It links the pair in an InputEntry and stores that under the type in
 * inputEntries. releaseAll later releases every stored source and stage. Each stage receives the
 * executor, listener factory and HDR flag given to the constructor.
 */
package app.core;

import android.content.Context;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.util.SparseArray;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.GlUtil;

import java.util.concurrent.Executor;

public final class FrameProcessorPipelineFactory {
    public final Context context;
    public final it1 glObjectsProvider;
    public final cc5 textureInfoSource;
    public final i5e pixelsProvider;
    public final Executor executor;
    public final dc5.a listenerFactory;
    /**
     * Keyed by input type. Registering a type again replaces its entry without releasing the
     * earlier one.
     */
    public final SparseArray<InputEntry> inputEntries;
    public dc5 videoGraph;
    public fad activeProcessor;
    public final boolean useHdr;

    public FrameProcessorPipelineFactory(Context context, it1 glObjectsProvider, cc5 textureInfoSource, i5e pixelsProvider, Executor executor, iad listenerFactory, boolean useHdr) {
        this.context = context;
        this.glObjectsProvider = glObjectsProvider;
        this.textureInfoSource = textureInfoSource;
        this.pixelsProvider = pixelsProvider;
        this.executor = executor;
        this.listenerFactory = listenerFactory;
        this.inputEntries = new SparseArray<>();
        this.useHdr = useHdr;
    }

    /**
     * The stage builders receive both glObjectsProvider objects: the parameter, which shadows the
     * field, and the field itself. A type other than 1, 2 or 3, or a GLES3 input that lacks the
     * YUV extension, throws VideoFrameProcessingException before anything is stored.
     */
    public final void registerInput(it1 glObjectsProvider, int inputType) throws VideoFrameProcessingException {
        SparseArray<InputEntry> inputEntries = this.inputEntries;
        i5e pixelsProvider = this.pixelsProvider;
        cc5 textureInfoSource = this.textureInfoSource;
        dc5.a listenerFactory = this.listenerFactory;
        Executor executor = this.executor;
        // Type 1 skips this whole block and falls through to the external-texture path below, so
        // the final else sees only types other than 1, 2 and 3.
        if (inputType != 1) {
            if (inputType == 2) {
                Context context = this.context;
                s96.b baseSetting = s96.b;
                b3a defaultFormat = b3a.e;
                cx2 glInput = cx2.l(context, defaultFormat, defaultFormat, glObjectsProvider, this.glObjectsProvider, this.useHdr, inputType);
                glInput.e = executor;
                glInput.d = listenerFactory;
                // The type 3 branch below differs from this one only in building a t3d source
                // instead of an al0.
                al0 al0 = new al0(textureInfoSource, glInput, pixelsProvider);
                inputEntries.put(inputType, new InputEntry(al0, glInput));
                return;
            } else if (inputType == 3) {
                Context context = this.context;
                s96.b baseSetting = s96.b;
                b3a defaultFormat = b3a.e;
                cx2 glInput = cx2.l(context, defaultFormat, defaultFormat, glObjectsProvider, this.glObjectsProvider, this.useHdr, inputType);
                glInput.e = executor;
                glInput.d = listenerFactory;
                t3d t3d1 = new t3d(textureInfoSource, glInput, pixelsProvider);
                inputEntries.put(inputType, new InputEntry(t3d1, glInput));
                return;
            } else {
                throw new VideoFrameProcessingException(g24.b("Unsupported input type ", inputType));
            }
        }
        s96.b baseSetting = s96.b;
        b3a defaultFormat = b3a.e;
        it1 glObjects = this.glObjectsProvider;
        boolean useHdr = this.useHdr;
        b3a sharedDefault = cx2.q;
        // The parameter, not the field, picks the shaders: GLES3 gives the es3 vertex shader with
        // the external YUV fragment shader, otherwise both es2 files are used.
        boolean isGles3 = it1.c(glObjectsProvider);
        String vertexShader = isGles3 ? "shaders/vertex_shader_transformation_es3.glsl" : "shaders/vertex_shader_transformation_es2.glsl";
        String fragmentShader = isGles3 ? "shaders/fragment_shader_transformation_external_yuv_es3.glsl" : "shaders/fragment_shader_transformation_sdr_external_es2.glsl";
        androidx.media3.common.util.a shaderProgram = cx2.k(this.context, vertexShader, fragmentShader);
        if (isGles3) {
            // The YUV shader needs the GL_EXT_YUV_target extension
            int sdkInt = hyd.a_4;
            boolean extInstalled = false;
            // Below API 17 extInstalled stays false, so a GLES3 input always throws below.
            if (sdkInt >= 17) {
                // In this branch a temporary context on the display from GlUtil.a.j() is made
                // current only to read the extension string, then passed to GlUtil.a.e. A
                // GlUtil.GlException counts as the extension being absent. The else branch reads
                // the string from the context already current.
                if (hyd.a(GlUtil.a.i(), EGL14.EGL_NO_CONTEXT)) {
                    try {
                        EGLDisplay display = GlUtil.a.j();
                        EGLContext context = GlUtil.e(EGL14.EGL_NO_CONTEXT, display, 2, GlUtil.a_4);
                        GlUtil.f(display, context);
                        String extensions = GLES20.glGetString(7939);
                        GlUtil.a.e(display, context);
                        if (extensions != null && extensions.contains("GL_EXT_YUV_target")) {
                            extInstalled = true;
                        }
                    } catch (GlUtil.GlException glException) {
                        extInstalled = false;
                    }
                } else {
                    String extensions = GLES20.glGetString(7939);
                    if (extensions != null && extensions.contains("GL_EXT_YUV_target")) {
                        extInstalled = true;
                    }
                }
            }
            if (!extInstalled) {
                throw new VideoFrameProcessingException("The EXT_YUV_target extension is required for HDR editing input.");
            }
            // glObjectsProvider.b equal to 1 selects the cx2.r matrix and any other value selects
            // cx2.s; field c is set on uInputColorTransfer.
            shaderProgram.d("uYuvToRgbColorTransform", glObjectsProvider.b == 1 ? cx2.r : cx2.s);
            shaderProgram.e(glObjectsProvider.c, "uInputColorTransfer");
        }
        // GLES2 inputs arrive here with neither uniform set; both paths build the stage from the
        // same shaderProgram.
        cx2 glInput = cx2.m(shaderProgram, defaultFormat, defaultFormat, glObjectsProvider, glObjects, useHdr);
        glInput.e = executor;
        glInput.d = listenerFactory;
        w34 w34 = new w34(textureInfoSource, glInput, pixelsProvider);
        inputEntries.put(inputType, new InputEntry(w34, glInput));
    }

    /**
     * Releases each entry's source and then its stage, in index order. Entries remain in
     * inputEntries afterwards. An exception from any release ends the loop and leaves later
     * entries unreleased.
     */
    public final void releaseAll() throws VideoFrameProcessingException {
        int index = 0;
        while (true) {
            SparseArray<InputEntry> sparseArray = this.inputEntries;
            if (index < sparseArray.size()) {
                InputEntry entry = sparseArray.get(sparseArray.keyAt(index));
                entry.processor.release();
                entry.graph.release();
                index++;
            } else {
                return;
            }
        }
    }

    /**
     * The constructor hands the source to graph.d, so source and stage are linked as soon as the
     * entry exists.
     */
    public static final class InputEntry {
        public final fad processor;
        public final dc5 graph;
        public ListenerDelegate listenerDelegate;

        public InputEntry(fad processor, cx2 graph) {
            this.processor = processor;
            this.graph = graph;
            graph.d(processor);
        }
    }

    /**
     * Passes the four callbacks on to an ra1 built from the constructor arguments, but only while
     * enabled is true. enabled starts false, so calls are dropped until it is set. Only d and k
     * synchronize on this object.
     */
    public static final class ListenerDelegate implements dc5.c, dc5.b {
        public final ra1 delegate;
        public boolean enabled;

        public ListenerDelegate(cc5 textureSource, dc5 processor, dc5 outputProcessor, i5e executor) {
            this.delegate = new ra1(textureSource, processor, outputProcessor, executor);
        }

        @Override
        public final void c(ec5 ec) {
            if (this.enabled) {
                this.delegate.c(ec);
            }
        }

        @Override
        public final synchronized void d() {
            if (this.enabled) {
                this.delegate.d();
            }
        }

        @Override
        public final void g() {
            if (this.enabled) {
                this.delegate.g();
            }
        }

        @Override
        public final synchronized void k(ec5 ec, long l) {
            if (this.enabled) {
                this.delegate.k(ec, l);
            }
        }
    }
}
