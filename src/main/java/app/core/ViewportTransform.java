/*
 * Converts between layout-space coordinates, which are multiplied by a display density to get
 * pixels, and pixel values packed into longs. Implementations supply getBounds and getDensity.
 * DefaultImpls holds static bodies that take the transform as a parameter and call back into it,
 * so rectToScreen depends on that transform's own offsetToLong and packSize. offsetToLong and
 * unpackOffset work relative to the bounds' top-left corner, while packOffset and unpackPoint
 * ignore the bounds.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import androidx.compose.ui.geometry.Rect;
import kotlin.math.MathKt;

public interface ViewportTransform {

    public static final class FitUtils {

        // Centers the content horizontally in the viewport, shrinking it to at most 75% of the viewport.
        public static BpRect fitInto(FloatSize size, BpRect viewport) {
            Intrinsics.checkNotNullParameter(size, "size");
            Intrinsics.checkNotNullParameter(viewport, "viewport");
            // The density comes from the system-wide display metrics, not from a Context. It is
            // used only to compare sizes in pixels.
            DisplayMetrics densityInfo = Resources.getSystem().getDisplayMetrics();
            float width = size.width;
            float scale = densityInfo.density;
            float height = size.height;
            long contentSize = Sizes.pack(width * scale, height * scale);
            float right = viewport.right;
            float left = viewport.left;
            float viewportWidth = right - left;
            Parcelable.Creator<BpOffset> creator = BpOffset.CREATOR;
            float bottom = viewport.bottom;
            float top = viewport.top;
            float viewportHeight = bottom - top;
            long viewportSize = Sizes.pack(viewportWidth * scale, scale * viewportHeight);
            // The limit is three quarters of the viewport in each dimension, measured in pixels.
            long maxSize = Sizes.pack(Sizes.width(viewportSize) * 0.75F, Sizes.height(viewportSize) * 0.75F);
            long scaleFactor;
            // Content that already fits keeps scale 1, so the method never enlarges anything.
            // Otherwise the smaller of the two ratios keeps the aspect ratio and makes both sides
            // fit. Example at density 2: a 400 by 100 size in a 300 by 400 viewport becomes 800 by
            // 200 pixels against a 450 by 600 limit. The ratios 0.5625 and 3 give 0.5625, so the
            // fitted size is 225 by 56.25.
            if (Sizes.width(contentSize) <= Sizes.width(maxSize) && Sizes.height(contentSize) <= Sizes.height(maxSize)) {
                scaleFactor = ScaleFactors.of(1.0F, 1.0F);
            } else {
                float min = Math.min(Sizes.width(maxSize) / Sizes.width(contentSize), Sizes.height(maxSize) / Sizes.height(contentSize));
                scaleFactor = ScaleFactors.of(min, min);
            }
            float fittedWidth = ScaleFactors.scaleX(scaleFactor) * width;
            float fittedHeight = ScaleFactors.scaleY(scaleFactor) * height;
            float two = 2;
            // Horizontal centring is not rounded. In the example with left 0, 150 minus 112.5
            // gives 37.5.
            float fittedLeft = viewportWidth / two + left - fittedWidth / two;
            int roundedHeight = MathKt.roundToInt(fittedHeight);
            // Vertical centring rounds both heights and the half gap to whole units. In the
            // example, 400 minus 56 gives 344, and half of that, 172, is added to top.
            float fittedTop = top + MathKt.roundToInt((1 + 0.0F) * ((MathKt.roundToInt(viewportHeight) - roundedHeight) / 2.0F));
            return new BpRect(fittedLeft, fittedTop, fittedWidth + fittedLeft, fittedHeight + fittedTop);
        }
    }

    androidx.compose.ui.Modifier applyModifier(androidx.compose.ui.Modifier modifier);

    void updateSize(long size);

    float getDensity();

    Rect rectToScreen(BpRect boundsRect);

    long offsetToLong(BpOffset bpOffset);

    long packOffset(BpOffset bpOffset);

    long packSize(FloatSize floatSize);

    BpOffset unpackOffset(long j);

    BpOffset unpackPoint(long j);

    float toPixels(float value);

    BpRect getBounds();

    public static final class DefaultImpls {

        public static BpOffset unpackOffset(long value, ViewportTransform transform) {
            // Reverses offsetToLong: it divides the packed pixels by density and adds the bounds
            // origin back. With density 2 and bounds at (10, 20), packed (10, 20) returns (15,
            // 30). getBounds must not be null here.
            BpRect bounds = transform.getBounds();
            Intrinsics.checkNotNull(bounds);
            float density = transform.getDensity();
            float x = PackedOffset.getX(value) / density;
            Parcelable.Creator<BpOffset> creator = BpOffset.CREATOR;
            float y = PackedOffset.getY(value) / density;
            float left = bounds.left + x;
            float top = bounds.top + y;
            return new BpOffset(left, top);
        }

        /**
         * Same as unpackOffset but without adding the bounds origin, which makes it the reverse of
         * packOffset.
         */
        public static BpOffset unpackPoint(long value, ViewportTransform transform) {
            float density = transform.getDensity();
            float x = PackedOffset.getX(value) / density;
            Parcelable.Creator<BpOffset> creator = BpOffset.CREATOR;
            float y = PackedOffset.getY(value) / density;
            return new BpOffset(x, y);
        }

        /**
         * The top-left corner goes through offsetToLong, so it is made relative to the bounds. The
         * size goes through packSize with no translation, and the Rect is that corner plus the
         * pixel size.
         */
        public static Rect rectToScreen(ViewportTransform transform, BpRect rectangle) {
            Intrinsics.checkNotNullParameter(rectangle, "rectangle");
            float left = rectangle.left;
            float top = rectangle.top;
            long offset = transform.offsetToLong(new BpOffset(left, top));
            float width = rectangle.right - left;
            Parcelable.Creator<BpOffset> creator = BpOffset.CREATOR;
            float height = rectangle.bottom - top;
            long size = transform.packSize(new FloatSize(width, height));
            return new Rect(PackedOffset.getX(offset), PackedOffset.getY(offset), PackedOffset.getX(offset) + Sizes.width(size), PackedOffset.getY(offset) + Sizes.height(size));
        }

        public static long packSize(ViewportTransform transform, FloatSize size) {
            float density = transform.getDensity();
            return Sizes.pack(size.width * density, size.height * density);
        }

        /**
         * Subtracts the bounds origin before scaling. With density 2 and bounds at (10, 20), the
         * offset (15, 30) packs as (10, 20).
         */
        public static long offsetToLong(ViewportTransform transform, BpOffset offset) {
            Intrinsics.checkNotNullParameter(offset, "offset");
            BpRect bounds = transform.getBounds();
            Intrinsics.checkNotNull(bounds);
            float x = offset.x - bounds.left;
            Parcelable.Creator<BpOffset> creator = BpOffset.CREATOR;
            float y = offset.y - bounds.top;
            float density = transform.getDensity();
            return PackedOffset.pack(x * density, y * density);
        }

        /**
         * Scales only, so the result stays in absolute coordinates rather than relative to the
         * bounds.
         */
        public static long packOffset(ViewportTransform transform, BpOffset offset) {
            float density = transform.getDensity();
            return PackedOffset.pack(offset.x * density, offset.y * density);
        }
    }
}
