/*
 * Draws the round video on/off button for a room overlay from a VideoState. VideoToggle picks a
 * background color from the state and hands it to t4c.a under the label videoBackground. It then
 * passes that State's value, the click callback and a VideoIcon content lambda to
 * ToggleCircleButton. The button is checked only for On and enabled for every state but Disabled,
 * and each of its two icons is built once and cached in a static field. When the group ends, a
 * restart block is registered that calls VideoToggle again with the same arguments.
 */
package fm.here.ui.features.room.overlay;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import app.core.ComposableLambdas;
import app.core.ComposeUtils;
import app.core.LambdaBase;
import app.core.Palette;
import app.core.ToggleCircleButtonKt;
import app.core.TripleFunction;
import app.core.VectorIcons;
import app.core.VideocamIcon;
import app.core.VideocamOffIcon;
import app.core.d36;
import app.core.t4c;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;

public final class VideoToggleKt {
    /**
     * changed holds three bits per parameter after bit 0: state in 0xe, onClick in 0x70 and
     * modifier in 0x380. In defaults, values 1, 2 and 4 mark state, onClick and modifier as left
     * at their default.
     */
    public static final void VideoToggle(VideoState state, Function1<? super Boolean, Unit> onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composerImpl = composer.startRestartGroup(-1384277789);
        // Changed-flag bookkeeping for state, onClick and modifier
        if ((defaults & 1) != 0) {
            // A defaulted parameter gets 6 in its slot. If the caller gave no information (slot
            // 0), the composer is asked and the slot records 4 for changed or 2 for same.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // onClick is compared by instance, giving 32 for changed or 16 for same.
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // The body is skipped only when every slot reads as unchanged, since 146 = 2 + 16 + 128,
        // and a defaulted slot (6, 0x30, 0x180) masks to the same values. For example, if modifier
        // changed (256) while the others did not, dirty & 0x2db is 18, so the body runs. Bit 0
        // lies inside the mask but outside 146, so a forced call never skips.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default Modifier is filled in only after the skip test, so a skipped call
                // leaves actualModifier as the argument it was given.
                actualModifier = Modifier.Companion;
            }
            boolean disabled = state instanceof VideoState.Disabled;
            long background;
            if (disabled) {
                background = Palette.disabledBackground;
            } else if (state instanceof VideoState.Off) {
                background = Palette.offBackground;
            } else {
                if (!(state instanceof VideoState.On)) {
                    // VideoState is a plain interface, so any implementation other than the three
                    // cases reaches this throw.
                    throw new NoWhenBranchMatchedException();
                }
                VideoState.On on = (VideoState.On) state;
                // Only GOOD yields the good-network color; every other quality falls to the
                // weak-network color.
                switch (on.networkState) {
                    case GOOD:
                        background = Palette.goodNetworkBackground;
                        break;
                    default:
                        background = Palette.weakNetworkBackground;
                        break;
                }
            }
            // The button reads its color from the State returned here rather than from background
            // directly.
            State animatedBackground = t4c.a(background, null, "videoBackground", composerImpl, 384, 10);
            // This is the button's content lambda; it captures state and chooses the icon each
            // time it is composed.
            final class VideoIcon extends LambdaBase implements TripleFunction {
                public VideoIcon() {
                    super(3);
                }

                @Override
                public final Object apply(Object o, Object o1, Object o2) {
                    BoxScope scope = (BoxScope) o;
                    Composer iconComposer = (Composer) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$ToggleCircleButton");
                    // The icon body is skipped when its change flags masked with 0x51 equal 16 and
                    // the composer allows skipping.
                    if ((intValue & 0x51) == 16 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        VectorPainter painter;
                        if (state instanceof VideoState.On) {
                            // Two nested replaceable groups with keys unique to this branch keep
                            // the on icon's remembered painter apart from the off icon's. Both
                            // groups are closed before the branch ends.
                            iconComposer.startReplaceableGroup(883338585);
                            iconComposer.startReplaceableGroup(1105740808);
                            // The vector, on a 24 by 24 viewport, is built on first use, stored in
                            // VideocamIcon.cached and reused by later compositions.
                            ImageVector icon = VideocamIcon.cached;
                            if (icon == null) {
                                ImageVector.Builder builder = VectorIcons.builder("Filled.Videocam", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                SolidColor fill = VectorIcons.solid(VectorIcons.BLACK);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(17.0F, 10.5F);
                                path.verticalLineTo(7.0F);
                                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                path.horizontalLineTo(4.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                path.verticalLineToRelative(10.0F);
                                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                path.verticalLineToRelative(-3.5F);
                                path.lineToRelative(4.0F, 4.0F);
                                path.verticalLineToRelative(-11.0F);
                                path.lineToRelative(-4.0F, 4.0F);
                                path.close();
                                VectorIcons.addPath(builder, path.getNodes(), fill);
                                icon = builder.build();
                                VideocamIcon.cached = icon;
                            }
                            painter = VectorPainterKt.rememberVectorPainter(icon, iconComposer, 0);
                            iconComposer.endReplaceableGroup();
                            iconComposer.endReplaceableGroup();
                        } else {
                            // Off and Disabled both take this branch, so they show the same
                            // VideocamOff icon and differ only in background and enabled state.
                            iconComposer.startReplaceableGroup(883338623);
                            iconComposer.startReplaceableGroup(-274740784);
                            ImageVector icon = VideocamOffIcon.cached;
                            if (icon == null) {
                                ImageVector.Builder builder = VectorIcons.builder("Filled.VideocamOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                SolidColor fill = VectorIcons.solid(VectorIcons.BLACK);
                                PathBuilder path = new PathBuilder();
                                path.moveTo(21.0F, 6.5F);
                                path.lineToRelative(-4.0F, 4.0F);
                                path.verticalLineTo(7.0F);
                                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                path.horizontalLineTo(9.82F);
                                path.lineTo(21.0F, 17.18F);
                                path.verticalLineTo(6.5F);
                                path.close();
                                path.moveTo(3.27F, 2.0F);
                                path.lineTo(2.0F, 3.27F);
                                path.lineTo(4.73F, 6.0F);
                                path.horizontalLineTo(4.0F);
                                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                path.verticalLineToRelative(10.0F);
                                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                                path.horizontalLineToRelative(12.0F);
                                path.curveToRelative(0.21F, 0.0F, 0.39F, -0.08F, 0.54F, -0.18F);
                                path.lineTo(19.73F, 21.0F);
                                path.lineTo(21.0F, 19.73F);
                                path.lineTo(3.27F, 2.0F);
                                path.close();
                                VectorIcons.addPath(builder, path.getNodes(), fill);
                                icon = builder.build();
                                VideocamOffIcon.cached = icon;
                            }
                            painter = VectorPainterKt.rememberVectorPainter(icon, iconComposer, 0);
                            iconComposer.endReplaceableGroup();
                            iconComposer.endReplaceableGroup();
                        }
                        d36.a(painter, null, null, 0L, iconComposer, 56, 12);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The button is checked only for On and disabled only for Disabled. The onClick and
            // modifier slots of dirty are forwarded, but state's slot is not, because the button
            // receives a derived boolean in its place.
            ToggleCircleButtonKt.ToggleCircleButton(state instanceof VideoState.On, onClick, actualModifier, t4c.value(animatedBackground), 0.0F, null, !disabled, null,
                    (Function3) ComposableLambdas.composableLambda(574287589, composerImpl, new VideoIcon()), composerImpl, 0x6000000 | dirty & 0x70 | dirty & 0x380, 176);
        }
        // endRestartGroup returns null when no restart is needed; otherwise the block below is
        // registered to recompose this call.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = actualModifier;
            final class RestartBlock extends LambdaBase implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Re-runs VideoToggle with the captured arguments, with changed | 1 setting
                    // bit 0 before ComposeUtils.updateChangedFlags processes it. defaults is
                    // passed unchanged, so a defaulted modifier is again replaced by
                    // Modifier.Companion.
                    VideoToggleKt.VideoToggle(state, onClick, restartModifier, restartComposer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartBlock());
        }
    }
}
