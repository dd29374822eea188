/*
 * Describes four ways to paint a bitmap into a draw scope, each a variant with final fields and
 * its own draw, plus value-based equals, hashCode and toString, so painters built from equal
 * inputs compare equal. FixedPainter copies a region of the bitmap to a stored destination size,
 * and NonePainter draws nothing. The two scrolling variants multiply their stored offset, size or
 * scale by the scope's density on every draw, so one painter follows whatever density is current
 * when it is drawn.
 */
package app.core;

import android.graphics.BitmapShader;
import android.graphics.Paint;

public abstract class ImagePainter {
    /**
     * Each subclass constructor fixes this: false for FixedPainter and NonePainter, true for
     * ScrollingCenteredPainter and ScrollingTiledPainter.
     */
    public final boolean sizeDependent;

    public ImagePainter(boolean sizeDependent) {
        this.sizeDependent = sizeDependent;
    }

    /**
     * The scrolling implementations read density from this scope on each call rather than storing
     * it at construction.
     */
    public abstract void draw(zb3 drawScope);

    /**
     * dstSize is held as a single long and passed through drawScope.T0 and z6f.J on each draw,
     * while the source region comes from srcRect.
     */
    public static final class FixedPainter extends ImagePainter {
        public final y36 bitmap;
        public final IntRect srcRect;
        public final long dstSize;

        public FixedPainter(y36 bitmap, IntRect srcRect, long dstSize) {
            super(false);
            this.bitmap = bitmap;
            this.srcRect = srcRect;
            this.dstSize = dstSize;
        }

        @Override
        public void draw(zb3 drawScope) {
            Intrinsics.d(drawScope, "<this>");
            int left = srcRect.a;
            int top = srcRect.b;
            // The source origin is the rect's (a, b) and its extent is (c − a, d − b): for a=10,
            // b=20, c=50, d=80 that gives origin (10, 20) and extent (40, 60).
            yb3.d(drawScope, bitmap,
                    gx6.a(left, top),
                    a83.b(srcRect.c - srcRect.a, srcRect.d - top),
                    hf6.b, z6f.J(
                            drawScope.T0(dstSize)
                    ), 0.0f, null, 0, 0x3e0
            );
        }

        @Override
        public boolean equals(Object obj) {
            // Equality covers bitmap, srcRect and dstSize, the same three fields that hashCode
            // folds in.
            if (this == obj) return true;
            if (!(obj instanceof FixedPainter)) return false;
            FixedPainter fixedPainter = (FixedPainter) obj;
            if (!Intrinsics.a(this.bitmap, fixedPainter.bitmap)) return false;
            if (!Intrinsics.a(this.srcRect, fixedPainter.srcRect)) return false;
            int unit = v93.d;
            return this.dstSize == fixedPainter.dstSize;
        }

        @Override
        public int hashCode() {
            int unit = v93.d;
            // The long is folded as x ^ (x >>> 32), the same fold Long.hashCode uses, then joined
            // by the multiply-by-31 chain: bitmap * 31, plus srcRect, times 31, plus the folded
            // size.
            return (int) (this.dstSize ^ (this.dstSize >>> 32)) + ((this.srcRect.hashCode() + (this.bitmap.hashCode() * 31)) * 31);
        }

        @Override
        public String toString() {
            // dstSize is shown through v93.c rather than as its raw long.
            return "Fixed(bitmap=" + this.bitmap + ", srcRect=" + this.srcRect + ", dstSize=" + v93.c(this.dstSize) + ")";
        }
    }


    /**
     * A stateless painter with a shared INSTANCE. Any NonePainter equals any other, and hashCode
     * returns one fixed value, which stays consistent with that equality.
     */
    public static final class NonePainter extends ImagePainter {
        public static final NonePainter INSTANCE = new NonePainter();

        public NonePainter() {
            super(false);
        }

        @Override
        public void draw(zb3 drawScope) {
            // Apart from the Intrinsics.d call, nothing is drawn.
            Intrinsics.d(drawScope, "<this>");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NonePainter)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1529959838;
        }

        @Override
        public String toString() {
            return "None";
        }
    }

    /**
     * Draws the whole bitmap once, at an offset and size that are scaled by the scope's density
     * anew on every draw.
     */
    public static final class ScrollingCenteredPainter extends ImagePainter {
        public final y36 bitmap;
        public final BpOffset dstOffset;
        public final FloatSize dstSize;

        public ScrollingCenteredPainter(y36 bitmap, BpOffset dstOffset, FloatSize dstSize) {
            super(true);
            this.bitmap = bitmap;
            this.dstOffset = dstOffset;
            this.dstSize = dstSize;
        }

        @Override
        public void draw(zb3 drawScope) {
            Intrinsics.d(drawScope, "<this>");
            y36 image = this.bitmap;
            float density = drawScope.getDensity();
            BpOffset bpOffset = this.dstOffset;
            // For example, a dstOffset of (4, 8) at density 2.5 gives (10, 20) before it goes
            // through rdc.c and vj4.h.
            long dstOffsetPx = vj4.h(rdc.c(bpOffset.a * density, bpOffset.b * density));
            float density2 = drawScope.getDensity();
            FloatSize floatSize = this.dstSize;
            // The size is scaled the same way: (40, 30) at density 2 becomes (80, 60).
            yb3.d(drawScope, image, 0L, 0L, dstOffsetPx, z6f.J(wf9.c(floatSize.a * density2, floatSize.b * density2)), 0.0f, null, 0, 0x3e6);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ScrollingCenteredPainter)) return false;
            ScrollingCenteredPainter scrollingCenteredPainter = (ScrollingCenteredPainter) obj;
            if (!Intrinsics.a(this.bitmap, scrollingCenteredPainter.bitmap)) return false;
            if (!Intrinsics.a(this.dstOffset, scrollingCenteredPainter.dstOffset)) return false;
            if (!Intrinsics.a(this.dstSize, scrollingCenteredPainter.dstSize)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the same three fields that equals compares, in the order bitmap, dstOffset,
            // dstSize.
            return this.dstSize.hashCode() + (((this.dstOffset.hashCode() + (this.bitmap.hashCode() * 31)) * 31));
        }

        @Override
        public String toString() {
            return "ScrollingCentered(bitmap=" + this.bitmap + ", dstOffset=" + this.dstOffset + ", dstSize=" + this.dstSize + ")";
        }
    }

    /**
     * Fills the drawing area with a paint whose shader is built from the bitmap, placed by a
     * density-scaled offset and scaled by density times scaleFactor.
     */
    public static final class ScrollingTiledPainter extends ImagePainter {
        public final y36 bitmap;
        public final Paint paint;
        public final BpOffset dstOffset;
        public final float scaleFactor;

        public ScrollingTiledPainter(y36 bitmap, BpOffset dstOffset, float scaleFactor) {
            super(true);
            this.bitmap = bitmap;
            this.dstOffset = dstOffset;
            this.scaleFactor = scaleFactor;
            // The shader and Paint are built once per painter here, so each draw reuses the same
            // Paint instead of creating a shader per call.
            zk paintHolder = al.a();
            paintHolder.g(new BitmapShader(yj.a(bitmap), sm.a(1), sm.a(1)));
            this.paint = paintHolder.a_4;
        }


        @Override
        public void draw(zb3 drawScope) {
            Intrinsics.d(drawScope, "<this>");
            float density = drawScope.getDensity();
            BpOffset bpOffset = this.dstOffset;
            long offsetPx = rdc.c(bpOffset.a * density, bpOffset.b * density);
            // With density 2 and scaleFactor 1.5, both axes are scaled by 3.
            float scale = drawScope.getDensity() * this.scaleFactor;
            b81.b drawContext = drawScope.A0();
            // The value read from b() is handed back to a() as the last step, and c().h() here
            // pairs with c().r() near the end. Keep this pairing and order when inserting steps
            // between them.
            long previousSize = drawContext.b();
            drawContext.c().h();
            drawContext.a.f(scale, scale, offsetPx);
            float translateX = kr8.e(offsetPx);
            float translateY = kr8.f(offsetPx);
            // This a.h call and the one after drawPaint use opposite values, so they bracket only
            // the paint call.
            drawScope.A0().a.h(translateX, translateY);
            gg.a(drawScope.A0().c()).drawPaint(this.paint);
            drawScope.A0().a.h(-translateX, -translateY);
            drawContext.c().r();
            drawContext.a(previousSize);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ScrollingTiledPainter)) return false;
            ScrollingTiledPainter scrollingTiledPainter = (ScrollingTiledPainter) obj;
            if (!Intrinsics.a(this.bitmap, scrollingTiledPainter.bitmap)) return false;
            if (!Intrinsics.a(this.dstOffset, scrollingTiledPainter.dstOffset)) return false;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
            // matches the Float.floatToIntBits used in hashCode.
            return Float.compare(this.scaleFactor, scrollingTiledPainter.scaleFactor) == 0;
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(this.scaleFactor) + (
                    (this.dstOffset.hashCode() + (this.bitmap.hashCode() * 31)) * 31);
        }

        @Override
        public String toString() {
            return "ScrollingTiled(bitmap=" + this.bitmap + ", dstOffset=" + this.dstOffset + ", scaleFactor=" + this.scaleFactor + ")";
        }
    }
}
