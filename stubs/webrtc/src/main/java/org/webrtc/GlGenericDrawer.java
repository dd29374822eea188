// Stand-in for org.webrtc.GlGenericDrawer (WebRTC's native media is a device): holds its shader sources, draws nothing.
package org.webrtc;

public class GlGenericDrawer implements RendererCommon.GlDrawer {
    public interface ShaderCallbacks {
    }

    protected String vertexShader;
    protected String genericFragmentSource;
    protected final ShaderCallbacks shaderCallbacks;

    public GlGenericDrawer(String vertexShader, String genericFragmentSource, ShaderCallbacks shaderCallbacks) {
        this.vertexShader = vertexShader;
        this.genericFragmentSource = genericFragmentSource;
        this.shaderCallbacks = shaderCallbacks;
    }

    /**
     * All three draw calls are empty here, where WebRTC's drawer compiles the shaders and draws
     * into the viewport.
     */
    @Override
    public void drawOes(int oesTextureId, float[] texMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
    }

    @Override
    public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
    }

    @Override
    public void drawYuv(int[] yuvTextures, float[] texMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {
    }

    @Override
    public void release() {
    }
}
