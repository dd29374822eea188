/*
 * Static helpers over ImageRequest. One is a boolean test driven by the request's precision
 * ordinal, its size sources and its target. The other chooses among a given drawable, a resource
 * id looked up through the request's context, and a fallback drawable.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.NoWhenBranchMatchedException;

public final class DrawableHelpers {
    public static final FallbackFactory fallbackFactory = new FallbackFactory(0);

    /**
     * Ordinal 0 gives false, ordinal 1 gives true, and any ordinal above 2 throws
     * NoWhenBranchMatchedException. Ordinal 2 gives true when the defined size source is null and
     * the request's source is a ScreenSizeKey. Otherwise it needs a ViewTarget, a ViewSizeSource,
     * and a target view that is an ImageView and the same object as the size source's view.
     */
    public static final boolean isCrossfadeRequired(ImageRequest imageRequest) {
        int ordinal = imageRequest.precision.ordinal();
        boolean z = false;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                SizeSource definedSource = imageRequest.defined.sizeSource;
                SizeSource requestSource = imageRequest.sizeSource;
                if (definedSource != null || !(requestSource instanceof ScreenSizeKey)) {
                    ImageCallback target = imageRequest.target;
                    if (!(target instanceof ViewTarget) || !(requestSource instanceof ViewSizeSource)) {
                        return z;
                    }
                    ViewTarget viewTarget = (ViewTarget) target;
                    if (!(viewTarget.getView() instanceof ImageView) || viewTarget.getView() != ((ViewSizeSource) requestSource).getView()) {
                        return z;
                    }
                }
            }
            z = true;
        }
        return z;
    }

    /**
     * A non-null drawable is returned as is. Otherwise a null num yields drawable2, even if that
     * is null, and num 0 yields null. Any other id is loaded through DtoMapper.getDrawable; a null
     * result throws IllegalStateException, for example "Invalid resource ID: 42" for num 42.
     */
    public static final Drawable resolveDrawable(ImageRequest imageRequest, Drawable drawable, Integer num, Drawable drawable2) {
        if (drawable == null) {
            if (num != null) {
                if (num.intValue() == 0) {
                    drawable = null;
                } else {
                    Context context = imageRequest.context;
                    Drawable l = DtoMapper.getDrawable(context, num.intValue());
                    if (l != null) {
                        return l;
                    }
                    throw new IllegalStateException(TextConcat.concat("Invalid resource ID: ", num.intValue()).toString());
                }
            } else {
                return drawable2;
            }
        }
        return drawable;
    }
}
