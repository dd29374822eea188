/*
 * Two Compose layouts that offer the same pair of invite actions, one as a horizontal row and one
 * as a vertical column, each drawn with AppButton. Both functions share one shape. They fold the
 * caller's changed and defaults bits into per-parameter flags and keep the previous output when
 * nothing changed. Otherwise they emit a layout node and its two buttons. Last, they register a
 * restart lambda that calls the same function again with the captured arguments. Both callbacks
 * must be non-null, and the modifier becomes the empty Modifier only when defaults bit 4 is set.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class InviteSectionsKt {
    /**
     * Places the share button, a spacer and the call button from left to right, aligned to the
     * top. In changed, each parameter has a 3-bit slot starting at bit 1: mask 14 for
     * onCallFriendsClick, 112 for onShareInviteClick and 896 for modifier, with bit 0 outside the
     * slots. defaults has one bit per parameter: 1, 2 and 4.
     */
    public static final void InviteRow(final Function0<Unit> onCallFriendsClick, final Function0<Unit> onShareInviteClick, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int flags;
        Modifier currentModifier;
        Intrinsics.checkNotNullParameter(onCallFriendsClick, "onCallFriendsClick");
        Intrinsics.checkNotNullParameter(onShareInviteClick, "onShareInviteClick");
        Composer composerImpl = composer.startRestartGroup(-1891242961);
        // A defaulted argument puts 6 in its slot. A slot the caller left at 0 is filled by asking
        // the composer: 4 when the instance differs from the last composition, 2 when it matches.
        // A non-zero slot is kept as given.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (composerImpl.changedInstance(onCallFriendsClick) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composerImpl.changedInstance(onShareInviteClick) ? 32 : 16;
        }
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            flags |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Mask 731 keeps bit 0 plus the low and high bit of each slot, so a result of 146 means
        // bit 0 is clear and every slot holds 2 or 6. Example: all three defaulted gives 438, and
        // 438 & 731 = 146, so the method skips when the composer is skipping. A changed callback
        // (slot value 4) clears bit 1, the test fails, and the body runs again.
        if ((flags & 731) != 146 || !composerImpl.getSkipping()) {
            Modifier emptyModifier = Modifier.Companion;
            // The default modifier is applied only here, so the restart lambda captures the empty
            // Modifier only when this branch ran.
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // Moves the modifier slot from bits 7-9 down to bits 1-3.
            int modifierFlags = flags >> 6 & 14;
            // Row layout node holding the two buttons
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowLayout.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = UiNode.Companion.constructor;
            Function3 materializer = Layouts.materializerOf(currentModifier);
            int materializerFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
            // A null applier fails this instanceof test; the throw null stops the method even if
            // invalidApplier returns.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // The first composition builds a new UI node from the constructor; later passes reuse
            // the node already recorded.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, UiNode.Companion.setMeasurePolicy);
            Updater.set(composerImpl, localMap, UiNode.Companion.setCompositionLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = UiNode.Companion.setCompositeKeyHash;
            // The key hash is written when inserting or when the remembered value differs from the
            // current compound key hash, so an unchanged node keeps its stored value.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.update(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Materializers.invokeContent(materializerFlags >> 3 & 112, materializer, new p5c<>(composerImpl), composerImpl, 2058660585);
            long shareColor = AppColors.shareButtonColor;
            long labelColor = AppColors.buttonLabelColor;
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // The share button gets weight 1.0 with fill set to true, so in the row it takes the
            // width left over after the unweighted children are measured. flags >> 3 & 14 moves
            // the onShareInviteClick slot into AppButton's first slot.
            AppButtonKt.AppButton(onShareInviteClick, new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), false, false, null, shareColor, labelColor, false, 0.0F, null, InviteButtonContents.rowShareContent, composerImpl, flags >> 3 & 14, 6, 924);
            z6f.c(androidx.compose.foundation.layout.h.n(emptyModifier, 16), composerImpl);
            long callColor = AppColors.callButtonColor;
            // The call button comes last and gets its own size modifier instead of a weight. flags
            // & 14 passes the onCallFriendsClick slot through as AppButton's first slot.
            AppButtonKt.AppButton(onCallFriendsClick, androidx.compose.foundation.layout.h.n(emptyModifier, 52), false, false, null, callColor, labelColor, false, 0.0F, null, InviteButtonContents.rowCallContent, composerImpl, 100663344 | flags & 14, 6, 668);
            // Closes the node and groups opened above; the composer needs them balanced and closed
            // in reverse order of opening.
            GroupEnds.endGroups(composerImpl, false, true, false, false);
        } else {
            // Nothing relevant changed, so the group's previous content is kept.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = currentModifier;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer restartComposer, Integer num) {
                    num.intValue();
                    // Restarts with the same callbacks, the modifier as resolved above and the
                    // original defaults; bit 0 is ORed into changed before updateChangedFlags
                    // adjusts it.
                    InviteRow(onCallFriendsClick, onShareInviteClick, finalModifier, restartComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Uses the same flag handling as InviteRow, but stacks the call button above the share button,
     * with a spacer between them, in a column arranged from the top.
     */
    public static final void InviteColumn(final Function0<Unit> onCallFriendsClick, final Function0<Unit> onShareInviteClick, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int flags;
        Modifier currentModifier;
        Intrinsics.checkNotNullParameter(onCallFriendsClick, "onCallFriendsClick");
        Intrinsics.checkNotNullParameter(onShareInviteClick, "onShareInviteClick");
        Composer composerImpl = composer.startRestartGroup(801893317);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = (composerImpl.changedInstance(onCallFriendsClick) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composerImpl.changedInstance(onShareInviteClick) ? 32 : 16;
        }
        final int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            flags |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Same skip test as InviteRow: each slot must be 2 or 6, bit 0 must be clear, and the
        // composer must be skipping.
        if ((flags & 731) != 146 || !composerImpl.getSkipping()) {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            int modifierFlags = flags >> 6 & 14;
            // Column layout node holding the two buttons
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), AlignmentValues.Companion.columnAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = UiNode.Companion.constructor;
            Function3 materializer = Layouts.materializerOf(currentModifier);
            int materializerFlags = (modifierFlags << 3 & 112) << 9 & 7168 | 6;
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicy, UiNode.Companion.setMeasurePolicy);
            Updater.set(composerImpl, localMap, UiNode.Companion.setCompositionLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = UiNode.Companion.setCompositeKeyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.update(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Materializers.invokeContent(materializerFlags >> 3 & 112, materializer, new p5c<>(composerImpl), composerImpl, 2058660585);
            Modifier fullWidth = androidx.compose.foundation.layout.h.d(emptyModifier, 1.0F);
            long callColor = AppColors.callButtonColor;
            long labelColor = AppColors.buttonLabelColor;
            // The call button comes first here, the reverse of InviteRow. The | 48 puts 6, the
            // value a defaulted argument gets, into AppButton's second slot.
            AppButtonKt.AppButton(onCallFriendsClick, fullWidth, false, false, null, callColor, labelColor, false, 0.0F, null, InviteButtonContents.columnCallContent, composerImpl, flags & 14 | 48, 6, 924);
            z6f.c(androidx.compose.foundation.layout.h.n(emptyModifier, 24), composerImpl);
            // The share callback's slot is shifted down from bits 4-6 into AppButton's first slot,
            // as in InviteRow.
            AppButtonKt.AppButton(onShareInviteClick, androidx.compose.foundation.layout.h.d(emptyModifier, 1.0F), false, false, null, AppColors.shareButtonColor, labelColor, false, 0.0F, null, InviteButtonContents.columnShareContent, composerImpl, flags >> 3 & 14 | 48, 6, 924);
            GroupEnds.endGroups(composerImpl, false, true, false, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = currentModifier;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public final Unit invoke(Composer restartComposer, Integer num) {
                    num.intValue();
                    // Restarts with the captured callbacks, the resolved modifier and the original
                    // defaults, with bit 0 ORed into changed.
                    InviteColumn(onCallFriendsClick, onShareInviteClick, finalModifier, restartComposer, RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
