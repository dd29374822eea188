/*
 * Creates and tracks WebRTC SurfaceEglRenderer instances, each drawing into a SurfaceTexture
 * through a custom GL drawer and sharing one EglBase context. The three maps are keyed by a PeerId
 * built from the stream id. createRenderer first frees any existing renderer and drawer for that
 * id, then registers the new renderer, drawer and texture. releaseRenderer frees the renderer and
 * drawer but leaves the texture, which only releaseTexture removes and releases.
 */
package app.core;

import android.graphics.SurfaceTexture;

import java.util.LinkedHashMap;

import org.webrtc.EglBase;
import org.webrtc.GlGenericDrawer;
import org.webrtc.SurfaceEglRenderer;

public final class SurfaceRendererRegistry {
    public final EglBase eglBase;
    public final LinkedHashMap renderers = new LinkedHashMap();
    public final LinkedHashMap textures = new LinkedHashMap();
    public final LinkedHashMap drawers = new LinkedHashMap();

    public SurfaceRendererRegistry(EglBase eglBase) {
        this.eglBase = eglBase;
    }

    public final SurfaceEglRenderer createRenderer(SurfaceTexture surfaceTexture, String streamId, boolean alphaSupported) {
        GlCustomDrawer glCustomDrawer;
        qi6.d(surfaceTexture, "surfaceTexture");
        // Releasing first keeps at most one renderer and drawer per stream id. An existing texture
        // entry is simply overwritten by the put below and is not released here.
        releaseRenderer(streamId);
        if (alphaSupported) {
            // The vertex shader maps y to y*2+1: -1 stays -1, 0 becomes 1, and 1 becomes 3, so the
            // lower half of the quad fills the viewport. Alpha is the red channel sampled half a
            // texture height lower, times 1.5, where tc.y > 0.5, and 0 elsewhere.
            glCustomDrawer = new GlCustomDrawer("\n    varying vec2 tc;\n    \n    attribute vec4 in_pos;\n    attribute vec4 in_tc;\n    uniform mat4 tex_mat;\n\n    void main() {\n        gl_Position = vec4(in_pos.x, in_pos.y * 2.0 + 1.0, in_pos.z, in_pos.w);\n        tc = (tex_mat * in_tc).xy;\n    }\n", "\n  void main() {\n      float alpha = 0.0;\n      if(tc.y > 0.5) {\n          alpha = sample(vec2(tc.x, tc.y - 0.5)).r * 1.5;\n      }\n      vec4 colors = sample(tc);\n      colors.a = alpha;\n      gl_FragColor = colors;\n  }\n", DefaultShaderCallbacks.INSTANCE);
        } else {
            // Plain pass-through: the full quad is drawn and each fragment takes the sampled
            // texture color as it is.
            glCustomDrawer = new GlCustomDrawer("\n    varying vec2 tc;\n    \n    attribute vec4 in_pos;\n    attribute vec4 in_tc;\n    \n    uniform mat4 tex_mat;\n    \n    void main() {\n        gl_Position = in_pos;\n        tc = (tex_mat * in_tc).xy;\n    }\n", "\n    void main() {\n        gl_FragColor = sample(tc);\n    }\n", DefaultShaderCallbacks.INSTANCE);
        }
        SurfaceEglRenderer surfaceEglRenderer = new SurfaceEglRenderer(PeerId.formatToken(streamId));
        // The error callback receives the stream id and this registry.
        surfaceEglRenderer.setErrorCallback(new CallbackDispatcher(streamId, this));
        surfaceEglRenderer.init(this.eglBase.getEglBaseContext(), EglBase.CONFIG_RGBA, glCustomDrawer);
        surfaceEglRenderer.createEglSurface(surfaceTexture);
        // Each map key is a new PeerId built from streamId, in the same way the release methods
        // build their lookup keys.
        this.renderers.put(new PeerId(streamId), surfaceEglRenderer);
        this.drawers.put(new PeerId(streamId), glCustomDrawer);
        this.textures.put(new PeerId(streamId), surfaceTexture);
        return surfaceEglRenderer;
    }

    public final void releaseRenderer(String streamId) {
        SurfaceEglRenderer renderer = (SurfaceEglRenderer) this.renderers.remove(new PeerId(streamId));
        if (renderer != null) {
            renderer.release();
        }
        GlGenericDrawer drawer = (GlCustomDrawer) this.drawers.remove(new PeerId(streamId));
        if (drawer != null) {
            drawer.release();
        }
    }

    public final void releaseTexture(String streamId) {
        SurfaceTexture surfaceTexture = (SurfaceTexture) this.textures.remove(new PeerId(streamId));
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
    }

    public static final class Holder {
    }
}
