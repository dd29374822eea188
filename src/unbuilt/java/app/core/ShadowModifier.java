/*
 * Modifier node that draws a border of a given radius, brush and shape. It registers a draw-cache
 * builder that runs with the current size, layout direction and density. The builder turns the
 * radius into a whole-pixel width, asks the shape for its outline, and then builds one of several
 * draw results depending on the outline kind and on whether the border would cover the whole area.
 * For generic outlines that are not filled, the builder renders into a cached image, path and draw
 * scope. These are kept in the cache field and reused on later builds.
 */
package app.core;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.NoWhenBranchMatchedException;

import app.core.a5c;
import app.core.a81;
import app.core.a83;
import app.core.aq0;
import app.core.atb;
import app.core.b81;
import app.core.bt1;
import app.core.dl0;
import app.core.dq0;
import app.core.e50;
import app.core.eg;
import app.core.eq0;
import app.core.er8;
import app.core.fl0;
import app.core.fq0;
import app.core.g0a;
import app.core.g17;
import app.core.g79;
import app.core.gq0;
import app.core.h6f;
import app.core.hl;
import app.core.j45;
import app.core.kr8;
import app.core.kt1;
import app.core.lb4;
import app.core.ly8;
import app.core.ms0;
import app.core.n13;
import app.core.p03;
import app.core.pcc;
import app.core.q0a;
import app.core.q93;
import app.core.qi6;
import app.core.r6b;
import app.core.rb4;
import app.core.rdc;
import app.core.src;
import app.core.tw0;
import app.core.u17;
import app.core.v2f;
import app.core.vw0;
import app.core.wf9;
import app.core.xb3;
import app.core.xj;
import app.core.xw0;
import app.core.y36;
import app.core.yb3;
import app.core.yp0;
import app.core.z36;
import app.core.zp0;

public final class ShadowModifier extends p03 {
    /**
     * The builder reads radius, brush and shape on every run rather than capturing them at
     * construction, so new values are used by the next cache build.
     */
    public float radius;
    public ms0 brush;
    public atb shape;
    /**
     * Starts as null and is created on the first build that needs a path or an image; after that
     * it is reused and never replaced.
     */
    public yp0 cache;
    public final tw0 drawer;

    public ShadowModifier(float f, ms0 brush, atb shape) {
        radius = f;
        this.brush = brush;
        this.shape = shape;
        // Builds the draw cache for the current size, outline and brush
        final class DrawCacheBuilder extends g17 implements j45 {
            public DrawCacheBuilder() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                xb3 result;
                xw0 density = (xw0) obj;
                ShadowModifier shadow = ShadowModifier.this;
                float width = shadow.radius;

                // Falls back to zp0.a when density times radius is negative or when a5c.d of the
                // size is not positive. A NaN product also fails the >= test and falls back.
                if (!(density.getDensity() * width >= 0.0f && a5c.d(density.a.b()) > 0.0f)) {
                    result = density.e(zp0.a);
                } else {
                    // When q93.a(radius, 0) holds, the width is one pixel; otherwise density times
                    // radius is rounded up, so radius 1.5 at density 2 gives 3.
                    float pixelWidth = q93.a(shadow.radius, 0.0f)
                            ? 1.0f
                            : (float) Math.ceil(density.getDensity() * shadow.radius);
                    // The width is capped at half of a5c.d of the size, rounded up. For example, a
                    // pixel width of 3 with a5c.d of 4 gives min(3, 2) = 2.
                    float borderWidth = Math.min(pixelWidth, (float) Math.ceil(a5c.d(density.a.b()) / 2));
                    float halfWidth = borderWidth / 2;
                    // topLeft sits halfWidth in from both edges, and borderSize is the size minus
                    // one border width. For example, a width of 100 with a border of 2 gives an
                    // origin of (1, 1) and a width of 98.
                    long topLeft = rdc.c(halfWidth, halfWidth);
                    long borderSize = wf9.c(
                            a5c.e(density.a.b()) - borderWidth,
                            a5c.b(density.a.b()) - borderWidth
                    );
                    float strokeWidth = borderWidth * 2;
                    // Doubling the border decides fill. With a5c.d of 4 and a border of 2, 4 > 4
                    // is false and a stroke is drawn; with a5c.d of 3, ceil(1.5) = 2 and 4 > 3, so
                    // the area is filled.
                    boolean fillArea = strokeWidth > a5c.d(density.a.b());

                    // The outline depends on the size, layout direction and density at build time.
                    // Only the three outline kinds below are handled, and any other kind throws
                    // NoWhenBranchMatchedException.
                    ly8 outline = shadow.shape.a(density.a.b(), density.a.getLayoutDirection(), density);
                    if (outline instanceof ly8.a) {
                        ms0 brush2 = shadow.brush;
                        ly8.a genericOutline = (ly8.a) outline;
                        // A filled generic outline needs no image; dq0 gets the outline and brush
                        // directly.
                        if (fillArea) {
                            result = density.e(new dq0(genericOutline, brush2));
                        } else {
                            dl0 colorFilter;
                            int bitmapConfig;
                            // A pcc brush gets a colour filter built from its colour with mode 5.
                            // On SDK 29 and above it comes from fl0.a_4; below that a
                            // PorterDuffColorFilter is used. The image config is then 1; other
                            // brushes use config 0 and no filter.
                            if (brush2 instanceof pcc) {
                                long color = ((pcc) brush2).b;
                                colorFilter = new dl0(color, 5,
                                        Build.VERSION.SDK_INT >= 29 ? fl0.a_4.a(color, 5)
                                        : new PorterDuffColorFilter(kt1.f(color), eg.b(5)));
                                bitmapConfig = 1;
                            } else {
                                bitmapConfig = 0;
                                colorFilter = null;
                            }
                            g0a bounds = genericOutline.a.getBounds();
                            if (shadow.cache == null) {
                                shadow.cache = new yp0(0);
                            }
                            yp0 pathCache = shadow.cache;
                            qi6.b(pathCache);
                            g79 path = pathCache.d;
                            if (path == null) {
                                path = er8.b();
                                pathCache.d = path;
                            }
                            // The cached path is reset before reuse, given the bounds, and then
                            // combined with the outline path through f with operation 0.
                            path.reset();
                            path.q(bounds);
                            path.f(path, genericOutline.a, 0);
                            q0a imageRef = new q0a<>();
                            // Two ints are packed into one long: the rounded-up bounds.c() in the
                            // high 32 bits and bounds.b() in the low 32 bits. For example, 10.2
                            // and 4.0 give 11 and 4, and they are unpacked again with a shift and
                            // a mask when a new image is created.
                            long imageSize = a83.b((int) (float) Math.ceil(bounds.c()), (int) (float) Math.ceil(bounds.b()));
                            yp0 imageCache = shadow.cache;
                            qi6.b(imageCache);
                            y36 image = imageCache.a;
                            a81 canvas = imageCache.b;
                            z36 currentConfig;
                            if (image != null) {
                                currentConfig = new z36(image.b());
                            } else {
                                currentConfig = null;
                            }
                            boolean compatible;
                            // An existing image whose config matches 0 under z36.a is always
                            // accepted. Otherwise its config must equal the config this brush
                            // needs.
                            if (currentConfig == null || !z36.a(currentConfig.a, 0)) {
                                z36 imageConfig;
                                if (image != null) {
                                    imageConfig = new z36(image.b());
                                } else {
                                    imageConfig = null;
                                }
                                compatible = imageConfig instanceof z36 && bitmapConfig == imageConfig.a;
                            } else {
                                compatible = true;
                            }
                            // The image is kept when both the image and the canvas exist, the node
                            // size fits inside the image, and the config is compatible. An image
                            // left from an earlier, larger size is therefore reused when the node
                            // shrinks.
                            if (image == null || canvas == null || a5c.e(density.a.b()) > image.getWidth()
                                    || a5c.b(density.a.b()) > image.getHeight() || !compatible) {
                                xj newImage = e50.a((int) (imageSize >> 32), (int) (imageSize & 4294967295L), bitmapConfig);
                                image = newImage;
                                imageCache.a = image;
                                canvas = rb4.d(newImage);
                                imageCache.b = canvas;
                            }
                            b81 drawScope = imageCache.c;
                            if (drawScope == null) {
                                drawScope = new b81();
                                imageCache.c = drawScope;
                            }
                            long drawSize = a83.w(imageSize);
                            u17 layoutDirection = density.a.getLayoutDirection();
                            b81.a drawParams = drawScope.a;
                            // The reused draw scope's density, layout direction, canvas and size
                            // are saved, pointed at this image, and restored after drawing, so the
                            // shared scope is left as it was found for the next build.
                            n13 previousDensity = drawParams.a;
                            u17 previousLayoutDirection = drawParams.b;
                            a81 previousCanvas = drawParams.c;
                            long previousSize = drawParams.d;
                            drawParams.a = density;
                            drawParams.b = layoutDirection;
                            drawParams.c = canvas;
                            drawParams.d = drawSize;
                            // The canvas calls h and r bracket all drawing into the image and must
                            // stay paired.
                            canvas.h();
                            yb3.k(drawScope, bt1.b, 0L, drawSize, 0.0f, null, 58);
                            // Shifting by the negated bounds.a and bounds.b moves the outline into
                            // image coordinates; for example, bounds at (10, 20) shift by (-10,
                            // -20). The shift is undone after drawing.
                            float translateX = -bounds.a;
                            float translateY = -bounds.b;
                            b81.b drawContext = drawScope.b;
                            drawContext.a.h(translateX, translateY);
                            // The outline is stroked at twice the border width, for example 4 for
                            // a border of 2.
                            yb3.h(drawScope, genericOutline.a, brush2, 0.0f, new src(strokeWidth, 0.0f, 0, 0, null, 30), 52);
                            // Each scale factor is one pixel larger than the draw size, for
                            // example 101/100 = 1.01. It is applied around pivot Q0 only while the
                            // combined path is drawn, and the earlier context size is put back
                            // afterwards.
                            float scaleX = (a5c.e(drawScope.b()) + 1) / a5c.e(drawScope.b());
                            float scaleY = (a5c.b(drawScope.b()) + 1) / a5c.b(drawScope.b());
                            long pivot = drawScope.Q0();
                            long previousDrawSize = drawContext.b();
                            drawContext.c().h();
                            drawContext.a.f(scaleX, scaleY, pivot);
                            yb3.h(drawScope, path, brush2, 0.0f, null, 28);
                            drawContext.c().r();
                            drawContext.a(previousDrawSize);
                            drawContext.a.h(-translateX, -translateY);
                            canvas.r();
                            drawParams.a = previousDensity;
                            drawParams.b = previousLayoutDirection;
                            drawParams.c = previousCanvas;
                            drawParams.d = previousSize;
                            image.a();
                            imageRef.a = image;
                            // eq0 receives the bounds, the image holder, the packed image size and
                            // the colour filter, which is null unless the brush is a pcc.
                            result = density.e(new eq0(bounds, imageRef, imageSize, colorFilter));
                        }
                    } else if (outline instanceof ly8.c) {
                        ms0 brush3 = shadow.brush;
                        ly8.c roundedOutline = (ly8.c) outline;
                        // When v2f.e accepts the rounded rectangle, fq0 draws it directly from the
                        // corner radius e and the inset geometry, with a stroke of borderWidth,
                        // and no path is built.
                        boolean simple = v2f.e(roundedOutline.a);
                        r6b roundRect = roundedOutline.a;
                        if (simple) {
                            long cornerRadius = roundRect.e;
                            src stroke = new src(borderWidth, 0.0f, 0, 0, null, 30);
                            result = density.e(
                                    new fq0(fillArea, brush3, cornerRadius, halfWidth, borderWidth, topLeft, borderSize, stroke));
                        } else {
                            if (shadow.cache == null) {
                                shadow.cache = new yp0(0);
                            }
                            yp0 pathCache = shadow.cache;
                            qi6.b(pathCache);
                            g79 path = pathCache.d;
                            if (path == null) {
                                path = er8.b();
                                pathCache.d = path;
                            }
                            path.reset();
                            path.j(roundRect);
                            // When the border does not fill the area, an inner rounded rectangle
                            // is built and combined with the outer one through operation 0. Its
                            // right and bottom edges sit borderWidth in from the outer ones, so
                            // 100 becomes 98 with a border of 2. Each inner corner radius comes
                            // from h6f.d with borderWidth and the matching outer corner.
                            if (!fillArea) {
                                hl innerPath = er8.b();
                                float right = roundRect.b() - borderWidth;
                                float bottom = roundRect.a() - borderWidth;
                                long topLeftRadius = h6f.d(borderWidth, roundRect.e);
                                long topRightRadius = h6f.d(borderWidth, roundRect.f);
                                long bottomLeftRadius = h6f.d(borderWidth, roundRect.h);
                                long bottomRightRadius = h6f.d(borderWidth, roundRect.g);
                                innerPath.j(new r6b(borderWidth, borderWidth, right, bottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                path.f(path, innerPath, 0);
                            }
                            result = density.e(new gq0(path, brush3));
                        }
                    } else if (outline instanceof ly8.b) {
                        ms0 brush4 = shadow.brush;
                        // A filled rectangle is drawn from offset kr8.b at the full size with
                        // lb4.b. Otherwise it is drawn at topLeft with borderSize and a stroke of
                        // borderWidth.
                        long offset = fillArea ? kr8.b : topLeft;
                        long size = fillArea ? density.a.b() : borderSize;
                        result = density.e(
                                new aq0(brush4, offset, size, fillArea ? lb4.b : new src(borderWidth, 0.0f, 0, 0, null, 30)));
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return result;
            }
        }
        // The builder is wrapped in a vw0 node with a fresh xw0 and attached through s1 before the
        // node is kept in drawer.
        DrawCacheBuilder onBuildDrawCache = new DrawCacheBuilder();
        vw0 node = new vw0(new xw0(), onBuildDrawCache);
        s1(node);
        this.drawer = node;
    }
}
