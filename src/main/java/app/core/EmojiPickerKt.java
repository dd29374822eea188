/*
 * Builds an emoji picker screen with Jetpack Compose. EmojiSearchResults is the entry point: it
 * reads an ActionHost's events and search text and shows either an emoji grid, a no-results
 * message or a progress indicator. Below that it draws a panel holding a category tab row and a
 * search field. It derives each category's index in the event list and a selected-tab state
 * computed from the grid's scroll state, and it hands both to the tab row. A remembered
 * pendingEmote state is shared by the grid content and the confirmation dialog, which
 * EmojiConfirmDialog shows while that state is non-null. Each of the four functions takes a
 * Composer plus changed bits, skips when its inputs are known unchanged, and registers a restart
 * lambda that calls it again with the same arguments.
 */
package app.core;

import android.os.Parcelable;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static composable functions and no fields; any value that must survive a
 * recomposition is kept through the composer's remembered values, not in this class.
 */
public final class EmojiPickerKt {
    /**
     * Draws one search input: a BasicTextField whose decoration adds a leading search icon, a hint
     * while the text is empty and an animated clear button while it is not. The caller owns the
     * text and receives every edit through onValueChange; this function keeps no copy of it. Bits
     * 0, 1 and 2 of defaults mark value, onValueChange and modifier as omitted, and an omitted
     * modifier becomes the empty Modifier.
     */
    public static final void SearchField(TextFieldValue value, Function1<? super TextFieldValue, Unit> onValueChange, Modifier modifier, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's changed bits and only gains bits below; it never loses
        // what the caller already knew about a parameter.
        int dirty = changed;
        // The group key must stay the same on every call; the endRestartGroup at the end closes
        // this group and returns the scope used for restarting.
        Composer composerImpl = composer.startRestartGroup(1977011274);
        // Each parameter owns three bits of the mask, starting at bit 1: 2 means known unchanged,
        // 4 changed and 6 static. An omitted parameter is marked static, and the composer compares
        // a value itself only when the caller left its bits at 0.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        // Kept in a variable because the empty Modifier is swapped in only inside the non-skipped
        // branch, after the dirty mask is final.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // Skips only when the force bit is clear and all three parameters are unchanged: value 2,
        // onValueChange 16 and modifier 128 add up to 146. A changed parameter sets 4, 32 or 256
        // instead and leaves its 2, 16 or 128 bit clear, so the masked value misses 146. A static
        // 6 still passes, because only its 2 bit is tested.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // One interaction source is kept for this call site and passed both to the text field
            // and to its decoration, so focus changes made inside the field are visible to the
            // decoration.
            composerImpl.startReplaceableGroup(97339799);
            Object remembered = composerImpl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? EmojiPickerUiParts.rememberInteractionSource(composerImpl) : remembered);
            composerImpl.endReplaceableGroup();
            // Text style and content color come from composition locals, so the field follows the
            // surrounding theme; the same content color tints both the text style and the cursor
            // brush.
            TextStyle textStyle = (TextStyle) composerImpl.consume(androidx.compose.material3.TextKt.getLocalTextStyle());
            androidx.compose.runtime.ProvidableCompositionLocal contentColor = androidx.compose.material3.ContentColorKt.getLocalContentColor();
            // Decoration around the inner text field: search icon, hint text and clear button
            final class SearchFieldContent extends kotlin.jvm.internal.Lambda implements Function3 {
                public SearchFieldContent() {
                    super(3);
                }

                /**
                 * BasicTextField calls this with its inner text field, the composer and a changed
                 * mask; the inner text field must be invoked exactly once here, or the field shows
                 * no text or cursor.
                 */
                @Override
                public final Object invoke(Object arg1, Object arg2, Object arg3) {
                    Function2 innerTextField = (Function2) arg1;
                    Composer lambdaComposer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "content");
                    // Only the first slot, the inner text field, is compared, and only when the
                    // caller left its state unknown.
                    int dirtyFlags = (changedFlags & 0xe) == 0 ? changedFlags | (lambdaComposer.changedInstance(innerTextField) ? 4 : 2) : changedFlags;
                    // Same pattern as the outer skip test, narrowed to this lambda's own slots:
                    // 0x5b keeps the force bit and the low bits of two slots, and 18 means both
                    // are unchanged.
                    if ((dirtyFlags & 0x5b) == 18 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                    } else {
                        State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, lambdaComposer, 0);
                        boolean hasText;
                        // Uses the value captured from SearchField rather than anything reported
                        // by the text field, so the hint and clear button switch on the text the
                        // caller passed in: an empty string shows the hint, and a single character
                        // is enough to show the clear button.
                        if (value.getText().length() > 0) {
                            hasText = true;
                        } else {
                            hasText = false;
                        }
                        Modifier emptyModifier = Modifier.Companion;
                        float smallPadding = 8;
                        Modifier sizedModifier = androidx.compose.animation.c.a(androidx.compose.foundation.layout.h.w(androidx.compose.foundation.layout.h.g(androidx.compose.foundation.layout.g.f(emptyModifier,
                                smallPadding), 48, 0.0F, 2), false, 3), null, 3);
                        long panelColor = AppColors.panelColor;
                        Shape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                        // The same circle shape object is used for both the background and the
                        // clip, so the drawn background and the clipped content share one outline.
                        Modifier rowModifier = UiHelpers.clip(androidx.compose.foundation.c.b(sizedModifier, panelColor, shape), shape);
                        Alignment.Vertical verticalAlignment = Alignments.Companion.centerVertically;
                        // Emits the row's layout node by hand: open the groups, create or reuse
                        // the node, set the measure policy, composition locals and key hash, then
                        // materialize the modifier. Every group opened here must be closed in
                        // reverse order, or the slot table no longer lines up on the next pass.
                        lambdaComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, lambdaComposer);
                        lambdaComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = lambdaComposer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = lambdaComposer.getCurrentCompositionLocalMap();
                                                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3 rowMaterializer = d27.a(rowModifier);
                        // If the composer has no Applier, invalidApplier runs and the throw null
                        // ensures execution never continues into node creation.
                        if (!(lambdaComposer.getApplier() instanceof Applier)) {
                            SafeParcelWriter.invalidApplier();
                            throw null;
                        }
                        lambdaComposer.startReusableNode();
                        // On first composition a new node is built from the constructor; on later
                        // passes the existing node is reused, so only its properties are updated.
                        if (lambdaComposer.getInserting()) {
                            lambdaComposer.createNode(constructor);
                        } else {
                            lambdaComposer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        rr2.e(lambdaComposer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        rr2.e(lambdaComposer, rowLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when the node is inserted or the stored
                        // value differs, which avoids touching the node on every recomposition.
                        if (lambdaComposer.getInserting() || !Intrinsics.areEqual(lambdaComposer.rememberedValue(), rowKeyHash)) {
                            CompositeKeys.updateKeyHash(rowKeyHash, lambdaComposer, rowKeyHash, setKeyHash);
                        }
                        StringFormat2.materialize(0, rowMaterializer, new SkippableUpdater<>(lambdaComposer), lambdaComposer, 2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        float largePadding = 16;
                        Modifier iconModifier = androidx.compose.foundation.layout.h.n(androidx.compose.foundation.layout.g.j(emptyModifier,
                                largePadding, 0.0F, 0.0F, 0.0F, 14), 24);
                        // Leading icon built from the search drawable, with a null content
                        // description and the app icon color.
                        d36.a(PainterResources.painterResource(fm.here.android.R.drawable.ic_search, lambdaComposer), null, iconModifier, AppColors.iconColor, lambdaComposer, 440, 0);
                        Modifier fieldModifier = androidx.compose.foundation.layout.g.g(sv1.d(emptyModifier, 1.0F), smallPadding, largePadding);
                        Alignment boxAlignment = Alignment.Companion.getCenterStart();
                        lambdaComposer.startReplaceableGroup(733328855);
                        // The box aligns its children to center start, so the hint sits where
                        // typed text begins and overlaps the empty inner field.
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, true, lambdaComposer);
                        lambdaComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = lambdaComposer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = lambdaComposer.getCurrentCompositionLocalMap();
                        Function3 boxMaterializer = d27.a(fieldModifier);
                        if (!(lambdaComposer.getApplier() instanceof Applier)) {
                            SafeParcelWriter.invalidApplier();
                            throw null;
                        }
                        lambdaComposer.startReusableNode();
                        if (lambdaComposer.getInserting()) {
                            lambdaComposer.createNode(constructor);
                        } else {
                            lambdaComposer.useNode();
                        }
                        rr2.e(lambdaComposer, boxPolicy, setMeasurePolicy);
                        rr2.e(lambdaComposer, boxLocals, setLocals);
                        if (lambdaComposer.getInserting() || !Intrinsics.areEqual(lambdaComposer.rememberedValue(), boxKeyHash)) {
                            CompositeKeys.updateKeyHash(boxKeyHash, lambdaComposer, boxKeyHash, setKeyHash);
                        }
                        StringFormat2.materialize(0, boxMaterializer, new SkippableUpdater<>(lambdaComposer), lambdaComposer, 2058660585);
                        // The inner field is drawn first and the hint after it in the same box, so
                        // the hint lies on top while the text is empty; only the inner field's own
                        // slot of the changed mask is forwarded to it.
                        innerTextField.invoke(lambdaComposer, dirtyFlags & 0xe);
                        // The hint's group is opened and closed whether or not the hint is drawn,
                        // so the group layout after it stays the same when the text goes from
                        // empty to non-empty.
                        lambdaComposer.startReplaceableGroup(1153145635);
                        if (!hasText) {
                            // Hint text from a string resource, drawn at half opacity with normal
                            // font weight.
                            Modifier hintModifier = AlphaKt.alpha(emptyModifier, 0.5F);
                            q7d.b(UiHelpers.stringResource(fm.here.android.R.string.hint_search, lambdaComposer), hintModifier, 0L, 0L, null, FontWeight.Companion.getNormal(), null, 0L,
                                    null, 0, 0L, 0, false, 0, null, null, lambdaComposer, 196656, 0, 65500);
                        }
                        lambdaComposer.endReplaceableGroup();
                        lambdaComposer.endReplaceableGroup();
                        lambdaComposer.endNode();
                        lambdaComposer.endReplaceableGroup();
                        lambdaComposer.endReplaceableGroup();
                        // Emitted after the box's groups close and given the row scope, so the
                        // clear button becomes the row's last child. AnimatedVisibility animates
                        // it in when text appears and out when the text becomes empty.
                        // ClearButtonContent is given the same onValueChange callback that the
                        // text field uses.
                        AnimatedVisibilityKt.AnimatedVisibility(rowScope, hasText, null, null, null, null, (Function3) ComposableLambdas.create(-470650556, lambdaComposer, new ClearButtonContent(onValueChange)),
                                lambdaComposer, 1572870, 30);
                        oo.a(lambdaComposer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The first three slots of dirty are forwarded as they are, because value,
            // onValueChange and modifier are also the text field's first three parameters, in the
            // same order. The decoration is wrapped through ComposableLambdas.create with a fixed
            // key.
            BasicTextFieldKt.BasicTextField(value, onValueChange, currentModifier, false, false, EmojiPickerUiParts.withColor(textStyle, composerImpl.consume(contentColor)),
                    null, null, true, 0, 0, null, null, interactionSource, EmojiPickerUiParts.solidBrush(composerImpl.consume(contentColor)), (Function3) ComposableLambdas.create(-1065853696, composerImpl, new SearchFieldContent()),
                    composerImpl, dirty & 0xe | dirty & 0x70 | dirty & 0x380, 0, 7896);
        }
        // Closes the restart group; when a scope comes back, it is given a lambda that runs
        // SearchField again, and a null scope needs no such lambda.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved modifier for the restart. On a restart the defaults bits still
            // mark it as omitted, so it is replaced by the empty Modifier again.
            Modifier finalModifier = currentModifier;
            final class SearchFieldUpdater extends kotlin.jvm.internal.Lambda implements Function2 {
                public SearchFieldUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer scopeComposer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    EmojiPickerKt.SearchField(value, onValueChange, finalModifier, scopeComposer, StateFlowFactory.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new SearchFieldUpdater());
        }
    }

    /**
     * Shows an alert dialog that previews one emote, with a primary confirm button and a plain
     * dismiss button. onDismiss is passed both to the dismiss button and as alertDialog's first
     * argument. The callbacks change no state here; the caller decides what confirming and
     * dismissing do.
     */
    public static final void EmojiConfirmDialog(Emote emote, Function0<Unit> onDismiss, Function0<Unit> onConfirm, Composer composer, int changed) {
        int dirty = changed;
        // All three arguments are required and there is no defaults mask, so a null from a Java
        // caller fails here, before any group is opened.
        Intrinsics.checkNotNullParameter(emote, "emote");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Composer composerImpl = composer.startRestartGroup(1034841385);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(emote) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
        }
        // Same skip test as SearchField: 146 is emote 2, onDismiss 16 and onConfirm 128, all
        // unchanged.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The slot lambdas are declared inside the non-skipped branch and capture the current
            // arguments, so each composition builds instances that see the latest emote and
            // callbacks.
            final class ConfirmButton extends kotlin.jvm.internal.Lambda implements Function2 {
                public ConfirmButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer lambdaComposer = (Composer) arg1;
                    // One-slot skip test: 0xb keeps the force bit and the first slot's tested
                    // bits, and 2 means unchanged.
                    if ((((Number) arg2).intValue() & 0xb) == 2 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                    } else {
                        ButtonStyle.Primary primaryStyle = ButtonStyle.Primary.INSTANCE;
                        // Confirm label from a string resource, drawn in the primary button style
                        // and calling onConfirm directly.
                        Dialogs.dialogButton(UiHelpers.stringResource(fm.here.android.R.string.button_do_it, lambdaComposer), onConfirm, null, false, null, primaryStyle, lambdaComposer, 196608, 28);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class DismissButton extends kotlin.jvm.internal.Lambda implements Function2 {
                public DismissButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer lambdaComposer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                    } else {
                        // Dismiss button in the default style, calling the same onDismiss that the
                        // dialog itself receives.
                        Dialogs.dialogButton(UiHelpers.stringResource(fm.here.android.R.string.button_nope, lambdaComposer), onDismiss, null, false, null, null, lambdaComposer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class EmojiPreview extends kotlin.jvm.internal.Lambda implements Function2 {
                public EmojiPreview() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer lambdaComposer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                    } else {
                                                // The preview shows the emote image with default
                                                // settings for the remaining parameters.
                                                EmoteViews.emoteImage(emote, null, lambdaComposer, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            }
            // dirty >> 3 & 0xe moves onDismiss's slot, bits 4 to 6, down into the first slot,
            // because onDismiss is alertDialog's first parameter. For example, an unchanged
            // onDismiss puts 16 in dirty, and 16 >> 3 = 2, the unchanged code for slot one.
            Dialogs.alertDialog(onDismiss, (Function2) ComposableLambdas.create(668200817, composerImpl, new ConfirmButton()), null, (Function2) ComposableLambdas.create(512220275, composerImpl, new DismissButton()), DialogSlots.leadingContent,
                    (Function2) ComposableLambdas.create(356239733, composerImpl, new EmojiPreview()), DialogSlots.bodyContent, null, composerImpl, dirty >> 3 & 0xe | 0x1b6c30, 132);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class ConfirmDialogUpdater extends kotlin.jvm.internal.Lambda implements Function2 {
                public ConfirmDialogUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer scopeComposer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // Runs the dialog again with the captured emote and callbacks when its scope
                    // is invalidated; no defaults are passed because this function has none.
                    int updatedFlags = StateFlowFactory.updateChangedFlags(changed | 1);
                    Function0<Unit> dismiss = onDismiss;
                    Function0<Unit> confirm = onConfirm;
                    EmojiPickerKt.EmojiConfirmDialog(emote, dismiss, confirm, scopeComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ConfirmDialogUpdater());
        }
    }

    /**
     * Draws one selectable category tab. It picks an icon by the category's ordinal, wraps it in a
     * box that handles selection and clicks, and tints it by selection state. Ordinals 0 to 10
     * each have an icon, and any other ordinal throws NoWhenBranchMatchedException. Bits 0 to 3 of
     * defaults mark category, selected, onClick and modifier as omitted.
     */
    public static final void CategoryIcon(ActionHost.Category category, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(2124322851);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(category) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // Four slots: 1170 is 2 + 16 + 128 + 1024, meaning category, selected, onClick and
        // modifier are all unchanged.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            Painter painter;
            // Two labelled blocks split the switch. Cases that build a VectorPainter break out of
            // vectorChosen and reach the assignment below. Cases that already hold a Painter end
            // the switch and then skip that assignment through break painterChosen. On both paths
            // painter is set before it is used.
            painterChosen: {
                VectorPainter vectorPainter;
                vectorChosen: {
                    // Each case opens groups with its own key. When the category changes between
                    // compositions, the composer therefore meets a different group and drops the
                    // old icon's remembered state instead of reusing it. For example, ordinal 2
                    // uses the my-stuff drawable and ordinal 7 the transportation vector.
                    switch (category.ordinal()) {
                        case 0:
                            {
                                // Material vector icons get two nested groups: the outer one per
                                // branch and the inner one around building the painter.
                                composerImpl.startReplaceableGroup(1416156131);
                                composerImpl.startReplaceableGroup(-1850807282);
                                ImageVector icon = androidx.compose.material.icons.filled.WatchLaterKt.getWatchLater(Icons.Filled.INSTANCE);
                                vectorPainter = x0e.b(icon, composerImpl);
                                composerImpl.endReplaceableGroup();
                                composerImpl.endReplaceableGroup();
                                break vectorChosen;
                            }
                        case 1:
                            composerImpl.startReplaceableGroup(1416156189);
                            composerImpl.startReplaceableGroup(995735736);
                            painter = PainterResources.painterResource(fm.here.android.R.drawable.ic_logo_here, composerImpl);
                            composerImpl.endReplaceableGroup();
                            composerImpl.endReplaceableGroup();
                            break;
                        case 2:
                            composerImpl.startReplaceableGroup(1416156233);
                            composerImpl.startReplaceableGroup(-342418924);
                            painter = PainterResources.painterResource(fm.here.android.R.drawable.ic_my_stuff, composerImpl);
                            composerImpl.endReplaceableGroup();
                            composerImpl.endReplaceableGroup();
                            break;
                        case 3:
                            composerImpl.startReplaceableGroup(1416156278);
                            // Emotion, people, nature and food icons come from EmojiIcons helpers,
                            // so only the branch group is opened here.
                            painter = EmojiIcons.emotionIcon(composerImpl, 0);
                            composerImpl.endReplaceableGroup();
                            break;
                        case 4:
                            composerImpl.startReplaceableGroup(1416156328);
                            vectorPainter = EmojiIcons.peopleIcon(composerImpl, 0);
                            composerImpl.endReplaceableGroup();
                            break vectorChosen;
                        case 5:
                            composerImpl.startReplaceableGroup(1416156377);
                            vectorPainter = EmojiIcons.natureIcon(composerImpl, 0);
                            composerImpl.endReplaceableGroup();
                            break vectorChosen;
                        case 6:
                            composerImpl.startReplaceableGroup(1416156427);
                            vectorPainter = EmojiIcons.foodIcon(composerImpl, 0);
                            composerImpl.endReplaceableGroup();
                            break vectorChosen;
                        case 7:
                            {
                                composerImpl.startReplaceableGroup(1416156479);
                                composerImpl.startReplaceableGroup(-155978072);
                                ImageVector icon = androidx.compose.material.icons.filled.EmojiTransportationKt.getEmojiTransportation(Icons.Filled.INSTANCE);
                                vectorPainter = x0e.b(icon, composerImpl);
                                composerImpl.endReplaceableGroup();
                                composerImpl.endReplaceableGroup();
                                break vectorChosen;
                            }
                        case 8:
                            {
                                composerImpl.startReplaceableGroup(1416156530);
                                composerImpl.startReplaceableGroup(-1289797162);
                                ImageVector icon = androidx.compose.material.icons.filled.EmojiObjectsKt.getEmojiObjects(Icons.Filled.INSTANCE);
                                // The vector painter is stored straight into painter, so this
                                // branch leaves by the plain break, like the drawable cases.
                                painter = x0e.b(icon, composerImpl);
                                composerImpl.endReplaceableGroup();
                                composerImpl.endReplaceableGroup();
                                break;
                            }
                        case 9:
                            {
                                composerImpl.startReplaceableGroup(1416156582);
                                composerImpl.startReplaceableGroup(-849826424);
                                ImageVector icon = androidx.compose.material.icons.filled.EmojiSymbolsKt.getEmojiSymbols(Icons.Filled.INSTANCE);
                                painter = x0e.b(icon, composerImpl);
                                composerImpl.endReplaceableGroup();
                                composerImpl.endReplaceableGroup();
                                break;
                            }
                        case 10:
                            {
                                composerImpl.startReplaceableGroup(1416156632);
                                composerImpl.startReplaceableGroup(1008385840);
                                ImageVector icon = androidx.compose.material.icons.filled.EmojiFlagsKt.getEmojiFlags(Icons.Filled.INSTANCE);
                                painter = x0e.b(icon, composerImpl);
                                composerImpl.endReplaceableGroup();
                                composerImpl.endReplaceableGroup();
                                break;
                            }
                        default:
                            // The group is opened and closed before throwing, so the group calls
                            // stay paired at the point of the exception.
                            composerImpl.startReplaceableGroup(1416141095);
                            composerImpl.endReplaceableGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    break painterChosen;
                }
                painter = vectorPainter;
            }
            // Selection and click handling follow the caller's modifier, so the caller's modifiers
            // apply first; the selected indicator is drawn behind the content only while selected
            // is true.
            Modifier selectableModifier = EmojiPickerUiParts.selectable(androidx.compose.foundation.layout.h.n(currentModifier, 48), selected, onClick);
            Modifier decoratedModifier = selected ? androidx.compose.ui.draw.DrawModifierKt.drawBehind(selectableModifier, SelectedIndicator.INSTANCE) : selectableModifier;
            Alignment boxAlignment = Alignments.Companion.topStart;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = d27.a(decoratedModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            rr2.e(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            rr2.e(composerImpl, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            StringFormat2.materialize(0, materializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // The icon is centered in the box. A selected tab uses the selection color, and any
            // other tab uses the icon color passed through withAlpha with 0.75.
            d36.a(painter, null,
                    BoxScopeInstance.INSTANCE.align(androidx.compose.foundation.layout.h.n(emptyModifier, 24),
                    Alignments.Companion.center), selected ? AppColors.selectedColor : EmojiPickerUiParts.withAlpha(AppColors.iconColor, 0.75F), composerImpl, 56, 0);
            oo.a(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original changed and defaults masks, so the next call
            // resolves omitted arguments the same way.
            scope.updateScope(new CategoryIconUpdater(category, selected, onClick, currentModifier, changed, defaults));
        }
    }

    /**
     * Main picker screen for one ActionHost. It shows the emoji grid, a no-results message or a
     * progress indicator, and below that a panel with category tabs and the search field. Grid and
     * tabs are tied together through a derived selected-tab index computed from the grid state and
     * the category positions. pendingEmote, a remembered state, is passed to the grid content and
     * to both dialog actions.
     */
    public static final void EmojiSearchResults(ActionHost emojiPicker, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1410008461);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(emojiPicker) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // Both scroll states are remembered at this call site, so scroll positions survive
            // recompositions; they start at the first item with no offset.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            ImmutableList<ActionHost.ActionEvent> events = emojiPicker.events;
            composerImpl.startReplaceableGroup(-749698514);
            // The position map is rebuilt only on first composition or when the events list
            // compares different; otherwise the remembered map is reused.
            boolean eventsChanged = composerImpl.changed(events);
            Object rememberedPositions = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ImmutableList<ActionHost.ActionEvent> allEvents = emojiPicker.events;
            // Maps every category to its position in the event list
            if (eventsChanged || rememberedPositions == empty) {
                ArrayList list = new ArrayList<>();
                Iterator<ActionHost.ActionEvent> iterator = allEvents.iterator();
                int index = 0;
                // The index counts every event, categories and others alike, so each category maps
                // to its index in the full list. For events [CatA, e1, e2, CatB] the result is
                // {CatA=0, CatB=3}.
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // If the index has wrapped past Int.MAX_VALUE to a negative value, this throws
                    // rather than storing a wrong position.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ActionHost.ActionEvent event = (ActionHost.ActionEvent) next;
                    Pair pair;
                    if (event instanceof ActionHost.Category) {
                        Integer position = index;
                        pair = new Pair<>(event, position);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        list.add(pair);
                    }
                    index = nextIndex;
                }
                // toMap keeps the last index when a category occurs more than once; the map is
                // made immutable before it is stored.
                rememberedPositions = ExtensionsKt.toImmutableMap(MapsKt.toMap(list));
                composerImpl.updateRememberedValue(rememberedPositions);
            }
            ImmutableMap categoryPositions = (ImmutableMap) rememberedPositions;
            composerImpl.endReplaceableGroup();
            // Wrapping the map in an updated state lets the derived state, which is created only
            // once below, always read the newest map.
            State latestPositions = SnapshotStates.rememberUpdated(categoryPositions, composerImpl);
            composerImpl.startReplaceableGroup(-749698190);
            Object rememberedTab = composerImpl.rememberedValue();
            // Created only on first composition; after that the same state keeps following
            // gridState and latestPositions instead of being rebuilt.
            if (rememberedTab == empty) {
                rememberedTab = SnapshotStates.derivedStateOf(new SearchResultsState(gridState, latestPositions));
                composerImpl.updateRememberedValue(rememberedTab);
            }
            State selectedTab = (State) rememberedTab;
            composerImpl.endReplaceableGroup();
            // Reading the value here ties this composition to the derived state, so a new selected
            // index recomposes the screen and restarts the effect keyed on it.
            Integer selectedIndex = ((Number) selectedTab.getValue()).intValue();
            composerImpl.startReplaceableGroup(-749697857);
            boolean listStateChanged = composerImpl.changed(listState);
            Object rememberedScroll = composerImpl.rememberedValue();
            // The effect body is rebuilt only when listState differs; the effect restarts whenever
            // selectedIndex changes.
            if (listStateChanged || rememberedScroll == empty) {
                rememberedScroll = new SearchResultsEffect(listState, selectedTab, null);
                composerImpl.updateRememberedValue(rememberedScroll);
            }
            Function2 scrollEffect = (Function2) rememberedScroll;
            composerImpl.endReplaceableGroup();
            Effects.launchedEffect(selectedIndex, scrollEffect, composerImpl);
            TextFieldValue searchText = emojiPicker.searchText;
            String query = searchText.getText();
            composerImpl.startReplaceableGroup(-749697725);
            boolean gridStateChanged = composerImpl.changed(gridState);
            Object rememberedReset = composerImpl.rememberedValue();
            if (gridStateChanged || rememberedReset == empty) {
                rememberedReset = new SearchResultsSideEffect(gridState, null);
                composerImpl.updateRememberedValue(rememberedReset);
            }
            Function2 resetEffect = (Function2) rememberedReset;
            composerImpl.endReplaceableGroup();
            // Keyed on the query string only, so cursor or selection moves that leave the text
            // unchanged do not restart SearchResultsSideEffect, while every text edit does.
            Effects.launchedEffect(query, resetEffect, composerImpl);
            composerImpl.startReplaceableGroup(-749697629);
            Object rememberedEmote = composerImpl.rememberedValue();
            // Holds the emote waiting for confirmation, and null means no dialog. With structural
            // equality, setting an equal emote again does not notify readers.
            if (rememberedEmote == empty) {
                rememberedEmote = SnapshotStates.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedEmote);
            }
            MutableState pendingEmote = (MutableState) rememberedEmote;
            composerImpl.endReplaceableGroup();
            Emote emote = (Emote) pendingEmote.getValue();
            composerImpl.startReplaceableGroup(-749697561);
            // The dialog's group is opened whether or not an emote is pending, so showing or
            // hiding the dialog does not shift the groups after it.
            if (emote != null) {
                composerImpl.startReplaceableGroup(-348531612);
                Object rememberedDismiss = composerImpl.rememberedValue();
                // The dismiss action is remembered once because it needs only pendingEmote, which
                // keeps its identity. The confirm action is built anew on each composition, so it
                // captures the current picker and emote.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SelectEmoteAction(pendingEmote);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismiss = (Function0) rememberedDismiss;
                composerImpl.endReplaceableGroup();
                ConfirmAction confirm = new ConfirmAction(emojiPicker, emote, pendingEmote);
                EmojiConfirmDialog(emote, dismiss, confirm, composerImpl, 48);
                Unit result = Unit.INSTANCE;
            }
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedScope = composerImpl.rememberedValue();
            // The remembered holder ties a coroutine scope to this composition and cancels it when
            // the composition leaves, so work launched from the tab row ends with the screen.
            Object scopeHolder = rememberedScope == empty ? RememberHelpers.rememberScopeCanceller(vm3.g(composerImpl), composerImpl) : rememberedScope;
            composerImpl.endReplaceableGroup();
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
            composerImpl.endReplaceableGroup();
            // Density converts window insets into padding values for the content, the grid and the
            // bottom panel.
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            WindowInsets insets = EmojiPickerUiParts.systemBars(composerImpl, 0);
            long backgroundColor = AppColors.backgroundColor;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The background is applied before the insets padding, so it fills the area under the
            // system bars while the content is inset.
            Modifier paddedModifier = EmojiPickerUiParts.insetsPadding(androidx.compose.foundation.c.b(currentModifier, backgroundColor, rectangle), insets, 31);
            PaddingValues topInsets = EmojiPickerUiParts.only(insets, 16, density);
            float padding = 16;
            Modifier contentModifier = androidx.compose.foundation.layout.g.e(paddedModifier,
                    EmojiPickerUiParts.add(topInsets, androidx.compose.foundation.layout.g.b(0.0F, padding, 0.0F, 0.0F, 13)));
            // Column node holding the result box above and the bottom panel below, emitted through
            // the same manual node sequence as the other layouts.
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = Arrangements.top;
            Alignment.Horizontal horizontalAlignment = Alignments.Companion.start;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 columnMaterializer = d27.a(contentModifier);
            Applier applier = composerImpl.getApplier();
            if (!(applier instanceof Applier)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            rr2.e(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            rr2.e(composerImpl, columnLocals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                CompositeKeys.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            StringFormat2.materialize(0, columnMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            Modifier boxModifier = sv1.d(androidx.compose.foundation.layout.h.d(emptyModifier, 1.0F), 1.0F);
            Alignment boxAlignment = Alignments.Companion.center;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 boxMaterializer = d27.a(boxModifier);
            if (!(applier instanceof Applier)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            rr2.e(composerImpl, boxPolicy, setMeasurePolicy);
            rr2.e(composerImpl, boxLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                CompositeKeys.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            StringFormat2.materialize(0, boxMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // Three outcomes: any events show the grid; no events with a non-empty query show a
            // message quoting the query; no events and an empty query show a progress indicator.
            boolean hasEvents = !allEvents.isEmpty();
            int horizontalSides = 15;
            LazyGridState tabGridState;
            if (hasEvents) {
                composerImpl.startReplaceableGroup(-687949105);
                Modifier gridModifier = androidx.compose.foundation.layout.h.c(emptyModifier, 1.0F);
                // Grid content padding is built from the side insets plus extra horizontal and
                // bottom padding, so the first and last items are not flush against the edges or
                // the bottom panel.
                PaddingValues gridPadding = EmojiPickerUiParts.add(EmojiPickerUiParts.add(EmojiPickerUiParts.only(insets, horizontalSides, density), androidx.compose.foundation.layout.g.a(padding, 0.0F, 2)),
                        androidx.compose.foundation.layout.g.b(0.0F, 0.0F, 0.0F, padding, 7));
                GridCells columns = EmojiGridDefaults.columns;
                // The grid content receives pendingEmote, the same state that the dialog reads,
                // along with the picker and density.
                LazyGridLambda gridContent = new LazyGridLambda(emojiPicker, density, pendingEmote);
                tabGridState = gridState;
                LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, gridState, gridPadding, false, null, null, null, false, gridContent, composerImpl, 0, 496);
                composerImpl.endReplaceableGroup();
            } else {
                tabGridState = gridState;
                String currentText = searchText.getText();
                if (currentText.length() > 0) {
                    composerImpl.startReplaceableGroup(-687945599);
                    Modifier messageModifier = androidx.compose.foundation.layout.g.f(emptyModifier, padding);
                    // The raw query is quoted in the message; for example, a search for cat shows
                    // No results for 'cat'.
                    q7d.b("No results for '" + currentText + "'", messageModifier, 0L, TextUnits.sp(12), null, FontWeight.Companion.getNormal(),
                            null, 0L, null, 0, 0L, 0, false, 0, null, null, composerImpl, 199728, 0, 65492);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-687945383);
                    EmojiPickerUiParts.circularProgress(androidx.compose.foundation.layout.h.n(androidx.compose.foundation.layout.g.f(emptyModifier, padding), 48),
                            0L, 0L, 0.0F, composerImpl, 6, 14);
                    composerImpl.endReplaceableGroup();
                }
            }
            oo.a(composerImpl, false, true, false, false);
            Modifier bottomModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.c.b(emptyModifier, AppColors.panelColor,
                    rectangle), EmojiPickerUiParts.only(insets, horizontalSides | 0x20, density));
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy bottomPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int bottomKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap bottomLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 bottomMaterializer = d27.a(bottomModifier);
            if (!(applier instanceof Applier)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            rr2.e(composerImpl, bottomPolicy, setMeasurePolicy);
            rr2.e(composerImpl, bottomLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), bottomKeyHash)) {
                CompositeKeys.updateKeyHash(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash);
            }
            StringFormat2.materialize(0, bottomMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // The tab row receives the position map, the selected-tab state, the composition's
            // coroutine scope and the grid state, so each tab can know which category is active
            // and where that category sits in the events list.
            LazyDslKt.LazyRow(androidx.compose.animation.c.a(androidx.compose.foundation.layout.h.d(emptyModifier, 1.0F), null, 3), listState,
                    androidx.compose.foundation.layout.g.a(padding, 0.0F, 2), false, Arrangements.center, null, null, false,
                    new TabRowContent(categoryPositions, selectedTab, coroutineScope, tabGridState), composerImpl, 0, 232);
            Modifier fieldModifier = androidx.compose.foundation.layout.h.d(emptyModifier, 1.0F);
            TextFieldValue fieldValue = emojiPicker.searchText;
            composerImpl.startReplaceableGroup(-687944300);
            // (dirty & 0xe) == 4 means the picker differs from the previous composition; the
            // handler is rebuilt then, and otherwise the remembered handler stays bound to the
            // same picker.
            int pickerChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedHandler = composerImpl.rememberedValue();
            if (pickerChanged != 0 || rememberedHandler == empty) {
                rememberedHandler = new SearchChangeHandler(emojiPicker);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function1 changeHandler = (Function1) rememberedHandler;
            composerImpl.endReplaceableGroup();
            // The search field shows the picker's current text and sends each edit through the
            // remembered handler.
            SearchField(fieldValue, changeHandler, fieldModifier, composerImpl, 384, 0);
            oo.a(composerImpl, false, true, false, false);
            oo.a(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the picker, the resolved modifier and both masks, so a
            // restart repeats this call with the same inputs.
            scope.updateScope(new SearchResultsUpdater(emojiPicker, currentModifier, changed, defaults));
        }
    }
}
