package app.core;

import android.os.Parcelable;

public interface ViewportTransform {

    public static final class FitUtils {

        // Centers the content horizontally in the viewport, shrinking it to at most 75% of the viewport.
        public static BoundsRect fitInto(FloatSize size, BoundsRect viewport) {
            Intrinsics.checkNotNullParameter(size, "size");
            Intrinsics.checkNotNullParameter(viewport, "viewport");
            DensityInfo densityInfo = DisplayMetricsProvider.current();
            float width = size.width;
            float scale = densityInfo.scale;
            float height = size.height;
            // Content and viewport are compared in pixels, both scaled by the same density.
            long contentSize = PackedSizes.of(width * scale, height * scale);
            float right = viewport.right;
            float left = viewport.left;
            float viewportWidth = right - left;
            Parcelable.Creator<BpPoint> creator = BpPoint.CREATOR;
            float bottom = viewport.bottom;
            float top = viewport.top;
            float viewportHeight = bottom - top;
            long viewportSize = PackedSizes.of(viewportWidth * scale, scale * viewportHeight);
            long maxSize = PackedSizes.of(PackedSize.width(viewportSize) * 0.75F, PackedSize.height(viewportSize) * 0.75F);
            long scaleFactor;
            // Content that already fits within 75% keeps scale 1, so it is never enlarged.
            if (PackedSize.width(contentSize) <= PackedSize.width(maxSize) && PackedSize.height(contentSize) <= PackedSize.height(maxSize)) {
                scaleFactor = ScaleFactors.of(1.0F, 1.0F);
            } else {
                // One uniform factor, the smaller ratio, keeps the aspect ratio. A maximum of
                // 750x600 and content of 1500x600 give min(0.5, 1) = 0.5.
                float min = Math.min(PackedSize.width(maxSize) / PackedSize.width(contentSize), PackedSize.height(maxSize) / PackedSize.height(contentSize));
                scaleFactor = ScaleFactors.of(min, min);
            }
            // The factor applies to the unscaled size, so the result is in viewport units.
            float fittedWidth = ScaleFactor.scaleX(scaleFactor) * width;
            float fittedHeight = ScaleFactor.scaleY(scaleFactor) * height;
            float two = 2;
            float fittedLeft = viewportWidth / two + left - fittedWidth / two;
            int roundedHeight = Rounding.roundToInt(fittedHeight);
            // The vertical offset is rounded to whole units; the horizontal one is left
            // fractional.
            float fittedTop = top + Rounding.roundToInt((1 + 0.0F) * ((Rounding.roundToInt(viewportHeight) - roundedHeight) / 2.0F));
            return new BoundsRect(fittedLeft, fittedTop, fittedWidth + fittedLeft, fittedHeight + fittedTop);
        }
    }

    androidx.compose.ui.d applyModifier(androidx.compose.ui.d modifier);

    void updateSize(long size);

    float getDensity();

    ViewportFilter getFilter();

    ScreenRect rectToScreen(BoundsRect boundsRect);

    long offsetToLong(BpOffset bpOffset);

    long packOffset(BpOffset bpOffset);

    long packSize(FloatSize floatSize);

    void setFilter(ViewportScrollController viewportScrollController);

    BpOffset unpackOffset(long j);

    BpOffset unpackPoint(long j);

    float toPixels(float value);

    BoundsRect getBounds();

    public static final class DefaultImpls {

        /**
         * Inverse of offsetToLong: divide by density, then add the bounds origin. Bounds must be
         * set, or this throws.
         */
        public static BpOffset unpackOffset(long value, ViewportTransform transform) {
            BoundsRect bounds = transform.getBounds();
            Intrinsics.checkNotNull(bounds);
            float density = transform.getDensity();
            float x = PackedOffset.x(value) / density;
            Parcelable.Creator<BpPoint> creator = BpPoint.CREATOR;
            float y = PackedOffset.y(value) / density;
            float left = bounds.left + x;
            float top = bounds.top + y;
            return new BpOffset(left, top);
        }

        /**
         * Inverse of packOffset; density only, with no bounds origin.
         */
        public static BpOffset unpackPoint(long value, ViewportTransform transform) {
            float density = transform.getDensity();
            float x = PackedOffset.x(value) / density;
            Parcelable.Creator<BpPoint> creator = BpPoint.CREATOR;
            float y = PackedOffset.y(value) / density;
            return new BpOffset(x, y);
        }

        /**
         * Origin goes through offsetToLong, which is relative to the bounds; the size goes through
         * packSize, which uses density only.
         */
        public static ScreenRect rectToScreen(ViewportTransform transform, BoundsRect rectangle) {
            Intrinsics.checkNotNullParameter(rectangle, "rectangle");
            float left = rectangle.left;
            float top = rectangle.top;
            long offset = transform.offsetToLong(new BpOffset(left, top));
            float width = rectangle.right - left;
            Parcelable.Creator<BpPoint> creator = BpPoint.CREATOR;
            float height = rectangle.bottom - top;
            long size = transform.packSize(new FloatSize(width, height));
            return new ScreenRect(offset, size);
        }

        public static long packSize(ViewportTransform transform, FloatSize size) {
            float density = transform.getDensity();
            return ScreenUnits.size(size.width * density, size.height * density);
        }

        /**
         * Relative to the bounds origin, then scaled. With bounds.left 100, offset.x 150 and
         * density 2, x becomes 100.
         */
        public static long offsetToLong(ViewportTransform transform, BpOffset offset) {
            Intrinsics.checkNotNullParameter(offset, "offset");
            BoundsRect bounds = transform.getBounds();
            Intrinsics.checkNotNull(bounds);
            float x = offset.x - bounds.left;
            Parcelable.Creator<BpPoint> creator = BpPoint.CREATOR;
            float y = offset.y - bounds.top;
            float density = transform.getDensity();
            return ScreenUnits.offset(x * density, y * density);
        }

        /**
         * Scales by density without subtracting the bounds origin.
         */
        public static long packOffset(ViewportTransform transform, BpOffset offset) {
            float density = transform.getDensity();
            return ScreenUnits.offset(offset.x * density, offset.y * density);
        }
    }
}
