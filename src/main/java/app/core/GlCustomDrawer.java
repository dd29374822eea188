/*
 * A WebRTC GlGenericDrawer that turns on GL blending before each of its three draw paths and then
 * hands the frame to the parent drawer. Only the OES path guards the parent call: it logs a
 * GLException through Logger2 instead of throwing it. setShaders lets the shader sources be
 * swapped after construction, dropping the current program first.
 */
package app.core;

import android.opengl.GLES20;
import android.opengl.GLException;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.GlGenericDrawer;
import org.webrtc.GlUtil;

public final class GlCustomDrawer extends GlGenericDrawer {

    /**
     * Sets the blend state and blend function on the current GL context, then checks for a pending
     * GL error, so it must run on the thread that owns that context.
     */
    public static final void enableAlphaBlending() {
        GLES20.glEnable(3042);
        GLES20.glBlendFunc(770, 771);
        GlUtil.checkNoGLES2Error("enableAlphaBlending");
    }

    // Replaces the shader sources, releasing the current program only when they change.
    public final void setShaders(String vertexShader, String genericFragmentSource) {
        // Both sources are compared first, so setting the same strings again keeps the current
        // program; release() runs before the fields change.
        if (!Intrinsics.areEqual(this.vertexShader, vertexShader) || !Intrinsics.areEqual(this.genericFragmentSource, genericFragmentSource)) {
            release();
            this.vertexShader = vertexShader;
            this.genericFragmentSource = genericFragmentSource;
        }
    }

    @Override
    public final void drawOes(int oesTextureId, float[] texMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        // Blending is set outside the try, so only errors thrown by the parent draw are caught and
        // logged.
        enableAlphaBlending();
        try {
            super.drawOes(oesTextureId, texMatrix, frameWidth, frameHeight, viewportX, viewportY, viewportWidth, viewportHeight);
        } catch (GLException e) {
            Logger2 errorLog = Logger2.INSTANCE;
            errorLog.tag("GlCustomDrawer");
            errorLog.logThrowable(e);
            Logger2 messageLog = Logger2.INSTANCE;
            messageLog.tag("GlCustomDrawer");
            messageLog.log("Failed to draw frame");
        }
    }

    @Override
    public final void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        enableAlphaBlending();
        super.drawRgb(textureId, texMatrix, frameWidth, frameHeight, viewportX, viewportY, viewportWidth, viewportHeight);
    }

    @Override
    public final void drawYuv(int[] yuvTextures, float[] texMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
        enableAlphaBlending();
        super.drawYuv(yuvTextures, texMatrix, frameWidth, frameHeight, viewportX, viewportY, viewportWidth, viewportHeight);
    }

    public static final class Companion {
    }

    public GlCustomDrawer(String vertexShader, String genericFragmentSource, GlGenericDrawer.ShaderCallbacks shaderCallbacks) {
        super(vertexShader, genericFragmentSource, shaderCallbacks);
    }
}
