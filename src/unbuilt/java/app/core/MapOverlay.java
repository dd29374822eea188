/*
 * Composable that draws a room image on a canvas over a background colour, using fallbacks for any
 * missing room data. It reads the image key, size, scale mode, anchor mode and colour from
 * roomInfo, and starts a load effect keyed on the image asset that shares a remembered bitmap
 * state. It builds an image painter holder from these values and the viewport, then hands a draw
 * lambda to a canvas. Remembered slots are rebuilt only when their inputs change, and a restart
 * lambda lets the runtime call this function again with the same arguments.
 */
package app.core;

import android.content.Context;
import android.os.Parcelable;

public final class MapOverlay {
    /**
     * Size used when roomInfo or its size is null. It is set to 1000 in the static initializer.
     */
    public static final float defaultSize;

    static {
        Parcelable.Creator<RoomSize> creator = RoomSize.CREATOR;
        defaultSize = 1000;
    }

    public static final void MapOverlayContent(RoomInfo roomInfo, ViewportTransform viewportTransform, androidx.compose.ui.d modifierArg, Composer composer, int changed, int defaults) {
        int dirty;
        androidx.compose.ui.d modifier;
        RoomSize roomSize;
        Intrinsics.d(viewportTransform, "viewportState");
        ComposerImpl restartComposer = composer.p(3632592);
        // Each parameter adds its own bits to dirty. A defaulted parameter gets fixed bits;
        // otherwise, unless changed already carries bits for it, the result of restartComposer.J
        // picks one of two values. For example, a non-defaulted roomInfo with changed 0 adds 4 or
        // 2.
        int roomInfoDefaulted = defaults & 1;
        if (roomInfoDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.J(roomInfo) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int viewportDefaulted = defaults & 2;
        if (viewportDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.J(viewportTransform) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        if (modifierDefaulted != 0) {
            dirty |= 384;
            modifier = modifierArg;
        } else if ((changed & 896) == 0) {
            modifier = modifierArg;
            dirty |= restartComposer.J(modifier) ? 256 : 128;
        } else {
            modifier = modifierArg;
        }
        // When the masked dirty bits equal 146 and t() returns true, w() is called and the drawing
        // setup in the else branch does not run.
        if ((dirty & 731) == 146 && restartComposer.t()) {
            restartComposer.w();
        } else {
            // A defaulted modifier is replaced by androidx.compose.ui.d.a.b only here, after the
            // skip check.
            if (modifierDefaulted != 0) {
                modifier = androidx.compose.ui.d.a.b;
            }
            String imageKey = null;
            if (roomInfo != null) {
                imageKey = roomInfo.imageKey;
            }
            // For example, a roomInfo with a null size gives 1000. A null roomInfo also gives
            // UNKNOWN for both modes and no image key.
            float size = (roomInfo == null || (roomSize = roomInfo.size) == null) ? defaultSize : roomSize.value;
            RoomInfo.ScaleMode arrow2;
            if (roomInfo == null || (arrow2 = roomInfo.scaleMode) == null) {
                arrow2 = RoomInfo.ScaleMode.UNKNOWN;
            }
            RoomInfo.AnchorMode arrow3;
            if (roomInfo == null || (arrow3 = roomInfo.anchorMode) == null) {
                arrow3 = RoomInfo.AnchorMode.UNKNOWN;
            }
            restartComposer.e(267721085);
            // Without an image key there is no asset, so the load effect is keyed on null.
            ImageRequestModel.ImageSourceAsset arrow4 = imageKey != null ? UriFactory.create(imageKey, ImageRequestModel.ImageSourceKind.RoomAsset) : null;
            restartComposer.e(-565988448);
            Context context = (Context) restartComposer.f(AndroidCompositionLocals.localContext);
            ImageLoader resolveLoader = ImageKt.resolveLoader((ColorSet) restartComposer.f(ColorSetLocals.localColorSet), arrow4);
            restartComposer.e(2061133931);
            // The bitmap state is created only while the slot still holds the composer's empty
            // marker, so the same state object is reused on later recompositions.
            Object bitmapState = restartComposer.g();
            Object empty = Composer.a.a;
            if (empty == bitmapState) {
                bitmapState = SharedUtils.createStateHolder(null, EqualityPolicy.INSTANCE);
                restartComposer.C(bitmapState);
            }
            MutableValue bitmapState2 = (MutableValue) bitmapState;
            restartComposer.U(false);
            // Because the effect is keyed on the asset, a new image key relaunches it with the
            // same bitmap state.
            SideEffects.launchedEffect(arrow4, new ImageLoadEffect(bitmapState2, arrow4, context, resolveLoader, null), restartComposer);
            restartComposer.U(false);
            restartComposer.e(-807605437);
            // The painter holder is rebuilt on first use, or when the size, scale mode or anchor
            // mode change. The viewport and bitmap state are passed in but are not part of this
            // check.
            boolean isDelayAnimation2 = restartComposer.h(size) | restartComposer.J(arrow2) | restartComposer.J(arrow3);
            Object removeFieldName = restartComposer.g();
            if (isDelayAnimation2 || removeFieldName == empty) {
                removeFieldName = SharedUtils.createEmptyHolder(new ImageStateSupplier(arrow2, viewportTransform, size, arrow3, bitmapState2));
                restartComposer.C(removeFieldName);
            }
            ValueHolder imagePainter = (ValueHolder) removeFieldName;
            restartComposer.U(false);
            restartComposer.U(false);
            ColorValue backgroundColor;
            long color;
            if (roomInfo != null && (backgroundColor = roomInfo.backgroundColor) != null) {
                color = backgroundColor.value;
            } else {
                // Without a colour from roomInfo, the background uses Colors.fallback.
                color = Colors.fallback;
            }
            androidx.compose.ui.d modifier2 = androidx.compose.foundation.c.b(modifier, color, BackgroundShapes.DEFAULT);
            restartComposer.e(-1615538799);
            // The draw lambda is rebuilt when the painter holder changes or when the viewport
            // argument's dirty bits equal 32.
            boolean bgColour = restartComposer.J(imagePainter) | (dirty & 112) == 32;
            Object drawBoundsOnRoom = restartComposer.g();
            if (bgColour || drawBoundsOnRoom == empty) {
                // Draws the room image, shifted and scaled to the viewport when the painter depends on size.
                final class DrawRoomImage extends Lambda implements Function1 {
                    DrawRoomImage() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        DrawScope drawScope = (DrawScope) obj;
                        Intrinsics.d(drawScope, "$this$Canvas");
                        DrawContext cacheCenter = drawScope.A0();
                        // The value from b() is read before drawing and passed back to a()
                        // afterwards. The translation and scale are made between the paired
                        // c().h() and c().r() calls.
                        long currentCenter = cacheCenter.b();
                        cacheCenter.c().h();
                        ValueHolder<ImagePainter> painterHolder = imagePainter;
                        // Only a size-dependent painter gets the viewport translation and scale;
                        // any other painter is drawn without them.
                        if (painterHolder.getValue().sizeDependent) {
                            ViewportTransform viewportTransform2 = viewportTransform;
                            BoundsRect bounds = viewportTransform2.getBounds();
                            long offset;
                            if (bounds != null) {
                                float boundsScale = viewportTransform2.getScale();
                                // For example, bounds of 200 by 100 at scale 2 give a scaled size
                                // of 400 by 200, which goes with the density to QuadCurve.chunked.
                                // The resulting offset is negated before the h call, and f then
                                // receives the scale twice with Offsets.ZERO.
                                long scaledSize = Sizes.of(bounds.width * boundsScale, bounds.height * boundsScale);
                                offset = QuadCurve.chunked(drawScope.getDensity(), scaledSize);
                            } else {
                                // Without bounds the translation is by zero, but the scale call
                                // still runs.
                                offset = Offsets.ZERO;
                            }
                            float xForArcLength = -Offsets.getX(offset);
                            float yForArcLength = -Offsets.getY(offset);
                            DrawTransform cacheCenter2 = cacheCenter.a;
                            cacheCenter2.h(xForArcLength, yForArcLength);
                            float scale = viewportTransform2.getScale();
                            cacheCenter2.f(scale, scale, Offsets.ZERO);
                        }
                        painterHolder.getValue().draw(drawScope);
                        cacheCenter.c().r();
                        cacheCenter.a(currentCenter);
                        return Unit.a;
                    }
                }
                drawBoundsOnRoom = new DrawRoomImage();
                restartComposer.C(drawBoundsOnRoom);
            }
            Function1 onDraw = (Function1) drawBoundsOnRoom;
            restartComposer.U(false);
            Ui.canvas(modifier2, onDraw, restartComposer, 0);
        }
        // If the runtime returns a restart handle, its content is set to call this function again.
        // The call uses the same arguments, the resolved modifier, changed passed through
        // updateChangedFlags(changed | 1), and the same defaults.
        RecompositionHandler endRestartGroup = restartComposer.Y();
        if (endRestartGroup != null) {
            androidx.compose.ui.d restartModifier = modifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    MapOverlay.MapOverlayContent(roomInfo, viewportTransform, restartModifier, nextComposer, QuadCurve.updateChangedFlags(changed | 1), defaults);
                    return Unit.a;
                }
            }
            endRestartGroup.content = new Restart();
        }
    }
}
