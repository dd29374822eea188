/*
 * Builds a TextureView for the Context it is invoked with and marks the view non-opaque, so its
 * content is blended with whatever lies beneath. It then passes the view to TextureViewBinder.bind
 * along with a SurfaceListenerSetter that wraps the shared MutableState of SurfaceTexture, and
 * returns the view.
 */
package app.core;

import android.content.Context;
import android.graphics.SurfaceTexture;

import app.core.g17;
import app.core.j45;
import app.core.qi6;
import android.view.TextureView;
import androidx.compose.runtime.MutableState;

// ================== Classes =========================

/**
 * Creates a non-opaque texture view and binds it to the given SurfaceTexture value.
 */
public final class TextureViewFactory extends g17 implements j45 {
    public final MutableState<SurfaceTexture> surfaceTextureProvider;

    public TextureViewFactory(MutableState<SurfaceTexture> surfaceTextureProvider) {
        super(1);

        this.surfaceTextureProvider = surfaceTextureProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument arrives as Object, so anything other than a Context fails this cast with
        // ClassCastException.
        Context context = (Context) obj;

        qi6.d(context, "it");

        TextureView textureView = new TextureView(context);

        textureView.setOpaque(false);
        TextureViewBinder.bind(textureView, new SurfaceListenerSetter(this.surfaceTextureProvider));

        return textureView;
    }
}
