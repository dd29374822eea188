package app.core;

import android.os.Parcelable;

import androidx.compose.ui.node.e$a;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

/**
 * Composable UI for the emoji picker: search field, confirm dialog, category tab icon and the
 * search results screen. Every function takes a Composer plus `changed`/`defaults` bit masks as
 * trailing arguments and must keep its group starts and ends balanced.
 */
public final class EmojiPickerKt {
    /**
     * Text field with a search icon, a hint shown while empty, and a clear button. Bit 0 of
     * `defaults` means `value` was omitted, bit 1 `onValueChange`, bit 2 `modifier`.
     */
    public static final void SearchField(TextFieldValue value, Function1<? super TextFieldValue, Unit> onValueChange, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        // Each argument owns three bits of `changed`, starting at bit 1: 0xe is the first
        // argument, 0x70 the second, 0x380 the third. Within a slot, 2 means same as last time, 4
        // means different and 6 means static.
        int dirty = changed;
        ComposerImpl composerImpl = composer.startRestartGroup(1977011274);
        // An omitted argument is marked static (6), so it is never compared and never forces a
        // recomposition.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Compared only when the caller left the slot as 0, meaning it did not already know
            // whether the value changed.
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // 0x2db keeps the force bit and the low two bits of each of the three slots. 146 = 2 + 16
        // + 128 means all three are "same" and nothing is forced, so the body may be skipped.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default modifier is substituted only here, after the skip check, so a skipped
            // call keeps whatever `currentModifier` already held.
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.d.a.b;
            }
            // The interaction source is remembered once per call site so focus state survives
            // recompositions; creating a new one each time would reset focus tracking.
            composerImpl.startReplaceableGroup(97339799);
            Object remembered = composerImpl.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (remembered == Composer.Companion.Empty ? StyleChip.createStateHolder(composerImpl) : remembered);
            composerImpl.end(false);
            // Read outside the decoration lambda so the field's style follows the surrounding text
            // style, with its colour replaced below.
            TextStyle textStyle = (TextStyle) composerImpl.consume(TextStyleLocal.provider);
            StateUpdater contentColor = ContentColorLocal.provider;
            // Decoration around the inner text field: search icon, hint text and clear button
            final class SearchFieldContent extends LambdaBase implements Function3 {
                /**
                 * The arity of 3 matches the inner text field, the composer and the changed flags
                 * passed to `invoke`.
                 */
                public SearchFieldContent() {
                    super(3);
                }

                /**
                 * Draws the decoration around `innerTextField`. It must call `innerTextField`
                 * exactly once, or the editable text is not shown.
                 */
                @Override
                public final Object invoke(Object arg1, Object arg2, Object arg3) {
                    Function2 innerTextField = (Function2) arg1;
                    Composer lambdaComposer = (Composer) arg2;
                    int changedFlags = ((Number) arg3).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "content");
                    // Same slot scheme as the outer function, with a single argument in bits 1 to
                    // 3.
                    int dirtyFlags = (changedFlags & 0xe) == 0 ? changedFlags | (lambdaComposer.changedInstance(innerTextField) ? 4 : 2) : changedFlags;
                    // 0x5b covers the force bit plus two slots. 18 = 2 + 16 means nothing changed,
                    // so the whole decoration is skipped.
                    if ((dirtyFlags & 0x5b) == 18 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                    } else {
                        // Collected on every non-skipped pass so the layout reacts when focus
                        // changes.
                        ValueHolder focused = InteractionStates.collectIsFocusedAsState(interactionSource, lambdaComposer, 6);
                        boolean hasText;
                        // An empty string counts as no text. It shows the hint and drives the
                        // clear button call below.
                        if (value.annotatedString.text.length() > 0) {
                            hasText = true;
                        } else {
                            hasText = false;
                        }
                        androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.b;
                        float smallPadding = 8;
                        // The 8 here is the same value used later as the text box's inset, so the
                        // spacing stays consistent.
                        androidx.compose.ui.d sizedModifier = androidx.compose.animation.c.a(androidx.compose.foundation.layout.h.w(androidx.compose.foundation.layout.h.g(androidx.compose.foundation.layout.g.f(emptyModifier,
                                smallPadding), 48, 0.0F, 2), false, 3), null, 3);
                        long panelColor = AppColors.panelColor;
                        Shape shape = Shapes.rounded;
                        // The same shape is used for both the background and the clip, so child
                        // content cannot draw past the rounded corners.
                        androidx.compose.ui.d rowModifier = UiHelpers.clip(androidx.compose.foundation.c.b(sizedModifier, panelColor, shape), shape);
                        Alignment.Vertical verticalAlignment = ((Alignments.Companion) null).centerVertically;
                        lambdaComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.start, verticalAlignment, lambdaComposer);
                        lambdaComposer.startReplaceableGroup(-1323940314);
                        int rowKeyHash = lambdaComposer.getCompoundKeyHash();
                        MapUtils rowLocals = lambdaComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.companion.getClass();
                        e$a constructor = ComposeUiNode.Companion.constructor;
                        MaterializerLambda rowMaterializer = LayoutKt.materializerOf(rowModifier);
                        // If invalidApplier returns, `throw null` raises a NullPointerException,
                        // so a node is never built under the wrong kind of applier.
                        if (!(lambdaComposer.getApplier() instanceof Applier)) {
                            SafeParcelWriter.invalidApplier();
                            throw null;
                        }
                        lambdaComposer.startReusableNode();
                        // A new node is created only on first insertion. On recomposition the
                        // existing node is reused and only updated.
                        if (lambdaComposer.getInserting()) {
                            lambdaComposer.createNode(constructor);
                        } else {
                            lambdaComposer.useNode();
                        }
                        ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
                        SearchLocation0.set(lambdaComposer, rowPolicy, setMeasurePolicy);
                        ComposeUiNode.Companion.LocalsSetter setLocals = ComposeUiNode.Companion.setCompositionLocals;
                        SearchLocation0.set(lambdaComposer, rowLocals, setLocals);
                        ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
                        // The key hash is written on insertion or when the remembered hash
                        // differs, which avoids a redundant write on every pass.
                        if (lambdaComposer.getInserting() || !Intrinsics.areEqual(lambdaComposer.rememberedValue(), rowKeyHash)) {
                            CompositeKeys.updateKeyHash(rowKeyHash, lambdaComposer, rowKeyHash, setKeyHash);
                        }
                        StringFormat2.materialize(0, rowMaterializer, new SkippableUpdater<>(lambdaComposer), lambdaComposer, 2058660585);
                        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                        // The 16 is also the text box's second inset below, and 24 is the icon
                        // size given next to it.
                        float largePadding = 16;
                        androidx.compose.ui.d iconModifier = androidx.compose.foundation.layout.h.n(androidx.compose.foundation.layout.g.j(emptyModifier,
                                largePadding, 0.0F, 0.0F, 0.0F, 14), 24);
                        IconKt.icon(PainterResources.load(lambdaComposer, 1404027784, fm.here.android.R.drawable.ic_search, lambdaComposer), null, iconModifier, panelColor, lambdaComposer, 440, 0);
                        // The text box takes the remaining row width, between the icon and the
                        // clear button.
                        androidx.compose.ui.d fieldModifier = androidx.compose.foundation.layout.g.g(rowScope.weighted(emptyModifier,
                                (Boolean) focused.getValue()), smallPadding, largePadding);
                        Alignment boxAlignment = ((Alignments.Companion) null).centerStart;
                        lambdaComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, true, lambdaComposer);
                        lambdaComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = lambdaComposer.getCompoundKeyHash();
                        MapUtils boxLocals = lambdaComposer.getCurrentCompositionLocalMap();
                        MaterializerLambda boxMaterializer = LayoutKt.materializerOf(fieldModifier);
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
                        SearchLocation0.set(lambdaComposer, boxPolicy, setMeasurePolicy);
                        SearchLocation0.set(lambdaComposer, boxLocals, setLocals);
                        if (lambdaComposer.getInserting() || !Intrinsics.areEqual(lambdaComposer.rememberedValue(), boxKeyHash)) {
                            CompositeKeys.updateKeyHash(boxKeyHash, lambdaComposer, boxKeyHash, setKeyHash);
                        }
                        StringFormat2.materialize(0, boxMaterializer, new SkippableUpdater<>(lambdaComposer), lambdaComposer, 2058660585);
                        // Only the first argument's slot bits are forwarded, because the inner
                        // text field has no arguments of its own.
                        innerTextField.invoke(lambdaComposer, dirtyFlags & 0xe);
                        // The hint is wrapped in its own group so that toggling between empty and
                        // non-empty text does not shift the slots that follow.
                        lambdaComposer.startReplaceableGroup(1153145635);
                        // The hint is drawn after the inner text field in the same start-aligned
                        // box, so it sits at the position where typed text would begin. It is half
                        // transparent.
                        if (!hasText) {
                            androidx.compose.ui.d hintModifier = ImmutableMaps.alpha(emptyModifier, 0.5F);
                            TextKt.text(UiHelpers.stringResource(fm.here.android.R.string.hint_search, lambdaComposer), hintModifier, 0L, 0L, null, FontWeights.regular, null, 0L,
                                    null, 0, 0L, 0, false, 0, null, null, lambdaComposer, 196656, 0, 65500);
                        }
                        // Each start above needs exactly one matching end, in reverse order: the
                        // hint group first, then the box's node and its groups.
                        lambdaComposer.endReplaceableGroup();
                        lambdaComposer.endReplaceableGroup();
                        lambdaComposer.endNode();
                        lambdaComposer.endReplaceableGroup();
                        lambdaComposer.endReplaceableGroup();
                        // `hasText` controls the clear button call. ClearButtonContent receives
                        // `onValueChange` so clearing goes through the same callback as typing.
                        androidx.compose.animation.a.d(rowScope, hasText, null, null, null, null, ComposableLambdas.create(-470650556, lambdaComposer, new ClearButtonContent(onValueChange)),
                                lambdaComposer, 1572870, 30);
                        GroupEnds.endDecorationGroups(lambdaComposer);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Text style and cursor brush both use the current content colour. The bits of value,
            // onValueChange and modifier are forwarded unchanged because these are also the first
            // three arguments of the callee.
            TextFieldBasics.basicTextField(value, onValueChange, currentModifier, false, false, TextStyle.copyOf(16777214, ((Color2) composerImpl.consume(contentColor)).value, 0L, 0L, 0L, null, textStyle, null, null, null),
                    null, null, true, 0, 0, null, null, interactionSource, new SolidColorPainter(((Color2) composerImpl.consume(contentColor)).value), ComposableLambdas.create(-1065853696, composerImpl, new SearchFieldContent()),
                    composerImpl, dirty & 0xe | 0x6000000 | dirty & 0x70 | dirty & 0x380, 199680, 7896);
        }
        // A null scope means no state read in this call can trigger a restart, so no restart
        // lambda is needed.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.d finalModifier = currentModifier;
            final class SearchFieldUpdater extends LambdaBase implements Function2 {
                public SearchFieldUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer scopeComposer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // On restart the call repeats with the same arguments. The low bit of
                    // `changed` is set to force re-execution instead of skipping. `finalModifier`
                    // captures the modifier after default substitution.
                    EmojiPickerKt.SearchField(value, onValueChange, finalModifier, scopeComposer, ChangedFlags.update(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.content = new SearchFieldUpdater();
        }
    }

    /**
     * Alert dialog that previews `emote` and asks the user to confirm. Dismissing and confirming
     * are left entirely to the two callbacks.
     */
    public static final void EmojiConfirmDialog(JsEmote emote, ResultSupplier<Unit> onDismiss, ResultSupplier<Unit> onConfirm, Composer composer, int changed) {
        int dirty = changed;
        // All three arguments are non-null, so callers must pass real callbacks even when they do
        // nothing.
        Intrinsics.checkNotNullParameter(emote, "emote");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        ComposerImpl composerImpl = composer.startRestartGroup(1034841385);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(emote) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
        }
        // Three argument slots. 146 = 2 + 16 + 128 means none changed and nothing is forced.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The button lambdas read `onConfirm`/`onDismiss` directly, so they stay valid across
            // restarts that replay the same arguments.
            final class ConfirmButton extends LambdaBase implements Function2 {
                public ConfirmButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer lambdaComposer = (Composer) arg1;
                    // These lambdas have no arguments of their own. Mask 0xb keeps the force bit
                    // and the unchanged marker, and 2 means the lambda can be skipped.
                    if ((((Number) arg2).intValue() & 0xb) == 2 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                    } else {
                        ButtonStyle.Primary primaryStyle = ButtonStyle.Primary.INSTANCE;
                        // Only the confirm button gets the primary style, which marks it visually
                        // as the main action.
                        Dialogs.dialogButton(UiHelpers.stringResource(fm.here.android.R.string.button_do_it, lambdaComposer), onConfirm, null, false, null, primaryStyle, lambdaComposer, 196608, 28);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class DismissButton extends LambdaBase implements Function2 {
                public DismissButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer lambdaComposer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                    } else {
                        Dialogs.dialogButton(UiHelpers.stringResource(fm.here.android.R.string.button_nope, lambdaComposer), onDismiss, null, false, null, null, lambdaComposer, 0, 60);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class EmojiPreview extends LambdaBase implements Function2 {
                public EmojiPreview() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer lambdaComposer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && lambdaComposer.getSkipping()) {
                        lambdaComposer.skipToGroupEnd();
                    } else {
                        Parcelable.Creator<JsEmote> creator = JsEmote.CREATOR;
                        EmoteViews.emoteImage(emote, null, lambdaComposer, 0, 2);
                    }
                    return Unit.INSTANCE;
                }
            }
            // `dirty >> 3 & 0xe` moves onDismiss's slot from bits 4 to 6 down to bits 1 to 3,
            // because onDismiss is the dialog's first argument. For example, "different" 32 >> 3 =
            // 4.
            Dialogs.alertDialog(onDismiss, ComposableLambdas.create(668200817, composerImpl, new ConfirmButton()), null, ComposableLambdas.create(512220275, composerImpl, new DismissButton()), DialogSlots.leadingContent,
                    ComposableLambdas.create(356239733, composerImpl, new EmojiPreview()), DialogSlots.bodyContent, null, composerImpl, dirty >> 3 & 0xe | 0x1b6c30, 132);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class ConfirmDialogUpdater extends LambdaBase implements Function2 {
                public ConfirmDialogUpdater() {
                    super(2);
                }

                @Override
                public final Object invoke(Object arg1, Object arg2) {
                    Composer scopeComposer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    // Setting the low bit forces the restarted call to run instead of skipping.
                    int updatedFlags = ChangedFlags.update(changed | 1);
                    ResultSupplier<Unit> dismiss = onDismiss;
                    ResultSupplier<Unit> confirm = onConfirm;
                    EmojiPickerKt.EmojiConfirmDialog(emote, dismiss, confirm, scopeComposer, updatedFlags);
                    return Unit.INSTANCE;
                }
            }
            scope.content = new ConfirmDialogUpdater();
        }
    }

    /**
     * One category tab. Draws the category's icon at 24 inside a selectable 48 box, and adds an
     * indicator when selected. Default bits 0 to 3 cover category, selected, onClick and modifier.
     */
    public static final void CategoryIcon(ActionHost.Category category, boolean selected, ResultSupplier onClick, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(2124322851);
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
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // 0x16db keeps the force bit and four slots. 1170 = 2 + 16 + 128 + 1024 means all four are
        // unchanged.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            Painter painter;
            // Two exits from the switch. Branches that end at `vectorChosen` hand over a vector
            // painter, and those that end at `painterChosen` set `painter` themselves.
            painterChosen: {
                VectorPainter vectorPainter;
                vectorChosen: {
                    // Branches are chosen by ordinal, so reordering or inserting Category
                    // constants changes which icon each category shows.
                    switch (category.ordinal()) {
                        case 0:
                            {
                                // Each branch uses its own group key, so changing category swaps
                                // the whole group instead of reusing another branch's slots.
                                composerImpl.startReplaceableGroup(1416156131);
                                composerImpl.startReplaceableGroup(-1850807282);
                                // The icon vector is built on first use, kept in the static
                                // `cached` field, and reused by later compositions. The 24 by 24
                                // viewport matches the icon box size.
                                ImageVector icon = WatchLaterIcon.cached;
                                if (icon == null) {
                                    ImageVector.Builder builder = new ImageVector.Builder("Filled.WatchLater", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                            96);
                                    int fillType = VectorDefaults.defaultFillType;
                                    SolidColorPainter fill = new SolidColorPainter(Color2.black);
                                    PathBuilder path = PathBuilders.startAt(12.0F, 2.0F);
                                    path.curveTo(6.5F, 2.0F, 2.0F, 6.5F, 2.0F, 12.0F);
                                    path.reflectiveCurveToRelative(4.5F, 10.0F, 10.0F, 10.0F);
                                    path.reflectiveCurveToRelative(10.0F, -4.5F, 10.0F, -10.0F);
                                    path.reflectiveCurveTo(17.5F, 2.0F, 12.0F, 2.0F);
                                    path.close();
                                    path.moveTo(16.2F, 16.2F);
                                    path.lineTo(11.0F, 13.0F);
                                    path.verticalLineTo(7.0F);
                                    path.horizontalLineToRelative(1.5F);
                                    path.verticalLineToRelative(5.2F);
                                    path.lineToRelative(4.5F, 2.7F);
                                    path.lineTo(16.2F, 16.2F);
                                    path.close();
                                    ((ImageVector.Builder) null).addPath(builder, path.nodes, fill);
                                    icon = builder.build();
                                    // It is stored only after `build()` finishes, so a half-built
                                    // vector is never cached.
                                    WatchLaterIcon.cached = icon;
                                }
                                // The painter is remembered per composition, while the vector it
                                // draws is shared through the static cache.
                                vectorPainter = VectorPainters.remember(icon, composerImpl);
                                composerImpl.end(false);
                                composerImpl.end(false);
                                break vectorChosen;
                            }
                        case 1:
                            composerImpl.startReplaceableGroup(1416156189);
                            composerImpl.startReplaceableGroup(995735736);
                            painter = SharedUtils.painterResource(fm.here.android.R.drawable.ic_logo_here, composerImpl);
                            composerImpl.end(false);
                            composerImpl.end(false);
                            break;
                        case 2:
                            composerImpl.startReplaceableGroup(1416156233);
                            composerImpl.startReplaceableGroup(-342418924);
                            painter = SharedUtils.painterResource(fm.here.android.R.drawable.ic_my_stuff, composerImpl);
                            composerImpl.end(false);
                            composerImpl.end(false);
                            break;
                        case 3:
                            composerImpl.startReplaceableGroup(1416156278);
                            painter = EmojiIcons.emotionIcon(composerImpl);
                            composerImpl.end(false);
                            break;
                        case 4:
                            composerImpl.startReplaceableGroup(1416156328);
                            vectorPainter = EmojiIcons.peopleIcon(composerImpl);
                            composerImpl.end(false);
                            break vectorChosen;
                        case 5:
                            composerImpl.startReplaceableGroup(1416156377);
                            vectorPainter = EmojiIcons.natureIcon(composerImpl);
                            composerImpl.end(false);
                            break vectorChosen;
                        case 6:
                            composerImpl.startReplaceableGroup(1416156427);
                            vectorPainter = EmojiIcons.foodIcon(composerImpl);
                            composerImpl.end(false);
                            break vectorChosen;
                        case 7:
                            {
                                composerImpl.startReplaceableGroup(1416156479);
                                composerImpl.startReplaceableGroup(-155978072);
                                // The icon is made of several filled sub-paths added in order, and
                                // all of them use the same black fill colour as the first.
                                ImageVector icon = EmojiTransportationIcon.cached;
                                if (icon == null) {
                                    ImageVector.Builder builder = new ImageVector.Builder("Filled.EmojiTransportation", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                                            0, false, 96);
                                    int fillType = VectorDefaults.defaultFillType;
                                    long fillColor;
                                    SolidColorPainter fill = new SolidColorPainter(fillColor = Color2.black);
                                    PathBuilder path = PathBuilders.startAt(20.57F, 10.66F);
                                    path.curveTo(20.43F, 10.26F, 20.05F, 10.0F, 19.6F, 10.0F);
                                    path.horizontalLineToRelative(-7.19F);
                                    path.curveToRelative(-0.46F, 0.0F, -0.83F, 0.26F, -0.98F, 0.66F);
                                    path.lineTo(10.0F, 14.77F);
                                    path.lineToRelative(0.01F, 5.51F);
                                    path.curveToRelative(0.0F, 0.38F, 0.31F, 0.72F, 0.69F, 0.72F);
                                    path.horizontalLineToRelative(0.62F);
                                    path.curveTo(11.7F, 21.0F, 12.0F, 20.62F, 12.0F, 20.24F);
                                    path.verticalLineTo(19.0F);
                                    path.horizontalLineToRelative(8.0F);
                                    path.verticalLineToRelative(1.24F);
                                    path.curveToRelative(0.0F, 0.38F, 0.31F, 0.76F, 0.69F, 0.76F);
                                    path.horizontalLineToRelative(0.61F);
                                    path.curveToRelative(0.38F, 0.0F, 0.69F, -0.34F, 0.69F, -0.72F);
                                    path.lineTo(22.0F, 18.91F);
                                    path.verticalLineToRelative(-4.14F);
                                    path.lineTo(20.57F, 10.66F);
                                    path.close();
                                    path.moveTo(12.41F, 11.0F);
                                    path.horizontalLineToRelative(7.19F);
                                    path.lineToRelative(1.03F, 3.0F);
                                    path.horizontalLineToRelative(-9.25F);
                                    path.lineTo(12.41F, 11.0F);
                                    path.close();
                                    path.moveTo(12.0F, 17.0F);
                                    path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                    path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                                    path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                                    path.reflectiveCurveTo(12.55F, 17.0F, 12.0F, 17.0F);
                                    path.close();
                                    path.moveTo(20.0F, 17.0F);
                                    path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                                    path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
                                    path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                                    path.reflectiveCurveTo(20.55F, 17.0F, 20.0F, 17.0F);
                                    path.close();
                                    ((ImageVector.Builder) null).addPath(builder, path.nodes, fill);
                                    SolidColorPainter fill2 = new SolidColorPainter(fillColor);
                                    PathBuilder path2 = new PathBuilder();
                                    path2.moveTo(14.0F, 9.0F);
                                    path2.lineToRelative(1.0F, 0.0F);
                                    path2.lineToRelative(0.0F, -6.0F);
                                    path2.lineToRelative(-8.0F, 0.0F);
                                    path2.lineToRelative(0.0F, 5.0F);
                                    path2.lineToRelative(-5.0F, 0.0F);
                                    path2.lineToRelative(0.0F, 13.0F);
                                    path2.lineToRelative(1.0F, 0.0F);
                                    path2.lineToRelative(0.0F, -12.0F);
                                    path2.lineToRelative(5.0F, 0.0F);
                                    path2.lineToRelative(0.0F, -5.0F);
                                    path2.lineToRelative(6.0F, 0.0F);
                                    path2.close();
                                    ((ImageVector.Builder) null).addPath(builder, path2.nodes, fill2);
                                    SolidColorPainter fill3 = new SolidColorPainter(fillColor);
                                    ArrayList nodes = new ArrayList<>(32);
                                    nodes.add(new PathNode.MoveTo(5.0F, 11.0F));
                                    nodes.add(new PathNode.RelativeHorizontalTo(2.0F));
                                    nodes.add(new PathNode.RelativeVerticalTo(2.0F));
                                    nodes.add(new PathNode.RelativeHorizontalTo(-2.0F));
                                    // A single Close node instance is shared by all the node lists
                                    // in this icon.
                                    PathNode.Close close = ((PathNode.Close) null).INSTANCE;
                                    nodes.add(close);
                                    ((ImageVector.Builder) null).addPath(builder, nodes, fill3);
                                    SolidColorPainter fill4 = new SolidColorPainter(fillColor);
                                    ArrayList nodes2 = new ArrayList<>(32);
                                    nodes2.add(new PathNode.MoveTo(10.0F, 5.0F));
                                    nodes2.add(new PathNode.RelativeHorizontalTo(2.0F));
                                    nodes2.add(new PathNode.RelativeVerticalTo(2.0F));
                                    nodes2.add(new PathNode.RelativeHorizontalTo(-2.0F));
                                    nodes2.add(close);
                                    ((ImageVector.Builder) null).addPath(builder, nodes2, fill4);
                                    SolidColorPainter fill5 = new SolidColorPainter(fillColor);
                                    ArrayList nodes3 = new ArrayList<>(32);
                                    nodes3.add(new PathNode.MoveTo(5.0F, 15.0F));
                                    nodes3.add(new PathNode.RelativeHorizontalTo(2.0F));
                                    nodes3.add(new PathNode.RelativeVerticalTo(2.0F));
                                    nodes3.add(new PathNode.RelativeHorizontalTo(-2.0F));
                                    nodes3.add(close);
                                    ((ImageVector.Builder) null).addPath(builder, nodes3, fill5);
                                    SolidColorPainter fill6 = new SolidColorPainter(fillColor);
                                    ArrayList nodes4 = new ArrayList<>(32);
                                    nodes4.add(new PathNode.MoveTo(5.0F, 19.0F));
                                    nodes4.add(new PathNode.RelativeHorizontalTo(2.0F));
                                    nodes4.add(new PathNode.RelativeVerticalTo(2.0F));
                                    nodes4.add(new PathNode.RelativeHorizontalTo(-2.0F));
                                    nodes4.add(close);
                                    ((ImageVector.Builder) null).addPath(builder, nodes4, fill6);
                                    icon = builder.build();
                                    EmojiTransportationIcon.cached = icon;
                                }
                                vectorPainter = VectorPainters.remember(icon, composerImpl);
                                composerImpl.end(false);
                                composerImpl.end(false);
                                break vectorChosen;
                            }
                        case 8:
                            {
                                composerImpl.startReplaceableGroup(1416156530);
                                composerImpl.startReplaceableGroup(-1289797162);
                                ImageVector icon = EmojiObjectsIcon.cached;
                                if (icon == null) {
                                    ImageVector.Builder builder = new ImageVector.Builder("Filled.EmojiObjects", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                            false, 96);
                                    int fillType = VectorDefaults.defaultFillType;
                                    SolidColorPainter fill = new SolidColorPainter(Color2.black);
                                    PathBuilder path = PathBuilders.startAt(12.0F, 3.0F);
                                    path.curveToRelative(-0.46F, 0.0F, -0.93F, 0.04F, -1.4F, 0.14F);
                                    path.curveTo(7.84F, 3.67F, 5.64F, 5.9F, 5.12F, 8.66F);
                                    path.curveToRelative(-0.48F, 2.61F, 0.48F, 5.01F, 2.22F, 6.56F);
                                    path.curveTo(7.77F, 15.6F, 8.0F, 16.13F, 8.0F, 16.69F);
                                    path.verticalLineTo(19.0F);
                                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                    path.horizontalLineToRelative(0.28F);
                                    path.curveToRelative(0.35F, 0.6F, 0.98F, 1.0F, 1.72F, 1.0F);
                                    path.reflectiveCurveToRelative(1.38F, -0.4F, 1.72F, -1.0F);
                                    path.horizontalLineTo(14.0F);
                                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                    path.verticalLineToRelative(-2.31F);
                                    path.curveToRelative(0.0F, -0.55F, 0.22F, -1.09F, 0.64F, -1.46F);
                                    path.curveTo(18.09F, 13.95F, 19.0F, 12.08F, 19.0F, 10.0F);
                                    path.curveTo(19.0F, 6.13F, 15.87F, 3.0F, 12.0F, 3.0F);
                                    path.close();
                                    path.moveTo(14.0F, 19.0F);
                                    path.horizontalLineToRelative(-4.0F);
                                    path.verticalLineToRelative(-1.0F);
                                    path.horizontalLineToRelative(4.0F);
                                    path.verticalLineTo(19.0F);
                                    path.close();
                                    path.moveTo(14.0F, 17.0F);
                                    path.horizontalLineToRelative(-4.0F);
                                    path.verticalLineToRelative(-1.0F);
                                    path.horizontalLineToRelative(4.0F);
                                    path.verticalLineTo(17.0F);
                                    path.close();
                                    path.moveTo(12.5F, 11.41F);
                                    path.verticalLineTo(14.0F);
                                    path.horizontalLineToRelative(-1.0F);
                                    path.verticalLineToRelative(-2.59F);
                                    path.lineTo(9.67F, 9.59F);
                                    path.lineToRelative(0.71F, -0.71F);
                                    path.lineTo(12.0F, 10.5F);
                                    path.lineToRelative(1.62F, -1.62F);
                                    path.lineToRelative(0.71F, 0.71F);
                                    path.lineTo(12.5F, 11.41F);
                                    path.close();
                                    ((ImageVector.Builder) null).addPath(builder, path.nodes, fill);
                                    icon = builder.build();
                                    EmojiObjectsIcon.cached = icon;
                                }
                                painter = VectorPainters.remember(icon, composerImpl);
                                composerImpl.end(false);
                                composerImpl.end(false);
                                break;
                            }
                        case 9:
                            {
                                composerImpl.startReplaceableGroup(1416156582);
                                composerImpl.startReplaceableGroup(-849826424);
                                ImageVector icon = EmojiSymbolsIcon.cached;
                                if (icon == null) {
                                    ImageVector.Builder builder = new ImageVector.Builder("Filled.EmojiSymbols", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                            false, 96);
                                    int fillType = VectorDefaults.defaultFillType;
                                    long fillColor;
                                    SolidColorPainter fill = new SolidColorPainter(fillColor = Color2.black);
                                    ArrayList nodes = new ArrayList<>(32);
                                    nodes.add(new PathNode.MoveTo(3.0F, 2.0F));
                                    nodes.add(new PathNode.RelativeHorizontalTo(8.0F));
                                    nodes.add(new PathNode.RelativeVerticalTo(2.0F));
                                    nodes.add(new PathNode.RelativeHorizontalTo(-8.0F));
                                    PathNode.Close close = ((PathNode.Close) null).INSTANCE;
                                    nodes.add(close);
                                    ((ImageVector.Builder) null).addPath(builder, nodes, fill);
                                    SolidColorPainter fill2 = new SolidColorPainter(fillColor);
                                    PathBuilder path = new PathBuilder();
                                    path.moveTo(6.0F, 11.0F);
                                    path.lineToRelative(2.0F, 0.0F);
                                    path.lineToRelative(0.0F, -4.0F);
                                    path.lineToRelative(3.0F, 0.0F);
                                    path.lineToRelative(0.0F, -2.0F);
                                    path.lineToRelative(-8.0F, 0.0F);
                                    path.lineToRelative(0.0F, 2.0F);
                                    path.lineToRelative(3.0F, 0.0F);
                                    path.close();
                                    ((ImageVector.Builder) null).addPath(builder, path.nodes, fill2);
                                    SolidColorPainter fill3 = new SolidColorPainter(fillColor);
                                    ArrayList nodes2 = new ArrayList<>(32);
                                    nodes2.add(new PathNode.MoveTo(12.404F, 20.182F));
                                    nodes2.add(new PathNode.RelativeLineTo(7.778F, -7.778F));
                                    nodes2.add(new PathNode.RelativeLineTo(1.414F, 1.414F));
                                    nodes2.add(new PathNode.RelativeLineTo(-7.778F, 7.778F));
                                    nodes2.add(close);
                                    ((ImageVector.Builder) null).addPath(builder, nodes2, fill3);
                                    SolidColorPainter fill4 = new SolidColorPainter(fillColor);
                                    ArrayList nodes3 = new ArrayList<>(32);
                                    nodes3.add(new PathNode.MoveTo(14.5F, 14.5F));
                                    nodes3.add(new PathNode.RelativeMoveTo(-1.5F, 0.0F));
                                    nodes3.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                                    nodes3.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                                    ((ImageVector.Builder) null).addPath(builder, nodes3, fill4);
                                    SolidColorPainter fill5 = new SolidColorPainter(fillColor);
                                    ArrayList nodes4 = new ArrayList<>(32);
                                    nodes4.add(new PathNode.MoveTo(19.5F, 19.5F));
                                    nodes4.add(new PathNode.RelativeMoveTo(-1.5F, 0.0F));
                                    nodes4.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
                                    nodes4.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
                                    ((ImageVector.Builder) null).addPath(builder, nodes4, fill5);
                                    SolidColorPainter fill6 = new SolidColorPainter(fillColor);
                                    PathBuilder path2 = PathBuilders.startAt(15.5F, 11.0F);
                                    path2.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                                    path2.verticalLineTo(4.0F);
                                    path2.horizontalLineToRelative(3.0F);
                                    path2.verticalLineTo(2.0F);
                                    path2.horizontalLineToRelative(-4.0F);
                                    path2.verticalLineToRelative(4.51F);
                                    path2.curveTo(16.58F, 6.19F, 16.07F, 6.0F, 15.5F, 6.0F);
                                    path2.curveTo(14.12F, 6.0F, 13.0F, 7.12F, 13.0F, 8.5F);
                                    path2.curveTo(13.0F, 9.88F, 14.12F, 11.0F, 15.5F, 11.0F);
                                    path2.close();
                                    ((ImageVector.Builder) null).addPath(builder, path2.nodes, fill6);
                                    SolidColorPainter fill7 = new SolidColorPainter(fillColor);
                                    PathBuilder path3 = new PathBuilder();
                                    path3.moveTo(9.74F, 15.96F);
                                    path3.lineToRelative(-1.41F, 1.41F);
                                    path3.lineToRelative(-0.71F, -0.71F);
                                    path3.lineToRelative(0.35F, -0.35F);
                                    path3.curveToRelative(0.98F, -0.98F, 0.98F, -2.56F, 0.0F, -3.54F);
                                    path3.curveToRelative(-0.49F, -0.49F, -1.13F, -0.73F, -1.77F, -0.73F);
                                    path3.curveToRelative(-0.64F, 0.0F, -1.28F, 0.24F, -1.77F, 0.73F);
                                    path3.curveToRelative(-0.98F, 0.98F, -0.98F, 2.56F, 0.0F, 3.54F);
                                    path3.lineToRelative(0.35F, 0.35F);
                                    path3.lineToRelative(-1.06F, 1.06F);
                                    path3.curveToRelative(-0.98F, 0.98F, -0.98F, 2.56F, 0.0F, 3.54F);
                                    path3.curveTo(4.22F, 21.76F, 4.86F, 22.0F, 5.5F, 22.0F);
                                    path3.reflectiveCurveToRelative(1.28F, -0.24F, 1.77F, -0.73F);
                                    path3.lineToRelative(1.06F, -1.06F);
                                    path3.lineToRelative(1.41F, 1.41F);
                                    path3.lineToRelative(1.41F, -1.41F);
                                    path3.lineToRelative(-1.41F, -1.41F);
                                    path3.lineToRelative(1.41F, -1.41F);
                                    path3.lineTo(9.74F, 15.96F);
                                    path3.close();
                                    path3.moveTo(5.85F, 14.2F);
                                    path3.curveToRelative(0.12F, -0.12F, 0.26F, -0.15F, 0.35F, -0.15F);
                                    path3.reflectiveCurveToRelative(0.23F, 0.03F, 0.35F, 0.15F);
                                    path3.curveToRelative(0.19F, 0.2F, 0.19F, 0.51F, 0.0F, 0.71F);
                                    path3.lineToRelative(-0.35F, 0.35F);
                                    path3.lineTo(5.85F, 14.9F);
                                    path3.curveTo(5.66F, 14.71F, 5.66F, 14.39F, 5.85F, 14.2F);
                                    path3.close();
                                    path3.moveTo(5.85F, 19.85F);
                                    path3.curveTo(5.73F, 19.97F, 5.59F, 20.0F, 5.5F, 20.0F);
                                    path3.reflectiveCurveToRelative(-0.23F, -0.03F, -0.35F, -0.15F);
                                    path3.curveToRelative(-0.19F, -0.19F, -0.19F, -0.51F, 0.0F, -0.71F);
                                    path3.lineToRelative(1.06F, -1.06F);
                                    path3.lineToRelative(0.71F, 0.71F);
                                    path3.lineTo(5.85F, 19.85F);
                                    path3.close();
                                    ((ImageVector.Builder) null).addPath(builder, path3.nodes, fill7);
                                    icon = builder.build();
                                    EmojiSymbolsIcon.cached = icon;
                                }
                                painter = VectorPainters.remember(icon, composerImpl);
                                composerImpl.end(false);
                                composerImpl.end(false);
                                break;
                            }
                        case 10:
                            {
                                composerImpl.startReplaceableGroup(1416156632);
                                composerImpl.startReplaceableGroup(1008385840);
                                ImageVector icon = EmojiFlagsIcon.cached;
                                if (icon == null) {
                                    ImageVector.Builder builder = new ImageVector.Builder("Filled.EmojiFlags", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                            96);
                                    int fillType = VectorDefaults.defaultFillType;
                                    SolidColorPainter fill = new SolidColorPainter(Color2.black);
                                    PathBuilder path = new PathBuilder();
                                    path.moveTo(14.0F, 9.0F);
                                    path.lineToRelative(-1.0F, -2.0F);
                                    path.horizontalLineTo(7.0F);
                                    path.verticalLineTo(5.72F);
                                    path.curveTo(7.6F, 5.38F, 8.0F, 4.74F, 8.0F, 4.0F);
                                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                    path.reflectiveCurveTo(4.0F, 2.9F, 4.0F, 4.0F);
                                    path.curveToRelative(0.0F, 0.74F, 0.4F, 1.38F, 1.0F, 1.72F);
                                    path.verticalLineTo(21.0F);
                                    path.horizontalLineToRelative(2.0F);
                                    path.verticalLineToRelative(-4.0F);
                                    path.horizontalLineToRelative(5.0F);
                                    path.lineToRelative(1.0F, 2.0F);
                                    path.horizontalLineToRelative(7.0F);
                                    path.verticalLineTo(9.0F);
                                    path.horizontalLineTo(14.0F);
                                    path.close();
                                    path.moveTo(18.0F, 17.0F);
                                    path.horizontalLineToRelative(-4.0F);
                                    path.lineToRelative(-1.0F, -2.0F);
                                    path.horizontalLineTo(7.0F);
                                    path.verticalLineTo(9.0F);
                                    path.horizontalLineToRelative(5.0F);
                                    path.lineToRelative(1.0F, 2.0F);
                                    path.horizontalLineToRelative(5.0F);
                                    path.verticalLineTo(17.0F);
                                    path.close();
                                    ((ImageVector.Builder) null).addPath(builder, path.nodes, fill);
                                    icon = builder.build();
                                    EmojiFlagsIcon.cached = icon;
                                }
                                painter = VectorPainters.remember(icon, composerImpl);
                                composerImpl.end(false);
                                composerImpl.end(false);
                                break;
                            }
                        // Any ordinal above 10 opens and closes an empty group and then throws, so
                        // every Category constant needs a branch above.
                        default:
                            composerImpl.startReplaceableGroup(1416141095);
                            composerImpl.end(false);
                            throw new NoWhenBranchMatchedException();
                    }
                    break painterChosen;
                }
                // Reached only from the branches that break to `vectorChosen`.
                painter = vectorPainter;
            }
            // The clickable area is always 48, whatever the modifier the caller passes. Clicks run
            // `onClick`, and `selected` is exposed for accessibility.
            androidx.compose.ui.d selectableModifier = OpenPlayerAction.selectable(androidx.compose.foundation.layout.h.n(currentModifier, 48), selected, false, new Role(0), onClick,
                    2);
            // The selection indicator is added to the modifier chain only for the selected tab.
            androidx.compose.ui.d decoratedModifier = selected ? androidx.compose.ui.draw.a.a(selectableModifier, SelectedIndicator.INSTANCE) : selectableModifier;
            Alignment boxAlignment = ((Alignments.Companion) null).topStart;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            MapUtils compositionLocalMap = composerImpl.currentCompositionLocalScope();
            ComposeUiNode.companion.getClass();
            e$a constructor = ComposeUiNode.Companion.constructor;
            MaterializerLambda materializer = LayoutKt.materializerOf(decoratedModifier);
            if (!(composerImpl.applier instanceof Applier)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SearchLocation0.set(composerImpl, boxPolicy, ComposeUiNode.Companion.setMeasurePolicy);
            SearchLocation0.set(composerImpl, compositionLocalMap, ComposeUiNode.Companion.setCompositionLocals);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposerKeys.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeMaterializer.materialize(0, materializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // The icon is centred at 24. Unselected icons use the icon colour at 75 percent alpha.
            IconKt.icon(painter, null,
                    androidx.compose.foundation.layout.c.a_4.d(androidx.compose.foundation.layout.h.n(emptyModifier, 24),
                    ((Alignments.Companion) null).center), selected ? AppColors.selectedColor : Color2.withAlpha(AppColors.iconColor, 0.75F), composerImpl, 56, 0);
            ComposeUtilsKt.recordFlags(composerImpl, false, true, false, false);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the modifier after default substitution together with the
            // original `changed` and `defaults`.
            scope.content = new CategoryIconUpdater(category, selected, onClick, currentModifier, changed, defaults);
        }
    }

    /**
     * Search results screen: a grid of results, or an empty-state message, or a spinner; a bottom
     * panel with category tabs and the search field; and a confirm dialog while an emote is
     * pending.
     */
    public static final void EmojiSearchResults(ActionHost emojiPicker, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = composer.startRestartGroup(1410008461);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(emojiPicker) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Two argument slots. 18 = 2 + 16 means the picker and modifier are unchanged.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a emptyModifier = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // Grid and tab-row scroll states are remembered, so scroll positions survive
            // recomposition.
            MeasureState gridState = MeasureStates.remember(composerImpl);
            ListState listState = ListStates.remember(0, composerImpl, 3);
            SnapshotList<ActionHost.ActionEvent> events = emojiPicker.events;
            composerImpl.startReplaceableGroup(-749698514);
            // The position map is rebuilt only when `events` compares as changed or on the first
            // pass. A list that changes without changing its identity or equality keeps the old
            // map.
            boolean eventsChanged = composerImpl.changed(events);
            Object rememberedPositions = composerImpl.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.Empty;
            SnapshotList<ActionHost.ActionEvent> allEvents = emojiPicker.events;
            // Maps every category to its position in the event list
            if (eventsChanged || rememberedPositions == empty) {
                // Indices count every event, not only categories. For example, [Category A, emote,
                // emote, Category B] gives {A=0, B=3}.
                ArrayList list = new ArrayList<>();
                Iterator<ActionHost.ActionEvent> iterator = allEvents.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // `index` goes negative only after Integer.MAX_VALUE items. That case throws
                    // instead of storing a wrapped position.
                    if (index < 0) {
                        ArraysKt.throwIndexOverflow();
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
                rememberedPositions = ImmutableMaps.toImmutableMap(PairMaps.toMap(list));
                composerImpl.updateRememberedValue(rememberedPositions);
            }
            ImmutableMap categoryPositions = (ImmutableMap) rememberedPositions;
            composerImpl.end(false);
            // Keeps the latest map visible to the derived tab state, which is created only once
            // below.
            MutableValue latestPositions = SharedUtils.rememberUpdated(categoryPositions, composerImpl);
            composerImpl.startReplaceableGroup(-749698190);
            Object rememberedTab = composerImpl.rememberedValue();
            if (rememberedTab == empty) {
                // The selected tab is derived from the grid state and the latest position map, and
                // is created only on the first pass.
                rememberedTab = SharedUtils.derived(new SearchResultsState(gridState, latestPositions));
                composerImpl.updateRememberedValue(rememberedTab);
            }
            ValueHolder selectedTab = (ValueHolder) rememberedTab;
            composerImpl.end(false);
            // Reading the value here subscribes this composition to tab changes, and the value
            // keys the effect below.
            Integer selectedIndex = ((Number) selectedTab.getValue()).intValue();
            composerImpl.startReplaceableGroup(-749697857);
            boolean listStateChanged = composerImpl.changed(listState);
            Object rememberedScroll = composerImpl.rememberedValue();
            // The scroll effect is rebuilt when the tab row's list state changes. It restarts each
            // time the selected tab index changes.
            if (listStateChanged || rememberedScroll == empty) {
                rememberedScroll = new SearchResultsEffect(listState, selectedTab, null);
                composerImpl.updateRememberedValue(rememberedScroll);
            }
            Function2 scrollEffect = (Function2) rememberedScroll;
            composerImpl.end(false);
            Effects.launchedEffect(selectedIndex, scrollEffect, composerImpl);
            TextFieldValue searchText = emojiPicker.searchText;
            String query = searchText.annotatedString.text;
            composerImpl.startReplaceableGroup(-749697725);
            boolean gridStateChanged = composerImpl.changed(gridState);
            Object rememberedReset = composerImpl.rememberedValue();
            // The grid effect restarts each time the query text changes, using the grid state it
            // was built with.
            if (gridStateChanged || rememberedReset == empty) {
                rememberedReset = new SearchResultsSideEffect(gridState, null);
                composerImpl.updateRememberedValue(rememberedReset);
            }
            Function2 resetEffect = (Function2) rememberedReset;
            composerImpl.end(false);
            Effects.launchedEffect(query, resetEffect, composerImpl);
            composerImpl.startReplaceableGroup(-749697629);
            // Holds the emote waiting for confirmation. Null means no dialog, and structural
            // equality stops recomposition when an equal emote is set again.
            Object rememberedEmote = composerImpl.rememberedValue();
            if (rememberedEmote == empty) {
                rememberedEmote = SharedUtils.mutableValueOf(null, EqualityPolicies.STRUCTURAL);
                composerImpl.updateRememberedValue(rememberedEmote);
            }
            MutableValue pendingEmote = (MutableValue) rememberedEmote;
            composerImpl.end(false);
            JsEmote emote = (JsEmote) pendingEmote.getValue();
            composerImpl.startReplaceableGroup(-749697561);
            // The dialog has its own group, so opening or closing it does not shift the slots that
            // follow.
            if (emote != null) {
                composerImpl.startReplaceableGroup(-348531612);
                Object rememberedDismiss = composerImpl.rememberedValue();
                // The dismiss action is created once. It captures only `pendingEmote`, which never
                // changes for this call site.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new SelectEmoteAction(pendingEmote);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                ResultSupplier dismiss = (ResultSupplier) rememberedDismiss;
                composerImpl.end(false);
                // The confirm action is rebuilt each pass because it captures the current picker
                // and emote.
                ConfirmAction confirm = new ConfirmAction(emojiPicker, emote, pendingEmote);
                Parcelable.Creator<JsEmote> creator = JsEmote.CREATOR;
                // 48 = 3 << 4 marks the second argument (dismiss) as static, matching the fact
                // that it is remembered once above.
                EmojiConfirmDialog(emote, dismiss, confirm, composerImpl, 48);
                Unit result = Unit.INSTANCE;
            }
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedScope = composerImpl.rememberedValue();
            // The coroutine scope is remembered so tab clicks can launch grid scrolls that outlive
            // a single composition pass.
            Object scopeHolder = rememberedScope == empty ? ScopeCancellers.create(Effects.effectContext(composerImpl), composerImpl) : rememberedScope;
            composerImpl.end(false);
            CoroutineScope coroutineScope = ((androidx.compose.runtime.a) scopeHolder).a;
            composerImpl.end(false);
            Density density = (Density) composerImpl.consume(CompositionLocals.density);
            WindowInsets insets = ImmutableMaps.windowInsets(composerImpl);
            long backgroundColor = AppColors.backgroundColor;
            RectangleShapes.Rectangle rectangle = RectangleShapes.RECTANGLE;
            // The background is applied before the insets, so it also fills the top and side inset
            // areas.
            androidx.compose.ui.d paddedModifier = InsetPadding.consume(androidx.compose.foundation.c.b(currentModifier, backgroundColor, rectangle), insets, InsetSides.topAndHorizontal);
            LimitedInsets topInsets = InsetsKt.only(insets, 16);
            float padding = 16;
            // Adds 16 of top padding on top of the top insets.
            androidx.compose.ui.d contentModifier = androidx.compose.foundation.layout.g.e(paddedModifier,
                    InsetsMath.add(topInsets, androidx.compose.foundation.layout.g.b(0.0F, padding, 0.0F, 0.0F, 13)));
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical verticalArrangement = Arrangement.top;
            Alignment.Horizontal horizontalAlignment = ((Alignments.Companion) null).start;
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            MapUtils columnLocals = composerImpl.currentCompositionLocalScope();
            ComposeUiNode.companion.getClass();
            e$a constructor = ComposeUiNode.Companion.constructor;
            MaterializerLambda columnMaterializer = LayoutKt.materializerOf(contentModifier);
            Applier applier = composerImpl.applier;
            if (!(applier instanceof Applier)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            SearchLocation0.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeUiNode.Companion.LocalsSetter setLocals = ComposeUiNode.Companion.setCompositionLocals;
            SearchLocation0.set(composerImpl, columnLocals, setLocals);
            ComposeUiNode.Companion.KeyHashSetter setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposerKeys.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeMaterializer.materialize(0, columnMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // Weight 1 makes the results box take all height left over after the bottom panel.
            androidx.compose.ui.d boxModifier = ColumnScopeModifiers.weight(androidx.compose.foundation.layout.h.d(emptyModifier, 1.0F), 1.0F);
            Alignment boxAlignment = ((Alignments.Companion) null).center;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.compoundKeyHash;
            MapUtils boxLocals = composerImpl.currentCompositionLocalScope();
            MaterializerLambda boxMaterializer = LayoutKt.materializerOf(boxModifier);
            if (!(applier instanceof Applier)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SearchLocation0.set(composerImpl, boxPolicy, setMeasurePolicy);
            SearchLocation0.set(composerImpl, boxLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposerKeys.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            NodeMaterializer.materialize(0, boxMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // Three states: results exist, so the grid is shown; no results with a non-empty
            // query, so a message is shown; no results and an empty query, so a spinner is shown.
            boolean hasEvents = !allEvents.isEmpty();
            int horizontalSides = InsetSides.horizontal;
            MeasureState tabGridState;
            if (hasEvents) {
                composerImpl.startReplaceableGroup(-687949105);
                androidx.compose.ui.d gridModifier = androidx.compose.foundation.layout.h.c(emptyModifier, 1.0F);
                // Grid padding is the horizontal insets plus 16 on each side and 16 at the bottom.
                CombinedInsets gridPadding = InsetsMath.add(InsetsMath.add(InsetsKt.only(insets, horizontalSides), androidx.compose.foundation.layout.g.a(padding, 0.0F, 2)),
                        androidx.compose.foundation.layout.g.b(0.0F, 0.0F, 0.0F, padding, 7));
                GridColumns.Spec columns = EmojiGridDefaults.columns;
                EmojiGridContent gridContent = new EmojiGridContent(emojiPicker, density, pendingEmote);
                tabGridState = gridState;
                LazyGrid.verticalGrid(columns, gridModifier, gridState, gridPadding, false, null, null, null, false, gridContent, composerImpl, 54, 496);
                composerImpl.end(false);
            } else {
                tabGridState = gridState;
                AnnotatedString currentText = searchText.annotatedString;
                // A non-empty query with no events counts as a finished search with no matches.
                if (currentText.text.length() > 0) {
                    composerImpl.startReplaceableGroup(-687945599);
                    androidx.compose.ui.d messageModifier = androidx.compose.foundation.layout.g.f(emptyModifier, padding);
                    // For the query "cat" the text reads No results for 'cat', at 12sp.
                    TextKt.text(StringFormat2.concat(new StringBuilder("No results for '"), currentText.text, "'"), messageModifier, 0L, TextUnits.sp(12), null, FontWeights.regular,
                            null, 0L, null, 0, 0L, 0, false, 0, null, null, composerImpl, 199728, 0, 65492);
                    composerImpl.end(false);
                } else {
                    // With an empty query and no events, the screen shows a 48 progress spinner
                    // with 16 padding.
                    composerImpl.startReplaceableGroup(-687945383);
                    ProgressIndicators.circular(androidx.compose.foundation.layout.h.n(androidx.compose.foundation.layout.g.f(emptyModifier, padding), 48),
                            0L, 0L, 0.0F, composerImpl, 6, 14);
                    composerImpl.end(false);
                }
            }
            ComposeUtilsKt.recordFlags(composerImpl, false, true, false, false);
            androidx.compose.ui.d bottomModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.c.b(emptyModifier, AppColors.panelColor,
                    rectangle), InsetsKt.only(insets, horizontalSides | 0x20));
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy bottomPolicy = ColumnLayout.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int bottomKeyHash = composerImpl.compoundKeyHash;
            MapUtils bottomLocals = composerImpl.currentCompositionLocalScope();
            MaterializerLambda bottomMaterializer = LayoutKt.materializerOf(bottomModifier);
            if (!(applier instanceof Applier)) {
                SafeParcelWriter.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SearchLocation0.set(composerImpl, bottomPolicy, setMeasurePolicy);
            SearchLocation0.set(composerImpl, bottomLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), bottomKeyHash)) {
                ComposerKeys.updateKeyHash(bottomKeyHash, composerImpl, bottomKeyHash, setKeyHash);
            }
            NodeMaterializer.materialize(0, bottomMaterializer, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // The tab row gets the position map, the selected tab, the coroutine scope and the
            // grid state, so a tap can scroll the grid to that category.
            LazyLists.row(androidx.compose.animation.c.a(androidx.compose.foundation.layout.h.d(emptyModifier, 1.0F), null, 3), listState,
                    androidx.compose.foundation.layout.g.a(padding, 0.0F, 2), false, Arrangement.center, null, null, false,
                    new CategoryTabsContent(categoryPositions, selectedTab, coroutineScope, tabGridState), composerImpl, 24960, 232);
            androidx.compose.ui.d fieldModifier = androidx.compose.foundation.layout.h.d(emptyModifier, 1.0F);
            TextFieldValue fieldValue = emojiPicker.searchText;
            composerImpl.startReplaceableGroup(-687944300);
            // Slot value 4 means the picker changed, so the handler is rebuilt to target the
            // current picker. Value 2 keeps the remembered one.
            int pickerChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedHandler = composerImpl.rememberedValue();
            if (pickerChanged != 0 || rememberedHandler == empty) {
                rememberedHandler = new SearchChangeHandler(emojiPicker);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function1 changeHandler = (Function1) rememberedHandler;
            composerImpl.end(false);
            // 384 = 3 << 7 marks the third argument (the modifier) as static.
            SearchField(fieldValue, changeHandler, fieldModifier, composerImpl, 384, 0);
            ComposeUtilsKt.recordFlags(composerImpl, false, true, false, false);
            ComposeUtilsKt.recordFlags(composerImpl, false, true, false, false);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the modifier after default substitution together with the
            // original flags.
            scope.content = new SearchResultsUpdater(emojiPicker, currentModifier, changed, defaults);
        }
    }
}
