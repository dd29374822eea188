/*
 * Composes the room overlay: a box holding a lock icon whose position and alpha follow
 * overlayState, plus a column with the screen share bar, an animated network warning, a flexible
 * spacer and the bottom tool bar. Per-parameter flags are computed first and decide whether the
 * whole call can be skipped. Lambdas and derived state are remembered in composer slots so
 * recomposition reuses them. The lock vector is built once and kept in LockIconCache for later
 * calls. When a restart scope is returned, it re-runs RoomOverlay with the same arguments.
 */
package fm.here.ui.features.room.overlay;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import app.core.Arrangements;
import app.core.CanvasAction;
import app.core.ComposeErrors;
import app.core.ComposeUtils;
import app.core.CompositeKeys;
import app.core.ConnectionQuality;
import app.core.ContentInvoker;
import app.core.GroupEnds;
import app.core.InfoBubbleKt;
import app.core.JvmClassMapping;
import app.core.LambdaBase;
import app.core.LockIconCache;
import app.core.RoomOverlayInsets;
import app.core.RoomTopBarState;
import app.core.ScreenShareControls;
import app.core.SnapshotStates;
import app.core.TripleFunction;
import app.core.VectorIcons;
import app.core.d27;
import app.core.d36;
import app.core.hr0;
import app.core.p5c;
import app.core.py1;
import app.core.rr2;
import app.core.wb;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RoomOverlayKt {
    /**
     * Each parameter has a 3-bit slot in changed, in declaration order: overlayState under mask
     * 14, webRtcState under 112, topBarState under 896, send under 7168 and modifier under 57344.
     * defaults has one bit per parameter (1, 2, 4, 8, 16 in the same order), and bit 16 makes the
     * modifier fall back to Modifier.Companion.
     */
    public static final void RoomOverlay(RoomOverlayState overlayState, app.core.RoomOverlayState webRtcState, RoomTopBarState topBarState, Function1<? super CanvasAction, Unit> send, Modifier modifier, Composer composer, int changed, int defaults) {
        int flags = changed;
        Intrinsics.checkNotNullParameter(overlayState, "overlayState");
        Intrinsics.checkNotNullParameter(webRtcState, "webRtcState");
        Intrinsics.checkNotNullParameter(topBarState, "topBarState");
        Intrinsics.checkNotNullParameter(send, "send");
        Composer restartGroup = composer.startRestartGroup(1458869474);
        // A defaulted parameter ORs 6 into its slot. Otherwise, if the caller left that slot
        // empty, 4 is set when the argument changed and 2 when it did not. The pattern repeats for
        // each slot shifted by 3 bits, for example 32 or 16 for webRtcState; send is compared with
        // changedInstance.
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
            flags |= restartGroup.changedInstance(send) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 16;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags |= 24576;
            actualModifier = modifier;
        } else if ((57344 & changed) == 0) {
            actualModifier = modifier;
            flags |= restartGroup.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 46811 keeps two bits of each slot, and 9362 is 2, 16, 128, 1024 and 8192 combined, so
        // skipping requires every slot to read as unchanged. A defaulted slot also passes this
        // check: 6 & 3 = 2 in the first slot and 48 & 24 = 16 in the second.
        if ((46811 & flags) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            // Moves the modifier slot down to the lowest bits; for a changed modifier, 16384 >> 12
            // & 14 = 4.
            int boxFlags = flags >> 12 & 14;
            restartGroup.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = hr0.c(wb.a.a, false, restartGroup);
            restartGroup.startReplaceableGroup(-1323940314);
            int boxKeyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap boxLocals = restartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = d27.a(actualModifier);
            // For boxFlags 4: 4 << 3 & 112 = 32, 32 << 9 = 16384, and 16384 & 7168 = 0. So
            // contentFlags is 6, and the first argument of the content call below is 6 >> 3 & 112
            // = 0.
            int contentFlags = (boxFlags << 3 & 112) << 9 & 7168 | 6;
            Object applier = restartGroup.getApplier();
            // Building a layout node needs an Applier; otherwise the error helper is called and
            // the throw aborts composition.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            // On first composition the node is created with the UI node constructor. Afterwards
            // the existing node is reused and only updated by the setters below.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            rr2.e(restartGroup, boxPolicy, setMeasurePolicy);
            Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            rr2.e(restartGroup, boxLocals, setDensity);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is pushed to the node only when the node is new or the
            // remembered hash differs.
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), boxKeyHash)) {
                CompositeKeys.update(boxKeyHash, restartGroup, boxKeyHash, setKeyHash);
            }
            ContentInvoker.invoke(contentFlags >> 3 & 112, boxContent, new p5c<>(restartGroup), restartGroup, 2058660585);
            restartGroup.startReplaceableGroup(-734470937);
            Object lockVisibleState = restartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The derived state is built only while this slot is still empty. It turns
            // overlayState's lockAlpha into a boolean that is true once the alpha rises above 0,
            // so the branch below recomposes when visibility flips rather than on every alpha
            // change.
            if (lockVisibleState == empty) {
                final class LockVisible extends LambdaBase implements Function0 {
                    public LockVisible() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        return ((Number) overlayState.getLockAlpha().getValue()).floatValue() > 0.0F;
                    }
                }
                lockVisibleState = SnapshotStates.derivedStateOf(new LockVisible());
                restartGroup.updateRememberedValue(lockVisibleState);
            }
            State lockVisible = (State) lockVisibleState;
            restartGroup.endReplaceableGroup();
            restartGroup.startReplaceableGroup(-734470868);
            // While the lock alpha is 0 or below, no lock icon is emitted at all. The visible
            // alpha itself is applied later by the graphics layer block.
            if ((Boolean) lockVisible.getValue()) {
                restartGroup.startReplaceableGroup(-1782556696);
                // The lock icon vector is built once and cached
                ImageVector lockIcon = LockIconCache.icon;
                // The vector is named Filled.Lock with 24.0 sizes and is built from three closed
                // paths filled with black. Once it is stored in LockIconCache.icon, later
                // compositions skip this block.
                if (lockIcon == null) {
                    ImageVector.Builder builder = VectorIcons.builder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    SolidColor fill = VectorIcons.solid(VectorIcons.BLACK);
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
                    VectorIcons.addPath(builder, path.getNodes(), fill);
                    lockIcon = builder.build();
                    LockIconCache.icon = lockIcon;
                }
                VectorPainter lockPainter = VectorPainterKt.rememberVectorPainter(lockIcon, restartGroup, 0);
                restartGroup.endReplaceableGroup();
                Modifier lockModifier = androidx.compose.foundation.layout.h.n(JvmClassMapping.tag(companion, "lock"), 64);
                restartGroup.startReplaceableGroup(-734470669);
                // The overlayState slot reading 4 means overlayState was reported changed. That
                // forces the offset block to be rebuilt so it captures the new state.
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
                            Density scope = (Density) value;
                            Intrinsics.checkNotNullParameter(scope, "$this$offset");
                            // The offset is the lock position minus (32, 96), converted to rounded
                            // pixels with the current density. For a position of (100, 300), the
                            // shifted offset is (68, 204) before conversion.
                            long offset = RoomOverlayInsets.packed(overlayState.getLockPosition().getValue());
                            long iconOffset = RoomOverlayInsets.dpOffset(32, 96);
                            long shifted = RoomOverlayInsets.dpOffset(RoomOverlayInsets.x(offset) - RoomOverlayInsets.x(iconOffset), RoomOverlayInsets.y(offset) - RoomOverlayInsets.y(iconOffset));
                            return RoomOverlayInsets.roundedPx(scope, shifted);
                        }
                    }
                    offsetBlock = new LockOffset();
                    restartGroup.updateRememberedValue(offsetBlock);
                }
                Function1 offsetFunction = (Function1) offsetBlock;
                restartGroup.endReplaceableGroup();
                Modifier offsetModifier = androidx.compose.foundation.layout.f.a(lockModifier, offsetFunction);
                restartGroup.startReplaceableGroup(-734470506);
                // Rebuilt under the same rule as the offset block. The layer reads lockAlpha
                // whenever it runs, so alpha changes reach the icon through the layer rather than
                // by recomposing this group.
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
                            layer.setAlpha(((Number) overlayState.getLockAlpha().getValue()).floatValue());
                            return Unit.INSTANCE;
                        }
                    }
                    alphaBlock = new LockAlpha();
                    restartGroup.updateRememberedValue(alphaBlock);
                }
                Function1 alphaFunction = (Function1) alphaBlock;
                restartGroup.endReplaceableGroup();
                d36.a(lockPainter, null, androidx.compose.ui.graphics.a.a(offsetModifier, alphaFunction), 0L, restartGroup, 56, 8);
            }
            restartGroup.endReplaceableGroup();
            // The window insets fetched here are split: the column pads only the horizontal sides,
            // and each bar below receives its own subset of the same insets.
            WindowInsets insets = WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, restartGroup, 0);
            Modifier columnModifier = RoomOverlayInsets.windowInsetsPadding(androidx.compose.foundation.layout.h.c(companion, 1.0F), insets, RoomOverlayInsets.horizontalSides);
            Alignment.Horizontal horizontal = wb.a.n;
            restartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.top, horizontal, restartGroup, 0);
            restartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap columnLocals = restartGroup.getCurrentCompositionLocalMap();
            Function3 columnContent = d27.a(columnModifier);
            // Reuses the applier fetched for the box. The column node is then created or reused
            // exactly as the box node was.
            if (!(applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            rr2.e(restartGroup, columnPolicy, setMeasurePolicy);
            rr2.e(restartGroup, columnLocals, setDensity);
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), columnKeyHash)) {
                CompositeKeys.update(columnKeyHash, restartGroup, columnKeyHash, setKeyHash);
            }
            ContentInvoker.invoke(0, columnContent, new p5c<>(restartGroup), restartGroup, 2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.h.d(companion, 1.0F);
            int horizontalSides = RoomOverlayInsets.horizontalSides;
            // The share bar's insets keep side mask 16 plus the horizontal sides. The bottom bar
            // later uses 32 plus the horizontal sides.
            WindowInsets topInsets = RoomOverlayInsets.only(insets, 16 | horizontalSides);
            // Moves send's slot (mask 7168) down three bits into a callee's third slot; for
            // example, a changed send of 2048 becomes 256.
            int sendFlags = flags >> 3 & 896;
            // Builds flags for the callee's own argument order. topBarState's slot moves from 896
            // to 14, webRtcState's stays at 112, send comes from sendFlags, and 24576 fills the
            // fifth slot.
            ScreenShareControls.ScreenShareBar(topBarState, webRtcState, send, topInsets, fullWidth, restartGroup, flags >> 6 & 14 | 24576 | flags & 112 | sendFlags, 0);
            ConnectionQuality poor = ConnectionQuality.POOR;
            ConnectionQuality quality = topBarState.networkState;
            // Content for the animated network warning. It draws InfoBubble with InfoBubbleContent
            // for the current topBarState as its body, so the text picks between the poor and
            // terrible strings.
            final class NetworkBubble extends LambdaBase implements TripleFunction {
                public NetworkBubble() {
                    super(3);
                }

                @Override
                public final Object apply(Object obj, Object obj2, Object obj3) {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                    Composer innerComposer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    InfoBubbleKt.InfoBubble(null, null, (Function3) py1.b(-141187385, innerComposer, new InfoBubbleContent(topBarState)), innerComposer, 384, 3);
                    return Unit.INSTANCE;
                }
            }
            // The network warning is only shown for poor or critical connections
            androidx.compose.animation.a.b(columnScope, quality == poor || quality == ConnectionQuality.CRITICAL, null, null, null, null,
                    (Function3) py1.b(982046646, restartGroup, new NetworkBubble()), restartGroup, 1572870, 30);
            // The weighted spacer with fill takes all height left in the column, pushing the
            // bottom bar to the column's end.
            SpacerKt.Spacer(columnScope.weight(companion, 1.0F, true), restartGroup, 0);
            Modifier barModifier = androidx.compose.foundation.layout.h.d(companion, 1.0F);
            // Bottom bar padding is the inset subset combined with one padding value and then
            // increased by another. RoomBottomBar receives overlayState's slot unchanged, send's
            // moved slot, and 3072 in its fourth slot.
            RoomBottomBarKt.RoomBottomBar(overlayState,
                    RoomOverlayInsets.plus(RoomOverlayInsets.combinePadding(RoomOverlayInsets.only(insets, 32 | horizontalSides), androidx.compose.foundation.layout.g.b(0.0F, 0.0F, 0.0F, 8, 7)),
                    androidx.compose.foundation.layout.g.b(0.0F, 0.0F, 0.0F, 12, 7)), send, barModifier, restartGroup, flags & 14 | 3072 | sendFlags,
                    0);
            // Each call closes the groups and node opened for one layout: the column first, then
            // the box, reversing their opening order.
            GroupEnds.endGroups(restartGroup, false, true, false, false);
            GroupEnds.endGroups(restartGroup, false, true, false, false);
        }
        // When a restart scope is returned, Restart re-invokes RoomOverlay with the same
        // arguments, changed ORed with 1, and the original defaults.
        ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            // finalModifier is Modifier.Companion when the modifier was defaulted and the body
            // ran; otherwise it is the caller's modifier.
            Modifier finalModifier = actualModifier;
            final class Restart extends LambdaBase implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    RoomOverlayKt.RoomOverlay(overlayState, webRtcState, topBarState, send, finalModifier, restartComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new Restart());
        }
    }
}
