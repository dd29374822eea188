/*
 * Composable hosting a TextureView through hn.b. A VideoSurfaceController, remembered together
 * with a remembered coroutine scope, becomes the view's SurfaceTextureListener. Factory creates
 * the view, hands the controller to onInit and then registers it. Update applies the buffer size,
 * opacity and transform matrix to the view. Change bits per parameter decide whether the body is
 * skipped, and Restart re-enters VideoSurface with the resolved arguments.
 */
package app.core;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import app.core.ej2;
import app.core.g17;
import app.core.gx6;
import app.core.hn;
import app.core.j45;
import app.core.p22;
import __.p22$a$a;
import app.core.pz9;
import app.core.qf6;
import app.core.qkf;
import app.core.u22;
import app.core.vm3;
import app.core.vqd;
import app.core.x45;

public final class VideoSurfaceKt {
    // Hosts a TextureView whose buffer size, opacity and transform follow the arguments.
    public static final void VideoSurface(androidx.compose.ui.d modifier, boolean opaque, long size, float[] transform, j45<? super VideoSurfaceScope, vqd> onInit, p22 composer, int changed, int defaults) {
        // Each parameter owns a three-bit slot: 4 marks a changed argument, 2 an unchanged one and
        // 6 a defaulted one.
        int dirty = changed;
        u22 p = composer.p(217541314);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (p.J(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int opaqueDefault = defaults & 2;
        if (opaqueDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= p.c(opaque) ? 32 : 16;
        }
        // The size slot is filled even when size is defaulted. A defaulted size records 128
        // (unchanged) without consulting p.j.
        if ((changed & 896) == 0) {
            int sizeFlags;
            if ((defaults & 4) == 0 && p.j(size)) {
                sizeFlags = 256;
            } else {
                sizeFlags = 128;
            }
            dirty |= sizeFlags;
        }
        int transformDefault = defaults & 8;
        // transform is never compared. Its slot gets 1024 only when defaulted and otherwise keeps
        // the caller's bits.
        if (transformDefault != 0) {
            dirty |= 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= p.l(onInit) ? 16384 : 8192;
        }
        float[] currentTransform;
        // Skipping requires transformDefault, so a caller-supplied transform array always takes
        // the composing branch. 46811 and 9362 check that all five slots read 2 and that bit 0 is
        // clear.
        if (transformDefault == 8 && (46811 & dirty) == 9362 && p.t()) {
            p.w();
            currentTransform = transform;
        } else {
            p.r0();
            // With bit 0 set and p.c0() false, the arguments are used as given, and the size slot
            // bits are dropped if size was defaulted. Otherwise the defaults are substituted:
            // modifier d.a.b, opaque true, size 0 and transform null.
            if ((changed & 1) != 0 && !p.c0()) {
                p.w();
                dirty = (defaults & 4) != 0 ? dirty & -897 : dirty;
                currentTransform = transform;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.d.a.b;
                }
                if (opaqueDefault != 0) {
                    opaque = true;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                    size = 0L;
                }
                if (transformDefault != 0) {
                    currentTransform = null;
                } else {
                    currentTransform = transform;
                }
            }
            p.V();
            p.e(-1057437053);
            p.e(773894976);
            p.e(-492369756);
            Object remembered = p.g();
            p22$a$a empty = p22.a.a;
            // The scope holder is built from vm3.g(p) only when the slot is empty and reused
            // afterwards, so the controller keeps one coroutine scope across recompositions.
            Object scopeHolder = remembered == empty ? RememberOutline.rememberScopeHolder(vm3.g(p), p) : remembered;
            p.U(false);
            ej2 coroutineScope = ((androidx.compose.runtime.a) scopeHolder).a;
            Object controllerHolder = GroupOutline.endAndStart(p, false, -492369756);
            // The controller is likewise created once and stored with p.C, and Factory and Update
            // both work on this instance.
            if (controllerHolder == empty) {
                controllerHolder = new VideoSurfaceController(coroutineScope);
                p.C(controllerHolder);
            }
            p.U(false);
            VideoSurfaceController videoSurfaceController = (VideoSurfaceController) controllerHolder;
            p.U(false);
            long bufferSize = size;
            boolean isOpaque = opaque;
            float[] matrixValues = currentTransform;
            final class Factory extends g17 implements j45 {
                public Factory() {
                    super(1);
                }

                @Override
                public final Object invoke(Object argument) {
                    Context context = (Context) argument;
                    TextureView textureView = new TextureView(context);
                    long currentSize = bufferSize;
                    VideoSurfaceController controller = videoSurfaceController;
                    // surfaceSize is set before onInit, so the init callback sees the current
                    // size. The listener is attached only after onInit returns.
                    controller.surfaceSize = currentSize;
                    onInit.invoke(controller);
                    textureView.setSurfaceTextureListener(controller);
                    return textureView;
                }
            }
            final class Update extends g17 implements j45 {
                public Update() {
                    super(1);
                }

                @Override
                public final Object invoke(Object argument) {
                    TextureView textureView = (TextureView) argument;
                    long currentSize = bufferSize;
                    // The buffer size is applied only when qf6.a(currentSize, 0L) is false and the
                    // view already has a SurfaceTexture. surfaceSize is updated either way.
                    if (!qf6.a(currentSize, 0L)) {
                        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
                        if (surfaceTexture != null) {
                            // Width and height are packed into the upper and lower 32 bits.
                            surfaceTexture.setDefaultBufferSize((int) (currentSize >> 32), (int) (0xffffffffL & currentSize));
                        }
                    }
                    VideoSurfaceController controller = videoSurfaceController;
                    controller.surfaceSize = currentSize;
                    textureView.setOpaque(isOpaque);
                    float[] values = matrixValues;
                    Matrix matrix;
                    if (values != null) {
                        // The controller's Matrix is refilled by gx6.J and reused on each pass. A
                        // null transform array sends null to setTransform.
                        matrix = controller.transformMatrix;
                        gx6.J(matrix, values);
                    } else {
                        matrix = null;
                    }
                    textureView.setTransform(matrix);
                    return vqd.a;
                }
            }
            // dirty << 3 & 112 shifts the modifier slot up by one slot, matching currentModifier
            // as hn.b's second argument.
            hn.b(new Factory(), currentModifier, TextureViewNoOp.INSTANCE, null, new Update(), p, dirty << 3 & 112 | 384, 8);
        }
        // Restart captures the resolved values, so a defaulted modifier or opaque comes back as
        // its substitute. onInit and defaults pass as they were, and changed | 1 goes through
        // qkf.L; the lambda is stored in scope.d.
        pz9 scope = p.Y();
        if (scope != null) {
            androidx.compose.ui.d restartModifier = currentModifier;
            boolean restartOpaque = opaque;
            long restartSize = size;
            float[] restartTransform = currentTransform;
            final class Restart extends g17 implements x45 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArgument, Object changedArgument) {
                    p22 nextComposer = (p22) composerArgument;
                    VideoSurfaceKt.VideoSurface(restartModifier, restartOpaque, restartSize, restartTransform, onInit, nextComposer, qkf.L(changed | 1), defaults);
                    return vqd.a;
                }
            }
            scope.d = new Restart();
        }
    }
}
