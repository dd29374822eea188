/*
 * Creates a TextureView for the given Context, makes it non-opaque and attaches a surface listener
 * built from the trim state before returning it.
 */
package app.core;

import android.content.Context;
import android.view.TextureView;

public final class TextureViewFactory2 extends Lambda implements Function1 {
    public final TrimState callbacks;

    public TextureViewFactory2(TrimState trimState) {
        super(1);
        this.callbacks = trimState;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        TextureView textureView = new TextureView(context);
        // A non-opaque view lets what lies behind it show through where it draws nothing.
        textureView.setOpaque(false);
        TextureViews.setSurfaceListener(textureView, new TextureSurfaceListener(this.callbacks));
        return textureView;
    }
}
