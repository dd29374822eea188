/*
 * Composable layouts for a row of overlapping avatars and for a full-width section box.
 * AvatarStack records which parameters changed in a bitmask and skips its body when none did.
 * Otherwise it remembers a measure block keyed on users, overlap and offset. That block computes
 * how many avatars fit the incoming width, reserves room for a count of the rest and hands
 * placement to AvatarStackPlacement. Both functions register a restart block that calls them again
 * with the same arguments.
 */
package app.core;

import java.util.List;

public final class AvatarStackKt {
    public static final void AvatarStack(SlicedList<ChatUser> users, androidx.compose.ui.Modifier modifier, float overlap, float verticalOffset, Composer composer, int changedFlags, int defaultFlags) {
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(users, "users");
        ComposerImpl composerImpl = composer.startRestartGroup(840860265);
        // Each parameter owns a 3-bit slot in dirty: users in 0xe, modifier in 0x70, overlap in
        // 0x380 and offset in 0x1c00. A defaulted parameter gets 6 in its slot. Otherwise, if the
        // caller left the slot empty, changed() writes 4 for different or 2 for same, shifted into
        // that slot.
        if((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        }
        else if((changedFlags & 0xe) == 0) {
            dirty = (composerImpl.changed(users) ? 4 : 2) | changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        androidx.compose.ui.Modifier resolvedModifier = modifier;
        if(modifierDefault != 0) {
            dirty |= 0x30;
        }
        else if((changedFlags & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int overlapDefault = defaultFlags & 4;
        if(overlapDefault != 0) {
            dirty |= 0x180;
        }
        else if((changedFlags & 0x380) == 0) {
            dirty |= composerImpl.changed(overlap) ? 256 : 128;
        }
        int offsetDefault = defaultFlags & 8;
        if(offsetDefault != 0) {
            dirty |= 0xc00;
        }
        else if((changedFlags & 0x1c00) == 0) {
            dirty |= composerImpl.changed(verticalOffset) ? 2048 : 1024;
        }
        // The mask covers bit 0 plus the low two bits of each slot. 1170 equals 0x492, which has
        // only the "same" bit set in all four slots and bit 0 clear; only that pattern, while the
        // composer allows skipping, skips the body.
        if((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            // Defaults are resolved only on the non-skipped path: the empty Modifier, overlap of
            // 0.375 avatar, and no vertical offset.
            if(modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }
            if(overlapDefault != 0) {
                overlap = 0.375f;
            }
            if(offsetDefault != 0) {
                verticalOffset = 0.0f;
            }
            composerImpl.startReplaceableGroup(-1029662376);
            // The remembered block is rebuilt only when users, overlap or offset reads as
            // different. Modifier is not a key because it goes straight to SubcomposeLayout.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object remembered = composerImpl.rememberedValue();
            if(invalid != 0 || remembered == Composer.Companion.Empty) {
                float overlapValue = overlap;
                float offsetValue = verticalOffset;
                // Lays out as many avatars as fit, each overlapping the previous one, plus room for a counter of the rest
                final class MeasureBlock extends LambdaBase implements Function2 {
                    public MeasureBlock() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(Object scopeArg, Object constraintsArg) {
                        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) scopeArg;
                        long constraints = ((Constraints) constraintsArg).value;
                        Intrinsics.checkNotNullParameter(scope, "$this$SubcomposeLayout");
                        List list = users;
                        int size = list.size();
                        // The height limit sets the avatar size, and every avatar is measured with
                        // fixed square constraints of that size.
                        int avatarSize = Constraints.maxHeight(constraints);
                        long avatarConstraints = Constraints.Companion.fixed(avatarSize, avatarSize);
                        EmptyMap alignmentLines = EmptyMap.INSTANCE;
                        MeasureResult result;
                        // With no users, an empty square one avatar high is laid out.
                        if(size == 0) {
                            result = scope.layout(avatarSize, avatarSize, alignmentLines, NoUsersPlacement.INSTANCE);
                        }
                        else {
                            float avatarDp = scope.toDp(avatarSize);
                            float zero = 0;
                            // A zero-height constraint leaves no room for avatars, so only a
                            // square of that size is laid out.
                            if(Float.compare(avatarDp, zero) <= 0) {
                                result = scope.layout(avatarSize, avatarSize, alignmentLines, ZeroSizePlacement.INSTANCE);
                            }
                            else {
                                // Worked example: a 40dp avatar gives a 10dp counter. Overlap
                                // 0.375 gives spacing -15 and step 25. With 100dp available,
                                // fitWidth is 100 - 15 - 10 = 75, so 3 avatars show. With 5 users,
                                // 2 are hidden, and the width is 90 + 10 = 100.
                                float counterWidth = avatarDp / 4;
                                float maxWidth = scope.toDp(Constraints.maxWidth(constraints));
                                Dp available = new Dp(maxWidth);
                                Dp minimum = new Dp(avatarDp + counterWidth);
                                // The width is at least one avatar plus the counter, so fitWidth
                                // divided by step gives at least one visible avatar: (50 - 15 -
                                // 10) / 25 = 1.
                                Dp width = available.compareTo(minimum) < 0 ? minimum : available;
                                float negativeSize = -avatarDp;
                                float spacing = overlapValue * negativeSize;
                                float fitWidth = width.value + spacing - counterWidth;
                                float step = avatarDp + spacing;
                                // floor drops an avatar that would only partly fit.
                                int visibleCount = LibraryShim.roundToInt((float) Math.floor(fitWidth / step));
                                if(visibleCount > size) {
                                    visibleCount = size;
                                }
                                int hiddenCount = size - visibleCount;
                                // The counter width is reserved only when some users are hidden.
                                float extraWidth = hiddenCount > 0 ? counterWidth : zero;
                                List visible = CollectionsKt.take(list, visibleCount);
                                // n avatars span n steps less one spacing. Because spacing is
                                // negative, this adds back the overlap of the last one: 3 * 25 +
                                // 15 = 90 = 40 + 2 * 25.
                                float contentWidth = visible.size() * step - spacing;
                                Dp content = new Dp(contentWidth);
                                Dp minContent = new Dp(avatarDp);
                                float totalWidth = (content.compareTo(minContent) < 0 ? minContent : content).value + extraWidth;
                                result = scope.layout(scope.roundToPx(totalWidth), avatarSize, alignmentLines, new AvatarStackPlacement(visible, hiddenCount, scope, avatarSize, avatarDp, spacing, avatarConstraints, offsetValue, totalWidth));
                            }
                        }
                        return result;
                    }
                }
                remembered = new MeasureBlock();
                // Stores the new block so that later compositions reuse it until a key reads as
                // different.
                composerImpl.updateValue(remembered);
            }
            Function2 measureBlock = (Function2) remembered;
            composerImpl.end(false);
            // Shifting right by 3 and masking with 0xe moves the modifier slot into the first
            // slot, handing its change state on to SubcomposeLayout.
            SubcomposeLayout.SubcomposeLayout(dirty >> 3 & 0xe, 0, composerImpl, resolvedModifier, measureBlock);
        }
        float restartOverlap = overlap;
        float restartOffset = verticalOffset;
        // A null result means the runtime needs no restart block for this group.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            androidx.compose.ui.Modifier restartModifier = resolvedModifier;
            final class RestartBlock extends LambdaBase implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object composerArg, Object forceArg) {
                    Composer nextComposer = (Composer) composerArg;
                    ((Number) forceArg).intValue();
                    // Recalls AvatarStack with the resolved arguments. changedFlags | 1 sets bit
                    // 0, which the skip mask includes and 1170 leaves clear.
                    AvatarStackKt.AvatarStack(users, restartModifier, restartOverlap, restartOffset, nextComposer, ChangedFlags.updateChangedFlags(changedFlags | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            }
            updateScope.content = new RestartBlock();
        }
    }

    /**
     * Draws a full-width box on the surface background with SectionMeasurePolicy and centered
     * content built from index. It uses the same dirty-flag scheme with two slots, where 0x5b and
     * 18 are the two-slot form of the skip test.
     */
    public static final void Section(int index, androidx.compose.ui.Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1505910132);
        int dirty;
        if((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        }
        else if((changedFlags & 0xe) == 0) {
            dirty = (composerImpl.changed(index) ? 4 : 2) | changedFlags;
        }
        else {
            dirty = changedFlags;
        }
        int modifierDefault = defaultFlags & 2;
        if(modifierDefault != 0) {
            dirty |= 0x30;
        }
        else if((changedFlags & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        else {
            if(modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            BoxKt.Box(androidx.compose.ui.layout.LayoutModifierKt.layout(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.BackgroundKt.background(modifier,
                    AlignmentHolder.surface, Shapes.INSTANCE), 1.0f), SectionMeasurePolicy.INSTANCE), ((Alignment.Companion) null).center, false, ComposableLambdas.composableLambda(1125465698, composerImpl, new SectionContent(index)), composerImpl, 3120, 4);
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            // The restart block keeps the caller's original flags and the resolved modifier.
            updateScope.content = new SectionRestart(index, modifier, changedFlags, defaultFlags);
        }
    }
}
