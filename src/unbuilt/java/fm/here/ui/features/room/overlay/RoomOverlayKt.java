package fm.here.ui.features.room.overlay;

import app.core.Alignment;
import app.core.AlignmentBias;
import app.core.Applier;
import app.core.Arrangements;
import app.core.BoxKt;
import app.core.CanvasAction;
import app.core.Client;
import app.core.Color;
import app.core.ColorConverter;
import app.core.ColumnKt;
import app.core.ColumnScopeInstance;
import app.core.ColumnWeights;
import app.core.ComposableLambdaKt;
import app.core.ComposableSlot;
import app.core.ComposeErrors;
import app.core.ComposeNodeKt;
import app.core.ComposeUtils;
import app.core.ComposeUtilsKt;
import app.core.Composer;
import app.core.ComposerImpl;
import app.core.CompositionLocalMap;
import app.core.ConnectionQuality;
import app.core.ContentInvoker;
import app.core.DensityScope;
import app.core.DpOffset;
import app.core.DpOffsets;
import app.core.Function0;
import app.core.Function1;
import app.core.Function2;
import app.core.GraphicsLayerScope;
import app.core.IconKt;
import app.core.ImageVector;
import app.core.InfoBubbleKt;
import app.core.InsetsHolder;
import app.core.InsetsModifiers;
import app.core.IntOffsetValue;
import app.core.Intrinsics;
import app.core.JvmClassMapping;
import app.core.KeyHashUpdates;
import app.core.LambdaBase;
import app.core.LayoutNode;
import app.core.LockIconCache;
import app.core.MaterializerKt;
import app.core.MeasurePolicy;
import app.core.NodeSetters;
import app.core.Offsets;
import app.core.PathBuilder;
import app.core.RestartScope;
import app.core.RoomTopBarState;
import app.core.ScreenShareControls;
import app.core.SharedUtils;
import app.core.SolidColorBrush;
import app.core.SpacerKt;
import app.core.TripleFunction;
import app.core.Unit;
import app.core.ValueState;
import app.core.VectorDefaults;
import app.core.VectorPainter;
import app.core.VectorPainterKt;
import app.core.WebRtcState;
import app.core.WindowInsets;
import app.core.WindowInsetsModifiers;
import app.core.WindowInsetsSides;

public final class RoomOverlayKt {
    /**
     * Room overlay: a box holding the lock icon, plus a column with the screen-share bar, the
     * network warning, a flexible spacer and the bottom bar. changed packs three bits per
     * parameter starting at bit 1; defaults holds one bit per parameter.
     */
    public static final void RoomOverlay(RoomOverlayState overlayState, WebRtcState webRtcState, RoomTopBarState topBarState, Function1<? super CanvasAction, Unit> send, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(overlayState, "overlayState");
        Intrinsics.checkNotNullParameter(webRtcState, "webRtcState");
        Intrinsics.checkNotNullParameter(topBarState, "topBarState");
        Intrinsics.checkNotNullParameter(send, "send");
        ComposerImpl restartGroup = composer.startRestartGroup(1458869474);
        // A defaulted parameter is marked static (6 in its slot). Otherwise, if the caller left
        // the slot at 0, it is compared here and set to 4 (changed) or 2 (same).
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (restartGroup.changed(overlayState) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= restartGroup.changed(webRtcState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= restartGroup.changed(topBarState) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            // send is compared by instance, not by equality.
            flags |= restartGroup.changedInstance(send) ? 2048 : 1024;
        }
        // Kept so the modifier can be replaced by the empty modifier once the body runs.
        int modifierDefault = defaults & 16;
        androidx.compose.ui.d actualModifier;
        if (modifierDefault != 0) {
            flags |= 24576;
            actualModifier = modifier;
        } else if ((57344 & changed) == 0) {
            actualModifier = modifier;
            flags |= restartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, one "unchanged" per slot. The body is skipped only
        // when all five slots report unchanged, no force bit is set, and the composer allows
        // skipping.
        if ((46811 & flags) == 9362 && restartGroup.isSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            androidx.compose.ui.d companion = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            // Moves the modifier slot (bits 13-15) down to bits 1-3. For example, 16384 (modifier
            // changed) becomes 4.
            int boxFlags = flags >> 12 & 14;
            restartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBox(((Alignment.Companion) null).topStart, false, restartGroup);
            restartGroup.startReplaceableGroup(-1323940314);
            int boxKeyHash = restartGroup.compoundKeyHash;
            CompositionLocalMap boxLocals = restartGroup.currentCompositionLocalMap();
            androidx.compose.ui.node.e$a constructor = LayoutNode.Setters.constructor;
            ComposeNodeKt boxContent = MaterializerKt.materialize(actualModifier);
            int contentFlags = (boxFlags << 3 & 112) << 9 & 7168 | 6;
            Applier applier = restartGroup.applier;
            // Node emission requires an Applier; anything else fails before a node is created.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            LayoutNode.Setters.SetMeasurePolicy setMeasurePolicy = LayoutNode.Setters.measurePolicy;
            NodeSetters.set(restartGroup, boxPolicy, setMeasurePolicy);
            LayoutNode.Setters.SetDensity setDensity = LayoutNode.Setters.density;
            NodeSetters.set(restartGroup, boxLocals, setDensity);
            LayoutNode.Setters.SetCompositeKeyHash setKeyHash = LayoutNode.Setters.compositeKeyHash;
            // The key hash is written on insert, or when it differs from the remembered value.
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), boxKeyHash)) {
                KeyHashUpdates.update(boxKeyHash, restartGroup, boxKeyHash, setKeyHash);
            }
            ContentInvoker.invoke(contentFlags >> 3 & 112, boxContent, new ComposableSlot<>(restartGroup), restartGroup, 2058660585);
            restartGroup.startReplaceableGroup(-734470937);
            Object lockVisibleState = restartGroup.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
            // Remembered once with no key, so the derived state keeps reading lockAlpha from the
            // overlayState captured on first composition.
            if (lockVisibleState == empty) {
                final class LockVisible extends LambdaBase implements Function0 {
                    public LockVisible() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Visible for any alpha above zero. An alpha of 0 or below hides the icon
                        // and skips building its painter.
                        return ((Number) overlayState.lockAlpha.read()).floatValue() > 0.0F;
                    }
                }
                lockVisibleState = SharedUtils.derivedState(new LockVisible());
                restartGroup.updateRememberedValue(lockVisibleState);
            }
            ValueState lockVisible = (ValueState) lockVisibleState;
            restartGroup.end(false);
            restartGroup.startReplaceableGroup(-734470868);
            if ((Boolean) lockVisible.getValue()) {
                restartGroup.startReplaceableGroup(-1782556696);
                // The lock icon vector is built once and cached
                ImageVector lockIcon = LockIconCache.icon;
                if (lockIcon == null) {
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidColorBrush fill = new SolidColorBrush(Color.Black);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(18.0F, 8.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.lineTo(17.0F, 6.0F);
                    path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(6.0F, 8.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(20.0F, 10.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(12.0F, 17.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    path.moveTo(15.1F, 8.0F);
                    path.lineTo(8.9F, 8.0F);
                    path.lineTo(8.9F, 6.0F);
                    path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    ((ImageVector.Builder) null).addPath(builder, path.nodes, fill);
                    lockIcon = builder.build();
                    LockIconCache.icon = lockIcon;
                }
                VectorPainter lockPainter = VectorPainterKt.rememberVectorPainter(lockIcon, restartGroup);
                restartGroup.end(false);
                androidx.compose.ui.d lockModifier = androidx.compose.foundation.layout.h.n(JvmClassMapping.tag(companion, "lock"), 64);
                restartGroup.startReplaceableGroup(-734470669);
                // The offset and alpha blocks are rebuilt only when the overlayState slot reads
                // exactly 4 (changed). A value of 2 or 6 keeps the earlier blocks.
                int overlayFlags = flags & 14;
                int offsetChanged = overlayFlags == 4 ? 1 : 0;
                Object offsetBlock = restartGroup.rememberedValue();
                if (offsetChanged != 0 || offsetBlock == empty) {
                    final class LockOffset extends LambdaBase implements Function1 {
                        public LockOffset() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object value) {
                            DensityScope scope = (DensityScope) value;
                            Intrinsics.checkNotNullParameter(scope, "$this$offset");
                            long offset = ((DpOffset) overlayState.lockOffset.getValue()).packed;
                            long iconOffset = DpOffsets.of(32, 96);
                            // Shifts the icon so lockOffset falls 32 dp right of and 96 dp below
                            // its top-left corner. Example: lockOffset (100, 200) dp gives (68,
                            // 104) dp, which is (136, 208) px at density 2.
                            long shifted = DpOffsets.of(DpOffset.x(offset) - DpOffset.x(iconOffset), DpOffset.y(offset) - DpOffset.y(iconOffset));
                            // Rounded to whole pixels because the block returns an integer offset.
                            long rounded = Offsets.round(ComposeUtils.toPx(scope.getDensity(), shifted));
                            return new IntOffsetValue(rounded);
                        }
                    }
                    offsetBlock = new LockOffset();
                    restartGroup.updateRememberedValue(offsetBlock);
                }
                Function1 offsetFunction = (Function1) offsetBlock;
                restartGroup.end(false);
                androidx.compose.ui.d offsetModifier = androidx.compose.foundation.layout.f.a(lockModifier, offsetFunction);
                restartGroup.startReplaceableGroup(-734470506);
                int alphaChanged = overlayFlags == 4 ? 1 : 0;
                Object alphaBlock = restartGroup.rememberedValue();
                if (alphaChanged != 0 || alphaBlock == empty) {
                    final class LockAlpha extends LambdaBase implements Function1 {
                        public LockAlpha() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object value) {
                            GraphicsLayerScope layer = (GraphicsLayerScope) value;
                            Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                            // lockAlpha is read each time the block runs, so the layer always
                            // takes its current value.
                            layer.setAlpha(((Number) overlayState.lockAlpha.read()).floatValue());
                            return Unit.INSTANCE;
                        }
                    }
                    alphaBlock = new LockAlpha();
                    restartGroup.updateRememberedValue(alphaBlock);
                }
                Function1 alphaFunction = (Function1) alphaBlock;
                restartGroup.end(false);
                IconKt.Icon(lockPainter, null, androidx.compose.ui.graphics.a.a(offsetModifier, alphaFunction), 0L, restartGroup, 56, 8);
            }
            restartGroup.end(false);
            WindowInsets insets = InsetsHolder.current(restartGroup);
            // The column is padded only by the horizontal window insets. Top and bottom insets go
            // to the individual bars below.
            androidx.compose.ui.d columnModifier = InsetsModifiers.windowInsetsPadding(androidx.compose.foundation.layout.h.c(companion, 1.0F), insets, WindowInsetsSides.horizontalSides);
            AlignmentBias.Horizontal horizontal = ((Alignment.Companion) null).centerHorizontally;
            restartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, horizontal, restartGroup);
            restartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = restartGroup.compoundKeyHash;
            CompositionLocalMap columnLocals = restartGroup.currentCompositionLocalMap();
            ComposeNodeKt columnContent = MaterializerKt.materialize(columnModifier);
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            if (restartGroup.inserting) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            NodeSetters.set(restartGroup, columnPolicy, setMeasurePolicy);
            NodeSetters.set(restartGroup, columnLocals, setDensity);
            if (restartGroup.inserting || !Intrinsics.areEqual(restartGroup.rememberedValue(), columnKeyHash)) {
                KeyHashUpdates.update(columnKeyHash, restartGroup, columnKeyHash, setKeyHash);
            }
            ContentInvoker.invoke(0, columnContent, new ComposableSlot<>(restartGroup), restartGroup, 2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.d fullWidth = androidx.compose.foundation.layout.h.d(companion, 1.0F);
            int horizontalSides = WindowInsetsSides.horizontalFlags;
            // 16 adds the top side to the horizontal sides for the screen-share bar. The bottom
            // bar uses 32 instead.
            androidx.compose.ui.d topInsets = WindowInsetsModifiers.only(insets, 16 | horizontalSides);
            int sendFlags = flags >> 3 & 896;
            // Flags are re-packed into ScreenShareBar's argument order. topBarState moves from
            // slot 2 to slot 0 (>> 6), webRtcState stays in slot 1, send moves from slot 3 to slot
            // 2 (>> 3), and 24576 marks fullWidth in slot 4 as static.
            ScreenShareControls.ScreenShareBar(topBarState, webRtcState, send, topInsets, fullWidth, restartGroup, flags >> 6 & 14 | 24576 | flags & 112 | sendFlags, 0);
            ConnectionQuality poor = ConnectionQuality.POOR;
            ConnectionQuality quality = topBarState.networkState;
            final class NetworkBubble extends LambdaBase implements TripleFunction {
                public NetworkBubble() {
                    super(3);
                }

                @Override
                public final Object apply(Object obj, Object obj2, Object obj3) {
                    Client visibilityScope = (Client) obj;
                    Composer innerComposer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    InfoBubbleKt.InfoBubble(null, null, ComposableLambdaKt.composableLambda(-141187385, innerComposer, new InfoBubbleContent(topBarState)), innerComposer, 384, 3);
                    return Unit.INSTANCE;
                }
            }
            // The network warning is only shown for poor or critical connections
            androidx.compose.animation.a.b(columnScope, quality == poor || quality == ConnectionQuality.CRITICAL, null, null, null, null,
                    ComposableLambdaKt.composableLambda(982046646, restartGroup, new NetworkBubble()), restartGroup, 1572870, 30);
            // The weighted spacer takes the remaining height, pushing the bottom bar to the end of
            // the column.
            SpacerKt.Spacer(ColumnWeights.weight(companion, 1.0F), restartGroup);
            androidx.compose.ui.d barModifier = androidx.compose.foundation.layout.h.d(companion, 1.0F);
            // overlayState keeps slot 0, send sits in slot 2, and 3072 marks barModifier in slot 3
            // as static. Padding combines the bottom and horizontal insets with two further
            // paddings built from 8 and 12.
            RoomBottomBarKt.RoomBottomBar(overlayState,
                    JvmClassMapping.plus(ColorConverter.combinePadding(WindowInsetsModifiers.only(insets, 32 | horizontalSides), androidx.compose.foundation.layout.g.b(0.0F, 0.0F, 0.0F, 8, 7)),
                    androidx.compose.foundation.layout.g.b(0.0F, 0.0F, 0.0F, 12, 7)), send, barModifier, restartGroup, flags & 14 | 3072 | sendFlags,
                    0);
            // The first call closes the column and the second closes the outer box; this order
            // must mirror the starts above.
            ComposeUtilsKt.endForwarderBlock(restartGroup, false, true, false, false);
            ComposeUtilsKt.endForwarderBlock(restartGroup, false, true, false, false);
        }
        RestartScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            androidx.compose.ui.d finalModifier = actualModifier;
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Forced re-run with the same defaults mask and the modifier as resolved in
                    // this pass.
                    RoomOverlayKt.RoomOverlay(overlayState, webRtcState, topBarState, send, finalModifier, restartComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateBlock = new Restart();
        }
    }
}
