/*
 * Lays out a screen header and its body with a SubcomposeLayout: a top bar, an avatar that
 * overlaps the bottom of the top bar, a background sized to the whole header, and content that
 * fills the rest. The composable first builds a bit mask of which arguments changed, then either
 * skips or remembers a measure policy that captures the slots and the padding. The policy composes
 * and measures the slots in a fixed order, top bar, avatar, background, then content, because each
 * later size depends on earlier heights. Positioning is handed to AvatarLayoutPlacement, and a
 * restart block re-runs the composable with the same arguments.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class AvatarBackgroundLayouts {
    /**
     * Each argument has a 3-bit slot in `changed`/`dirty`, starting at bit 1 and moving up by 3
     * per argument (avatar 14, background 112, modifier 896, padding 7168, topBar 57344, content
     * 458752); within a slot 4 means changed, 2 means unchanged and 6 means static. Bits 4, 8 and
     * 16 of `defaults` ask for the default modifier, padding and top bar.
     */
    public static final void AvatarLayout(final Function2<? super Composer, ? super Integer, Unit> avatar, final Function2<? super Composer, ? super Integer, Unit> background, Modifier modifier, PaddingValues paddingValues, Function2<? super Composer, ? super Integer, Unit> topBar, final Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composerImpl = composer.startRestartGroup(447590955);
        // If avatar is flagged in `defaults`, its slot is marked static (6); if the caller already
        // filled the slot, those bits are kept; otherwise the composer compares the instance,
        // giving 4 if it differs or 2 if not. The following blocks repeat this for the other
        // arguments.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 14) == 0 ? changed | (composerImpl.changedInstance(avatar) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else {
            if ((changed & 112) == 0) {
                dirty |= composerImpl.changedInstance(background) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else {
            if ((changed & 896) == 0) {
                dirty |= composerImpl.changed(modifier) ? 256 : 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else {
            if ((changed & 7168) == 0) {
                dirty |= composerImpl.changed(paddingValues) ? 2048 : 1024;
            }
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else {
            if ((57344 & changed) == 0) {
                dirty |= composerImpl.changedInstance(topBar) ? 16384 : 8192;
            }
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else {
            if ((458752 & changed) == 0) {
                dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
            }
        }
        // The mask keeps bit 0 plus the lowest and highest bit of each slot, so it matches only
        // when every slot reads 2 or 6 and bit 0 is clear. For example, all six slots at 2 give
        // 2+16+128+1024+8192+65536 = 74898. A slot at 4, or bit 0 set as by the restart block's
        // `changed | 1`, forces recomposition.
        if ((dirty & 374491) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                paddingValues = androidx.compose.foundation.layout.g.a(0.0f, 0.0f, 3);
            }
            if ((defaults & 16) != 0) {
                topBar = Constraints.defaultTopBar;
            }
            composerImpl.startReplaceableGroup(-1716939112);
            // The measure policy is rebuilt when any slot or the padding it captures has changed.
            boolean topBarChanged = (57344 & dirty) == 16384;
            // Each test picks out the value 4 in one slot. The modifier is left out because the
            // policy does not capture it; it goes straight to SubcomposeLayout.
            boolean avatarOrPaddingChanged = ((dirty & 14) == 4) | ((dirty & 7168) == 2048);
            boolean slotsChanged = ((dirty & 112) == 32) | avatarOrPaddingChanged;
            boolean contentChanged = (dirty & 458752) == 131072;
            boolean invalid = topBarChanged | slotsChanged | contentChanged;
            Object remembered = composerImpl.rememberedValue();
            // An empty remembered value means this is the first composition, so a policy must be
            // built even if nothing is flagged as changed.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Final copies let the local class capture the resolved top bar and padding,
                // including defaults substituted above.
                final Function2<? super Composer, ? super Integer, Unit> topBarSlot = topBar;
                final PaddingValues padding = paddingValues;
                final class SubcomposeContent extends Lambda implements Function2 {
                    public SubcomposeContent() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object o1, Object o2) {
                        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) o1;
                        long constraints = Constraints.unbox(o2);
                        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
                        List<Measurable> topBarMeasurables = scope.subcompose("topBar", topBarSlot);
                        ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                        int topBarCount = topBarMeasurables.size();
                        int emptyHeight = 0;
                        // The loop advances by the helper's return value, measuring each top-bar
                        // measurable and collecting its placeable.
                        for (int index = 0; index < topBarCount; index = MeasureLoops.measureAndAdd(topBarMeasurables.get(index), Constraints.copy(constraints, 0, 0, 0, 0, 11), topBarPlaceables, index, 1)) {}
                        Object tallestTopBar;
                        // Picks the tallest placeable, keeping the first on ties, and stays null
                        // when the top bar emitted nothing, which makes its height 0.
                        if (topBarPlaceables.isEmpty()) {
                            tallestTopBar = null;
                        } else {
                            tallestTopBar = topBarPlaceables.get(0);
                            int maxHeight = ((Placeable) tallestTopBar).getHeight();
                            int lastIndex = CollectionsKt.getLastIndex(topBarPlaceables);
                            if (1 <= lastIndex) {
                                int index = 1;
                                while (true) {
                                    Object candidate = topBarPlaceables.get(index);
                                    int candidateHeight = ((Placeable) candidate).getHeight();
                                    if (maxHeight < candidateHeight) {
                                        tallestTopBar = candidate;
                                        maxHeight = candidateHeight;
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        Placeable topBarPlaceable = (Placeable) tallestTopBar;
                        int topBarHeight;
                        if (topBarPlaceable != null) {
                            topBarHeight = topBarPlaceable.getHeight();
                        } else {
                            topBarHeight = 0;
                        }
                        List<Measurable> avatarMeasurables = scope.subcompose("avatar", avatar);
                        ArrayList avatarPlaceables = new ArrayList<>(avatarMeasurables.size());
                        int avatarCount = avatarMeasurables.size();
                        for (int index = 0; index < avatarCount; index = MeasureLoops.measureAndAdd(avatarMeasurables.get(index), Constraints.copy(constraints, 0, 0, 0, 0, 10), avatarPlaceables, index, 1)) {}
                        // Width in the high 32 bits, height in the low 32 bits.
                        long avatarSize = 0L;
                        // Width and height are maximised separately, so they can come from
                        // different placeables; 40x60 and 50x30 pack to 50x60. With no avatar both
                        // stay 0.
                        for (Placeable placeable : (ArrayList<Placeable>) avatarPlaceables) {
                            avatarSize = IntSizes.pack(Math.max((int) (avatarSize >> 32), placeable.getWidth()), Math.max((int) (avatarSize & 0xffffffffL), placeable.getHeight()));
                        }
                        int avatarHeight = (int) (avatarSize & 0xffffffffL);
                        // The avatar overlaps the top bar by a quarter of its height.
                        int avatarOverlap = avatarHeight / 4;
                        // With a 56px top bar and an 80px avatar the avatar starts at 36. With no
                        // top bar no overlap is subtracted, so the offset is 0.
                        int topBarOffset = topBarHeight != 0 ? topBarHeight - avatarOverlap : 0;
                        PaddingValues contentPadding = padding;
                        // The header spans the top-bar offset, a value from the caller's padding
                        // rounded to pixels, and the avatar. For example 36 + 16 + 80 = 132.
                        int headerHeight = topBarOffset + (DensityOps.roundToPx(scope, androidx.compose.foundation.layout.g.top(contentPadding)) + avatarHeight);
                        List<Measurable> backgroundMeasurables = scope.subcompose("background", background);
                        ArrayList backgroundPlaceables = new ArrayList<>(backgroundMeasurables.size());
                        int backgroundCount = backgroundMeasurables.size();
                        for (int index = 0; index < backgroundCount; index++) {
                            // The background is forced to exactly the full available width and the
                            // header height, so it sits behind the top bar and avatar but not the
                            // content.
                            backgroundPlaceables.add(MeasureLoops.measure(backgroundMeasurables.get(index), Constraints.Companion.fixed(Constraints.getMaxWidth(constraints), headerHeight)));
                        }
                        float avatarOverlapDp = DensityOps.toDp(scope, avatarOverlap);
                        float bottomPadding = androidx.compose.foundation.layout.g.bottom(contentPadding);
                        float startPadding = androidx.compose.foundation.layout.g.d(contentPadding, scope.getLayoutDirection());
                        float endPadding = androidx.compose.foundation.layout.g.c(contentPadding, scope.getLayoutDirection());
                        // Content padding keeps the caller's start, end and bottom values and uses
                        // the avatar overlap in dp. The content therefore gets room for the part
                        // of the avatar that hangs below the header.
                        PaddingValues innerPadding = androidx.compose.foundation.layout.g.b(startPadding, avatarOverlapDp, endPadding, bottomPadding, 0);
                        PaddedContent paddedContent = new PaddedContent(innerPadding, content);
                        // PaddedContent hands innerPadding to the caller's content lambda when it
                        // is composed in the "content" slot.
                        List<Measurable> contentMeasurables = scope.subcompose("content", (Function2) new ComposableLambdaImpl(-144641085, true, paddedContent));
                        ArrayList contentPlaceables = new ArrayList<>(contentMeasurables.size());
                        int contentCount = contentMeasurables.size();
                        Measurable measurable;
                        long contentConstraints;
                        for (int index = 0; index < contentCount; index = MeasureLoops.measureAndAdd(measurable, contentConstraints, contentPlaceables, index, 1)) {
                            measurable = contentMeasurables.get(index);
                            // Content gets the height left below the header, clamped at zero on
                            // each bound. With min 0, max 800 and a 132px header this gives
                            // 0..668; a min below the header height becomes 0. When the height is
                            // unbounded only the minimum is adjusted.
                            if (Constraints.hasBoundedHeight(constraints)) {
                                int remaining = Constraints.getMinHeight(constraints) - headerHeight;
                                int minHeight = remaining < 0 ? 0 : remaining;
                                contentConstraints = Constraints.copy(constraints, 0, 0, minHeight, Math.max(0, Constraints.getMaxHeight(constraints) - headerHeight), 3);
                            } else {
                                int remaining = Constraints.getMinHeight(constraints) - headerHeight;
                                contentConstraints = Constraints.copy(constraints, 0, 0, remaining < 0 ? 0 : remaining, 0, 11);
                            }
                        }
                        Object tallestContent;
                        if (contentPlaceables.isEmpty()) {
                            tallestContent = null;
                        } else {
                            tallestContent = contentPlaceables.get(0);
                            int maxHeight = ((Placeable) tallestContent).getHeight();
                            int lastIndex = CollectionsKt.getLastIndex(contentPlaceables);
                            if (1 <= lastIndex) {
                                int index = 1;
                                while (true) {
                                    Object candidate = contentPlaceables.get(index);
                                    int candidateHeight = ((Placeable) candidate).getHeight();
                                    if (maxHeight < candidateHeight) {
                                        tallestContent = candidate;
                                        maxHeight = candidateHeight;
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        }
                        Placeable contentPlaceable = (Placeable) tallestContent;
                        // Total height is the header plus the tallest content placeable, or the
                        // header alone when there is no content.
                        int totalHeight = headerHeight + (contentPlaceable != null ? contentPlaceable.getHeight() : emptyHeight);
                        // The layout always takes the full maximum width, so it assumes bounded
                        // width.
                        int width = Constraints.getMaxWidth(constraints);
                        // Placement receives every placeable list, the packed avatar size and the
                        // header geometry so it can position the slots in the layout's placement
                        // phase.
                        AvatarLayoutPlacement placement = new AvatarLayoutPlacement(backgroundPlaceables, contentPlaceables, avatarSize, constraints, headerHeight, scope, avatarOverlap, avatarPlaceables, topBarPlaceables, padding);
                        // No alignment lines are reported.
                        return scope.layout(width, totalHeight, MapsKt.emptyMap(), placement);
                    }
                }
                SubcomposeContent subcomposeContent = new SubcomposeContent();
                // Storing the policy lets later compositions reuse it until one of the checked
                // slots changes.
                composerImpl.updateRememberedValue(subcomposeContent);
                remembered = subcomposeContent;
            }
            Function2 measurePolicy = (Function2) remembered;
            composerImpl.endReplaceableGroup();
            // Shifting right by 6 moves the modifier's slot (bits 7–9) down to slot 0 (bits 1–3).
            // This is the position SubcomposeLayout reads for its first argument.
            SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composerImpl, dirty >> 6 & 14, 0);
        }
        // A non-null scope means this group can be recomposed alone. The lambda then calls
        // AvatarLayout again with the captured arguments and the original defaults mask.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            final Modifier restartModifier = modifier;
            final PaddingValues restartPadding = paddingValues;
            final Function2<? super Composer, ? super Integer, Unit> restartTopBar = topBar;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer nextComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    AvatarBackgroundLayouts.AvatarLayout(avatar, background, restartModifier, restartPadding, restartTopBar, content, nextComposer, StateFlowFactory.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartBlock());
        }
    }
}
