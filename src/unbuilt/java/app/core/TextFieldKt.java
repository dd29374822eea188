package app.core;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.e$a;

import kotlin.NoWhenBranchMatchedException;

public final class TextFieldKt {
    /**
     * Style of the supporting text drawn under the field.
     */
    public static final TextStyle supportingTextStyle = new TextStyle(0L, Dp.of(12), FontWeight.Medium, null, null, 0L, null, 0, Dp.of(16), null, 16646137);
    /**
     * Style used when the caller passes no textStyle.
     */
    public static final TextStyle defaultTextStyle = new TextStyle(0L, Dp.of(16), FontWeight.Normal, null, null, 0L, null, 0, 0L, null, 16777209);

    /**
     * Composable text field driven by a full TextFieldValue. It draws a border, an optional label
     * and placeholder, leading and trailing slots, supporting text chosen by labelState, and
     * optional autofill. Every edit goes through the length limit before it reaches onValueChange.
     * A null value or onValueChange fails at once.
     */
    public static final void coreTextField(final TextFieldValue value, final Function1<? super TextFieldValue, Unit> onValueChange,
            androidx.compose.ui.d modifier, boolean enabled, boolean readOnly, TextStyle textStyle, String label,
            String placeholder, Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, LabelState labelState,
            KeyboardOptionsHolder keyboardOptionsHolder, KeyboardActionsHolder keyboardActionsHolder,
            TextFieldPadding textFieldPadding, int maxLines, int minLines, InteractionSource interactionSource,
            SlicedList<? extends FillHint> slicedList, int maxLength, Composer composer, final int changed,
            final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        ComposerImpl composerImpl = composer.startRestartGroup(-1760491814);
        // Each parameter owns three bits of dirty or dirty1, starting at bit 1: mask 14 is bits 1
        // to 3 and 112 is bits 4 to 6. In each slot, 4 means changed, 2 means unchanged and 6
        // means static. A parameter left to its default is marked static, and one the caller
        // already classified is not compared again.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changed(label) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changed(placeholder) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerImpl.changed(labelState) ? 4 : 2);
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.changed(keyboardOptionsHolder) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerImpl.changed(keyboardActionsHolder) ? 256 : 128;
        }
        if ((changed1 & 7168) == 0) {
            // Padding is compared only when the caller supplied it. A defaulted padding is first
            // marked unchanged (1024), and that mark is cleared again further down.
            dirty1 |= (defaults & 8192) == 0 && composerImpl.changed(textFieldPadding) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= composerImpl.changed(maxLines) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 458752) == 0) {
            dirty1 |= composerImpl.changed(minLines) ? 131072 : 65536;
        }
        if ((defaults & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 3670016) == 0) {
            dirty1 |= composerImpl.changed(interactionSource) ? 1048576 : 524288;
        }
        if ((defaults & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 29360128) == 0) {
            dirty1 |= composerImpl.changed(slicedList) ? 8388608 : 4194304;
        }
        if ((defaults & 262144) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 234881024) == 0) {
            dirty1 |= composerImpl.changed(maxLength) ? 67108864 : 33554432;
        }
        androidx.compose.ui.d actualModifier;
        TextStyle actualTextStyle;
        String actualLabel;
        Function2 actualLeadingIcon;
        Function2 actualTrailingIcon;
        LabelState actualLabelState;
        KeyboardOptionsHolder actualKeyboardOptions;
        KeyboardActionsHolder actualKeyboardActions;
        TextFieldPadding actualPadding;
        InteractionSource actualInteractionSource;
        SlicedList actualFillHints;
        String actualPlaceholder;
        // The body is skipped only when bit 0 (forced) is clear and every three-bit parameter slot
        // reads 'same' (0b001) or 'static' (0b011). The mask keeps the first and third bit of each
        // slot, so both states reduce to 0b001, while 'different' (0b010) and 'uncertain' (0b000)
        // reduce to zero.
        if ((dirty & 1533916891) == 306783378 && (191739611 & dirty1) == 38347922 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
            actualTextStyle = textStyle;
            actualLabel = label;
            actualLeadingIcon = leadingIcon;
            actualTrailingIcon = trailingIcon;
            actualLabelState = labelState;
            actualKeyboardOptions = keyboardOptionsHolder;
            actualKeyboardActions = keyboardActionsHolder;
            actualPadding = textFieldPadding;
            actualInteractionSource = interactionSource;
            actualFillHints = slicedList;
            actualPlaceholder = placeholder;
        } else {
            composerImpl.startDefaults();
            // Marker for a slot that holds no remembered value yet, which is how first-time
            // creation is detected.
            Object empty = Composer.Companion.Empty;
            // Bit 0 of changed is set only by the restart block below. On that path the values
            // captured from the last run are reused, and defaults are not computed again unless
            // the composer has marked them invalid.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the padding slot (bits 10 to 12, mask 7168) when padding came from its
                // default. A padding built fresh on each run must not be reported as unchanged to
                // the text field.
                dirty1 = (defaults & 8192) != 0 ? dirty1 & -7169 : dirty1;
                actualModifier = modifier;
                actualTextStyle = textStyle;
                actualLabel = label;
                actualPlaceholder = placeholder;
                actualLeadingIcon = leadingIcon;
                actualTrailingIcon = trailingIcon;
                actualLabelState = labelState;
                actualKeyboardOptions = keyboardOptionsHolder;
                actualKeyboardActions = keyboardActionsHolder;
                actualPadding = textFieldPadding;
                actualInteractionSource = interactionSource;
                actualFillHints = slicedList;
            } else {
                // Defaults: enabled, editable, single line (maxLines and minLines 1), maxLength
                // 1000, no label, no placeholder, no icons, no fill hints.
                actualModifier = (defaults & 4) != 0 ? androidx.compose.ui.d.a.b : modifier;
                if ((defaults & 8) != 0) {
                    enabled = true;
                }
                if ((defaults & 16) != 0) {
                    readOnly = false;
                }
                actualTextStyle = (defaults & 32) != 0 ? defaultTextStyle : textStyle;
                actualLabel = (defaults & 64) != 0 ? null : label;
                actualPlaceholder = (defaults & 128) != 0 ? null : placeholder;
                actualLeadingIcon = (defaults & 256) != 0 ? null : leadingIcon;
                actualTrailingIcon = (defaults & 512) != 0 ? null : trailingIcon;
                actualLabelState = (defaults & 1024) != 0 ? LabelState.Empty.INSTANCE : labelState;
                actualKeyboardOptions = (defaults & 2048) != 0 ? KeyboardOptionsHolder.Default.INSTANCE : keyboardOptionsHolder;
                actualKeyboardActions = (defaults & 4096) != 0 ? KeyboardActionsHolder.Default : keyboardActionsHolder;
                if ((defaults & 8192) != 0) {
                    actualPadding = new TextFieldPadding(null, null, 63);
                    // A new TextFieldPadding is created here, so its slot is cleared. This leaves
                    // 'uncertain' in place of 'same' for the callee.
                    dirty1 &= -7169;
                } else {
                    actualPadding = textFieldPadding;
                }
                if ((defaults & 16384) != 0) {
                    maxLines = 1;
                }
                if ((defaults & 32768) != 0) {
                    minLines = 1;
                }
                // A defaulted interaction source is remembered, so focus tracking keeps one
                // instance across recompositions.
                if ((defaults & 65536) != 0) {
                    composerImpl.startReplaceableGroup(2107008668);
                    Object remembered = composerImpl.rememberedValue();
                    actualInteractionSource = (InteractionSource) (remembered == empty ? StringBuilders.createStateHolder(composerImpl) : remembered);
                    composerImpl.endGroup(false);
                } else {
                    actualInteractionSource = interactionSource;
                }
                actualFillHints = (defaults & 131072) != 0 ? EmptyCollection.empty : slicedList;
                if ((defaults & 262144) != 0) {
                    maxLength = 1000;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(2107008825);
            LabelState.Empty emptyState = LabelState.Empty.INSTANCE;
            long accentColor;
            // Accent color by label state. Empty and Hidden use the theme content color, Focused
            // uses onSurface and Floating uses onSurfaceVariant. Any other subtype throws.
            if (Intrinsics.areEqual(actualLabelState, emptyState) || Intrinsics.areEqual(actualLabelState, LabelState.Hidden.INSTANCE)) {
                accentColor = ((ColorValue) composerImpl.consume(Theme.contentColor)).value;
            } else if (actualLabelState instanceof LabelState.Focused) {
                accentColor = Palette.onSurface;
            } else {
                if (!(actualLabelState instanceof LabelState.Floating)) {
                    throw new NoWhenBranchMatchedException();
                }
                accentColor = Palette.onSurfaceVariant;
            }
            composerImpl.endGroup(false);
            float smallSpacing = 4;
            ContentPadding shape = PaddingFactory.create(smallSpacing, smallSpacing, 0.0F, 0.0F, 12);
            androidx.compose.ui.d minHeightModifier = androidx.compose.foundation.layout.e.a(actualModifier, IntrinsicSize.Min);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Top, AlignmentHolder.Companion.CenterVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            LayoutNodes.Companion.getClass();
            e$a constructor = LayoutNodes.Node.Constructor;
            LayoutCall content = ComposeLayoutHelper.materializerOf(minHeightModifier);
            // Fails when the composer's applier has an unexpected type. If throwInvalidNode ever
            // returns, throw null raises a NullPointerException.
            if (!(composerImpl.applier instanceof Applier)) {
                SafeParcelWriter.throwInvalidNode();
                throw null;
            }
            composerImpl.startNode();
            // The node is created on first insertion and reused on later runs.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, LayoutNodes.Node.SetMeasurePolicy);
            Updater.set(composerImpl, localMap, LayoutNodes.Node.SetDensity);
            LayoutNodes.Node.ApplierBlock setCompositionGroup = LayoutNodes.Node.SetCompositionGroup;
            // The compound key is written only on insertion or when it differs from the stored
            // value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                FlacExtractorLoader.applyConfig(keyHash, composerImpl, keyHash, setCompositionGroup);
            }
            RootLayoutContent.emit(0, content, new ComposableSlot<>(composerImpl), composerImpl, 2058660585);
            // Single-line mode follows maxLines alone, so the default maxLines of 1 gives a
            // single-line field.
            boolean singleLine = maxLines == 1;
            // Moves the textStyle slot (bits 16 to 18) into slot 0 of the callee. 131072 >> 15 is
            // 4, still 'changed'.
            TextStyle resolvedStyle = TextStyles.resolve(actualTextStyle, null, composerImpl, dirty >> 15 & 14, 2);
            // Moves the interactionSource slot of dirty1 (bits 19 to 21) into slot 0: 1048576 >>
            // 18 is 4.
            final MutableState focusedState = DurationKt.collectIsFocusedAsState(actualInteractionSource, composerImpl, dirty1 >> 18 & 14);
            composerImpl.startReplaceableGroup(618320067);
            androidx.compose.ui.d fieldModifier = androidx.compose.foundation.layout.h.d(androidx.compose.ui.d.a.b, 1.0F);
            // Autofill is attached only when at least one fill hint is given. An empty list leaves
            // the field modifier unchanged.
            if (!actualFillHints.isEmpty()) {
                composerImpl.startReplaceableGroup(2090897066);
                // The fill handler captures value and onValueChange, so it must be rebuilt when
                // either one differs. Otherwise a fill would copy a stale value or call an old
                // callback.
                int fillInvalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) == 4 ? 1 : 0);
                Object rememberedFill = composerImpl.rememberedValue();
                if (fillInvalid != 0 || rememberedFill == empty) {
                    // Replaces the whole text with the filled value and puts the cursor at its end
                    final class FillHandler extends Lambda implements Function1 {
                        public FillHandler() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object argument) {
                            String fill = (String) argument;
                            Intrinsics.checkNotNullParameter(fill, "fill");
                            int length = fill.length();
                            // Collapsed selection at the end of the filled text: filling "abc"
                            // gives the range 3..3.
                            long selection = SafeParcelWriter.packRange(length, length);
                            TextFieldValue filled = TextFieldValue.copy(value, fill, selection, 4);
                            onValueChange.invoke(filled);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedFill = new FillHandler();
                    composerImpl.updateRememberedValue(rememberedFill);
                }
                Function1 onFill = (Function1) rememberedFill;
                composerImpl.endGroup(false);
                Intrinsics.checkNotNullParameter(fieldModifier, "<this>");
                Intrinsics.checkNotNullParameter(onFill, "onFill");
                FillModifierFactory fillFactory = new FillModifierFactory(actualFillHints, onFill);
                fieldModifier = androidx.compose.ui.c.a(fieldModifier, InspectorInfos.NoInspectorInfo, fillFactory);
            }
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(-71996353);
            int dimen = ChatDimens.value;
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(-1542892154);
            long backgroundColor;
            // The dark theme uses a fixed background color. The light theme uses the
            // disabled-elements color at 12% alpha.
            if ((Boolean) composerImpl.consume(Theme.isDark)) {
                backgroundColor = TimestampConverter.fromArgb(4294572537L);
            } else {
                backgroundColor = ColorValue.copyWithAlpha(Palette.disabledElements, 0.12F);
            }
            composerImpl.endGroup(false);
            androidx.compose.ui.d backgroundModifier = androidx.compose.foundation.c.b(fieldModifier, backgroundColor, shape);
            composerImpl.startReplaceableGroup(618320367);
            Color3 border;
            // Border: width 1 at 38% alpha when disabled, width 1 with the accent at 50% when
            // unfocused, and width 2 with the full accent when focused.
            if (!enabled) {
                long disabledColor = Palette.disabledElements;
                composerImpl.startReplaceableGroup(1772483679);
                composerImpl.endReplaceableGroup();
                border = ValidationUtils.createFloatState(1, ColorValue.copyWithAlpha(disabledColor, 0.38F));
            } else if (!(Boolean) focusedState.getValue()) {
                border = ValidationUtils.createFloatState(1, ColorValue.copyWithAlpha(accentColor, 0.5F));
            } else {
                border = ValidationUtils.createFloatState(2, accentColor);
            }
            composerImpl.endGroup(false);
            androidx.compose.ui.d boxModifier = androidx.compose.foundation.layout.h.a(androidx.compose.ui.draw.a.c(backgroundModifier,
                    new ContentDrawer(border.width, border)), 280, 56);
            // The cursor uses the text color forced to full opacity, so it stays visible with a
            // translucent text color.
            SolidColorPainter cursorBrush = new SolidColorPainter(ColorValue.copyWithAlpha(resolvedStyle.getColor(), 1.0F));
            composerImpl.startReplaceableGroup(618320788);
            // The length-limit handler captures both maxLength and onValueChange, so it is rebuilt
            // when either slot reads 'different'. 67108864 is 0b010 in bits 25 to 27 of dirty1,
            // and 32 is the same in bits 4 to 6 of dirty. Otherwise a stale limit or callback
            // would stay in use.
            int limitInvalid = ((dirty1 & 234881024) == 67108864 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object rememberedLimit = composerImpl.rememberedValue();
            if (limitInvalid != 0 || rememberedLimit == empty) {
                int limit = maxLength;
                // Cuts the text to the maximum length plus a margin of 50 characters
                final class LengthLimitHandler extends Lambda implements Function1 {
                    public LengthLimitHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object argument) {
                        TextFieldValue it = (TextFieldValue) argument;
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Text is cut to limit + 50, not to limit itself. With the default
                        // maxLength of 1000, a 1200-character value is cut to its first 1050
                        // characters, and a 900-character value passes through whole.
                        int maxChars = limit + 50;
                        AnnotatedString text = it.annotatedString;
                        int length = text.text.length();
                        TextFieldValue limited = TextFieldValue.copy(it, text.subSequence(0, maxChars > length ? length : maxChars), 0L, 6);
                        onValueChange.invoke(limited);
                        return Unit.INSTANCE;
                    }
                }
                rememberedLimit = new LengthLimitHandler();
                composerImpl.updateRememberedValue(rememberedLimit);
            }
            Function1 onLimitedChange = (Function1) rememberedLimit;
            composerImpl.endGroup(false);
            final boolean enabledForDecoration = enabled;
            final Function2 leading = actualLeadingIcon;
            final Function2 trailing = actualTrailingIcon;
            final String labelText = actualLabel;
            final String placeholderText = actualPlaceholder;
            final TextStyle baseStyle = actualTextStyle;
            final class DecorationBox extends Lambda implements Function3 {
                public DecorationBox() {
                    super(3);
                }

                @Override
                public final Object apply(Object first, Object second, Object third) {
                    Function2 innerTextField = (Function2) first;
                    Composer inner = (Composer) second;
                    int intValue = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    int dirtyInner = (intValue & 14) == 0 ? intValue | (inner.changedInstance(innerTextField) ? 4 : 2) : intValue;
                    // Skips the decoration only when innerTextField is unchanged and no forced run
                    // is pending. 91 keeps bit 0 and the check bits of the first two slots, and 18
                    // expects 'same' in both.
                    if ((dirtyInner & 91) == 18 && inner.skipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        inner.startReplaceableGroup(2090898504);
                        androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
                        androidx.compose.ui.d rowModifier;
                        // The whole decoration row is drawn at 38% alpha while the field is
                        // disabled.
                        if (!enabledForDecoration) {
                            LocalValue<ColorValue> disabledLocal = Palette.DisabledLocal;
                            inner.startReplaceableGroup(1772483679);
                            inner.endReplaceableGroup();
                            rowModifier = ImmutableMaps.alpha(companion, 0.38F);
                        } else {
                            rowModifier = companion;
                        }
                        inner.endReplaceableGroup();
                        Alignment.Horizontal horizontal = AlignmentHolder.Companion.Start;
                        TextStyle placeholderBase = baseStyle;
                        inner.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Start, horizontal, inner);
                        inner.startReplaceableGroup(-1323940314);
                        int rowKeyHash = inner.getCompoundKeyHash();
                        PersistentCompositionLocalMap rowLocals = inner.getCurrentCompositionLocalMap();
                        LayoutNodes.Companion.getClass();
                        e$a nodeConstructor = LayoutNodes.Node.Constructor;
                        LayoutCall rowContent = ComposeLayoutHelper.materializerOf(rowModifier);
                        if (!(inner.getApplier() instanceof Applier)) {
                            SafeParcelWriter.throwInvalidNode();
                            throw null;
                        }
                        inner.startNode();
                        if (inner.getInserting()) {
                            inner.createNode(nodeConstructor);
                        } else {
                            inner.useNode();
                        }
                        LayoutNodes.Node.MeasurePolicyBlock setMeasurePolicy = LayoutNodes.Node.SetMeasurePolicy;
                        Updater.set(inner, rowPolicy, setMeasurePolicy);
                        LayoutNodes.Node.DensityBlock setDensity = LayoutNodes.Node.SetDensity;
                        Updater.set(inner, rowLocals, setDensity);
                        LayoutNodes.Node.ApplierBlock setGroup = LayoutNodes.Node.SetCompositionGroup;
                        if (inner.getInserting() || !Intrinsics.areEqual(inner.rememberedValue(), rowKeyHash)) {
                            UpdaterExt.updateIf(rowKeyHash, inner, rowKeyHash, setGroup);
                        }
                        ChildLayoutContent.emit(0, rowContent, new ComposableSlot<>(inner), inner, 2058660585);
                        inner.startReplaceableGroup(286910727);
                        Function2<Composer, Integer, Unit> leadingContent = leading;
                        // A null leading or trailing slot emits nothing, but its group is still
                        // opened and closed, so the group structure stays the same.
                        if (leadingContent != null) {
                            leadingContent.invoke(inner, 0);
                        }
                        inner.endReplaceableGroup();
                        float spacing = 16;
                        FlowHelpers.Spacer(androidx.compose.foundation.layout.h.n(companion, spacing), inner);
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        androidx.compose.ui.d weightModifier = androidx.compose.foundation.layout.g.h(new LayoutWeightElement(Util.clamp(1.0F,
                                Float.MAX_VALUE), true), 0.0F, 8, 1);
                        inner.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.Top, AlignmentHolder.Companion.CenterVertically, inner);
                        inner.startReplaceableGroup(-1323940314);
                        int columnKeyHash = inner.getCompoundKeyHash();
                        PersistentCompositionLocalMap columnLocals = inner.getCurrentCompositionLocalMap();
                        LayoutCall columnContent = ComposeLayoutHelper.materializerOf(weightModifier);
                        if (!(inner.getApplier() instanceof Applier)) {
                            SafeParcelWriter.throwInvalidNode();
                            throw null;
                        }
                        inner.startNode();
                        if (inner.getInserting()) {
                            inner.createNode(nodeConstructor);
                        } else {
                            inner.useNode();
                        }
                        Updater.set(inner, columnPolicy, setMeasurePolicy);
                        Updater.set(inner, columnLocals, setDensity);
                        if (inner.getInserting() || !Intrinsics.areEqual(inner.rememberedValue(), columnKeyHash)) {
                            UpdaterExt.updateIf(columnKeyHash, inner, columnKeyHash, setGroup);
                        }
                        ChildLayoutContent.emit(0, columnContent, new ComposableSlot<>(inner), inner, 2058660585);
                        inner.startReplaceableGroup(1964577908);
                        String shownText = labelText;
                        TextFieldValue current = value;
                        ObservableValue<Boolean> focusState = (ObservableValue) focusedState;
                        // The small label is shown above the field while it is focused or not empty
                        if (shownText != null && (focusState.getValue().booleanValue() || current.annotatedString.text.length() > 0)) {
                            FontWeight fontWeight = FontWeight.Light;
                            TextKt.Text(shownText, null, 0L, Dp.of(12), null, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, null, null, inner,
                                    199680, 0, 65494);
                        }
                        inner.endReplaceableGroup();
                        inner.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(AlignmentHolder.Companion.Center, true, inner);
                        inner.startReplaceableGroup(-1323940314);
                        int boxKeyHash = inner.getCompoundKeyHash();
                        PersistentCompositionLocalMap boxLocals = inner.getCurrentCompositionLocalMap();
                        LayoutCall boxContent = ComposeLayoutHelper.materializerOf(companion);
                        if (!(inner.getApplier() instanceof Applier)) {
                            SafeParcelWriter.throwInvalidNode();
                            throw null;
                        }
                        inner.startNode();
                        if (inner.getInserting()) {
                            inner.createNode(nodeConstructor);
                        } else {
                            inner.useNode();
                        }
                        Updater.set(inner, boxPolicy, setMeasurePolicy);
                        Updater.set(inner, boxLocals, setDensity);
                        if (inner.getInserting() || !Intrinsics.areEqual(inner.rememberedValue(), boxKeyHash)) {
                            UpdaterExt.updateIf(boxKeyHash, inner, boxKeyHash, setGroup);
                        }
                        ChildLayoutContent.emit(0, boxContent, new ComposableSlot<>(inner), inner, 2058660585);
                        // Forwards only this lambda's own slot 0, the change state of
                        // innerTextField.
                        innerTextField.invoke(inner, dirtyInner & 14);
                        // While focused the placeholder takes the place of the label as hint text
                        if (focusState.getValue().booleanValue()) {
                            shownText = placeholderText;
                        }
                        inner.startReplaceableGroup(1964578321);
                        // Hint text appears only while the field is empty. Unfocused, it is the
                        // label (if any). Focused, it is the placeholder, and a null placeholder
                        // shows nothing. It is drawn in bold at 50% alpha.
                        if (shownText != null && current.annotatedString.text.length() == 0) {
                            TextKt.Text(shownText, ImmutableMaps.alpha(companion, 0.5F), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                                    TextStyle.copy(16777211, 0L, 0L, 0L, 0L, null, placeholderBase, null, FontWeight.Bold, null), inner, 48, 0, 32764);
                        }
                        inner.endReplaceableGroup();
                        // Each end call here closes, in reverse order, a group or node started
                        // above. Adding or removing a start needs the matching end at the right
                        // depth.
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        FlowHelpers.Spacer(androidx.compose.foundation.layout.h.n(companion, spacing), inner);
                        inner.startReplaceableGroup(2090899641);
                        Function2<Composer, Integer, Unit> trailingContent = trailing;
                        if (trailingContent != null) {
                            trailingContent.invoke(inner, 0);
                        }
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            }
            LayoutCall decorationBox = ComposableLambdas.composableLambda(2056485466, composerImpl, new DecorationBox());
            // The flags passed below place this method's own slots at the parameter positions
            // BasicTextField expects. Reordering parameters on either side requires recomputing
            // these shifts and masks.
            int shifted = dirty1 << 12;
            BasicTextFieldKt.BasicTextField(value, onLimitedChange, boxModifier, enabled, readOnly, resolvedStyle, actualKeyboardActions,
                    actualPadding, singleLine, maxLines, minLines, actualKeyboardOptions, null, actualInteractionSource, cursorBrush,
                    decorationBox, composerImpl,
                    dirty & 57344 | (dirty & 14 | dirty & 7168) | shifted & 3670016 | shifted & 29360128 | dirty1 << 15 & 1879048192,
                    dirty1 >> 15 & 14 | 196608 | dirty1 & 112 | dirty1 >> 9 & 7168, 4096);
            String supportingText;
            // Empty still draws an empty supporting text, which keeps the line's height. Hidden
            // draws nothing. Focused and Floating show their own text.
            if (Intrinsics.areEqual(actualLabelState, emptyState)) {
                supportingText = "";
            } else if (Intrinsics.areEqual(actualLabelState, LabelState.Hidden.INSTANCE)) {
                supportingText = null;
            } else if (actualLabelState instanceof LabelState.Focused) {
                supportingText = ((LabelState.Focused) actualLabelState).text;
            } else {
                if (!(actualLabelState instanceof LabelState.Floating)) {
                    throw new NoWhenBranchMatchedException();
                }
                supportingText = ((LabelState.Floating) actualLabelState).text;
            }
            composerImpl.startReplaceableGroup(2107012340);
            if (supportingText != null) {
                Alignment.Vertical supportingAlignment = AlignmentHolder.Companion.End;
                // Supporting text is aligned to the end and drawn in the accent color chosen
                // above.
                TextKt.Text(supportingText, androidx.compose.foundation.layout.g.h(new HorizontalAlignElement(supportingAlignment), 0.0F, smallSpacing, 1),
                        accentColor, 0L, null, null, null, 0L, null, 6, 0L, 0, false, 0, null, supportingTextStyle, composerImpl, 0, 196608, 32248);
            }
            SolidColorPainterHelper.endGroups(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        // A null scope means this call cannot be restarted on its own, so no restart block is
        // stored.
        if (recomposeScope != null) {
            final androidx.compose.ui.d restartModifier = actualModifier;
            final boolean restartEnabled = enabled;
            final boolean restartReadOnly = readOnly;
            final TextStyle restartTextStyle = actualTextStyle;
            final String restartLabel = actualLabel;
            final String restartPlaceholder = actualPlaceholder;
            final Function2 restartLeadingIcon = actualLeadingIcon;
            final Function2 restartTrailingIcon = actualTrailingIcon;
            final LabelState restartLabelState = actualLabelState;
            final KeyboardOptionsHolder restartKeyboardOptions = actualKeyboardOptions;
            final KeyboardActionsHolder restartKeyboardActions = actualKeyboardActions;
            final TextFieldPadding restartPadding = actualPadding;
            final int restartMaxLines = maxLines;
            final int restartMinLines = minLines;
            final InteractionSource restartInteractionSource = actualInteractionSource;
            final SlicedList restartFillHints = actualFillHints;
            final int restartMaxLength = maxLength;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // changed | 1 sets the restart bit, so the next run reuses these captured
                    // values rather than reapplying the defaults mask.
                    TextFieldKt.coreTextField(value, onValueChange, restartModifier, restartEnabled, restartReadOnly, restartTextStyle,
                            restartLabel, restartPlaceholder, restartLeadingIcon, restartTrailingIcon, restartLabelState,
                            restartKeyboardOptions, restartKeyboardActions, restartPadding, restartMaxLines, restartMinLines,
                            restartInteractionSource, restartFillHints, restartMaxLength, restartComposer,
                            UpdateChangedFlags.update(changed | 1), UpdateChangedFlags.update(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.block = new RestartBlock();
        }
    }

    /**
     * String-based wrapper over coreTextField. It keeps its own TextFieldValue, so the selection
     * survives recomposition, and calls onValueChange only when the text itself changes.
     * Selection-only edits never reach the caller.
     */
    public static final void textField(final String value, final Function1<? super String, Unit> onValueChange,
            androidx.compose.ui.d modifier, boolean enabled, boolean readOnly, TextStyle textStyle, String label,
            String placeholder, Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, LabelState labelState,
            KeyboardOptionsHolder keyboardOptionsHolder, KeyboardActionsHolder keyboardActionsHolder,
            TextFieldPadding textFieldPadding, int maxLines, int minLines, InteractionSource interactionSource,
            SlicedList<? extends FillHint> slicedList, int maxLength, Composer composer, final int changed,
            final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        ComposerImpl composerImpl = composer.startRestartGroup(1891517639);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(readOnly) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(textStyle) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changed(label) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changed(placeholder) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.changedInstance(leadingIcon) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.changedInstance(trailingIcon) ? 536870912 : 268435456;
        }
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerImpl.changed(labelState) ? 4 : 2);
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.changed(keyboardOptionsHolder) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            dirty1 |= composerImpl.changed(keyboardActionsHolder) ? 256 : 128;
        }
        if ((changed1 & 7168) == 0) {
            dirty1 |= (defaults & 8192) != 0 || !composerImpl.changed(textFieldPadding) ? 1024 : 2048;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= !composerImpl.changed(maxLines) ? 8192 : 16384;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 458752) == 0) {
            dirty1 |= composerImpl.changed(minLines) ? 131072 : 65536;
        }
        if ((defaults & 65536) != 0) {
            dirty1 |= 1572864;
        } else if ((changed1 & 3670016) == 0) {
            dirty1 |= composerImpl.changed(interactionSource) ? 1048576 : 524288;
        }
        if ((defaults & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 29360128) == 0) {
            dirty1 |= composerImpl.changed(slicedList) ? 8388608 : 4194304;
        }
        if ((defaults & 262144) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 234881024) == 0) {
            dirty1 |= composerImpl.changed(maxLength) ? 67108864 : 33554432;
        }
        androidx.compose.ui.d actualModifier;
        TextStyle actualTextStyle;
        String actualLabel;
        String actualPlaceholder;
        Function2 actualLeadingIcon;
        Function2 actualTrailingIcon;
        LabelState actualLabelState;
        KeyboardOptionsHolder actualKeyboardOptions;
        KeyboardActionsHolder actualKeyboardActions;
        TextFieldPadding actualPadding;
        InteractionSource actualInteractionSource;
        SlicedList actualFillHints;
        if ((dirty & 1533916891) == 306783378 && (191739611 & dirty1) == 38347922 && composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
            actualTextStyle = textStyle;
            actualLabel = label;
            actualPlaceholder = placeholder;
            actualLeadingIcon = leadingIcon;
            actualTrailingIcon = trailingIcon;
            actualLabelState = labelState;
            actualKeyboardOptions = keyboardOptionsHolder;
            actualKeyboardActions = keyboardActionsHolder;
            actualPadding = textFieldPadding;
            actualInteractionSource = interactionSource;
            actualFillHints = slicedList;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty1 = (defaults & 8192) != 0 ? dirty1 & -7169 : dirty1;
                actualModifier = modifier;
                actualTextStyle = textStyle;
                actualLabel = label;
                actualPlaceholder = placeholder;
                actualLeadingIcon = leadingIcon;
                actualTrailingIcon = trailingIcon;
                actualLabelState = labelState;
                actualKeyboardActions = keyboardActionsHolder;
                actualPadding = textFieldPadding;
                actualInteractionSource = interactionSource;
                actualFillHints = slicedList;
                actualKeyboardOptions = keyboardOptionsHolder;
            } else {
                if ((defaults & 4) != 0) {
                    actualModifier = androidx.compose.ui.d.a.b;
                } else {
                    actualModifier = modifier;
                }
                if ((defaults & 8) != 0) {
                    enabled = true;
                }
                if ((defaults & 16) != 0) {
                    readOnly = false;
                }
                actualTextStyle = (defaults & 32) != 0 ? defaultTextStyle : textStyle;
                actualLabel = (defaults & 64) != 0 ? null : label;
                actualPlaceholder = (defaults & 128) != 0 ? null : placeholder;
                actualLeadingIcon = (defaults & 256) != 0 ? null : leadingIcon;
                actualTrailingIcon = (defaults & 512) != 0 ? null : trailingIcon;
                actualLabelState = (defaults & 1024) != 0 ? LabelState.Empty.INSTANCE : labelState;
                actualKeyboardOptions = (defaults & 2048) != 0 ? KeyboardOptionsHolder.Default.INSTANCE : keyboardOptionsHolder;
                actualKeyboardActions = (defaults & 4096) != 0 ? KeyboardActionsHolder.Default : keyboardActionsHolder;
                if ((defaults & 8192) != 0) {
                    actualPadding = new TextFieldPadding(null, null, 63);
                    dirty1 &= -7169;
                } else {
                    actualPadding = textFieldPadding;
                }
                if ((defaults & 16384) != 0) {
                    maxLines = 1;
                }
                if ((defaults & 32768) != 0) {
                    minLines = 1;
                }
                if ((defaults & 65536) != 0) {
                    composerImpl.startReplaceableGroup(2107006292);
                    Object remembered = composerImpl.rememberedValue();
                    actualInteractionSource = (InteractionSource) (remembered == Composer.Companion.Empty ? StringBuilders.createStateHolder(composerImpl) : remembered);
                    composerImpl.endGroup(false);
                } else {
                    actualInteractionSource = interactionSource;
                }
                actualFillHints = (defaults & 131072) != 0 ? EmptyCollection.empty : slicedList;
                if ((defaults & 262144) != 0) {
                    maxLength = 1000;
                }
            }
            composerImpl.endDefaults();
            // Keeps the full field value (selection included) across recompositions
            composerImpl.startReplaceableGroup(2107006458);
            Object rememberedState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (rememberedState == empty) {
                // Created once per slot. Later runs keep the stored selection and only take their
                // text from value.
                rememberedState = SharedUtils.createStateHolder(new TextFieldValue(value, 0L, 6), Policies.StructuralEquality);
                composerImpl.updateRememberedValue(rememberedState);
            }
            final MutableState fieldValueState = (MutableState) rememberedState;
            composerImpl.endGroup(false);
            // The text always comes from the caller's string, while the selection is kept from the
            // remembered state. An outside change to value therefore overrides what the field
            // holds.
            TextFieldValue fieldValue = TextFieldValue.copy((TextFieldValue) fieldValueState.getValue(), value, 0L, 6);
            composerImpl.startReplaceableGroup(2107006601);
            int valueChanged = (dirty & 14) == 4 ? 1 : 0;
            Object rememberedText = composerImpl.rememberedValue();
            // lastText is recreated whenever the value slot reads 'changed' (4 in bits 1 to 3).
            // The comparison in the handler then starts from the caller's latest string.
            if (valueChanged != 0 || rememberedText == empty) {
                rememberedText = SharedUtils.createStateHolder(value, Policies.StructuralEquality);
                composerImpl.updateRememberedValue(rememberedText);
            }
            final MutableState lastText = (MutableState) rememberedText;
            composerImpl.endGroup(false);
            composerImpl.startReplaceableGroup(2107006705);
            // The handler captures lastText and onValueChange, so it is replaced when either
            // changes.
            boolean handlerInvalid = composerImpl.changed(lastText) | (dirty & 112) == 32;
            Object rememberedHandler = composerImpl.rememberedValue();
            if (handlerInvalid || rememberedHandler == empty) {
                // Reports a change only when the text itself differs from the last known text
                final class ValueChangeHandler extends Lambda implements Function1 {
                    public ValueChangeHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object argument) {
                        TextFieldValue newValue = (TextFieldValue) argument;
                        Intrinsics.checkNotNullParameter(newValue, "newTextFieldValueState");
                        // The full value, selection included, is stored before the comparison.
                        // Cursor-only moves are kept even though no callback follows.
                        fieldValueState.setValue(newValue);
                        MutableState<String> textState = lastText;
                        String previous = textState.getValue();
                        AnnotatedString annotated = newValue.annotatedString;
                        boolean textChanged = !Intrinsics.areEqual(previous, annotated.text);
                        String newText = annotated.text;
                        textState.setValue(newText);
                        if (textChanged) {
                            onValueChange.invoke(newText);
                        }
                        return Unit.INSTANCE;
                    }
                }
                rememberedHandler = new ValueChangeHandler();
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            Function1 handler = (Function1) rememberedHandler;
            composerImpl.endGroup(false);
            // The slots for value and onValueChange (bits 1 to 6) are left out because those
            // arguments are replaced here. Zero means 'uncertain', so coreTextField compares them
            // itself. The defaults argument is 0 because every default has already been resolved
            // above.
            coreTextField(fieldValue, handler, actualModifier, enabled, readOnly, actualTextStyle, actualLabel, actualPlaceholder,
                    actualLeadingIcon, actualTrailingIcon, actualLabelState, actualKeyboardOptions, actualKeyboardActions,
                    actualPadding, maxLines, minLines, actualInteractionSource, actualFillHints, maxLength, composerImpl,
                    dirty & 896 | dirty & 7168 | dirty & 57344 | dirty & 458752 | dirty & 3670016 | dirty & 29360128
                    | dirty & 234881024 | dirty & 1879048192,
                    dirty1 & 14 | dirty1 & 112 | dirty1 & 896 | dirty1 & 7168 | dirty1 & 57344 | dirty1 & 458752 | dirty1 & 3670016
                    | dirty1 & 29360128 | dirty1 & 234881024, 0);
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final androidx.compose.ui.d restartModifier = actualModifier;
            final boolean restartEnabled = enabled;
            final boolean restartReadOnly = readOnly;
            final TextStyle restartTextStyle = actualTextStyle;
            final String restartLabel = actualLabel;
            final String restartPlaceholder = actualPlaceholder;
            final Function2 restartLeadingIcon = actualLeadingIcon;
            final Function2 restartTrailingIcon = actualTrailingIcon;
            final LabelState restartLabelState = actualLabelState;
            final KeyboardOptionsHolder restartKeyboardOptions = actualKeyboardOptions;
            final KeyboardActionsHolder restartKeyboardActions = actualKeyboardActions;
            final TextFieldPadding restartPadding = actualPadding;
            final int restartMaxLines = maxLines;
            final int restartMinLines = minLines;
            final InteractionSource restartInteractionSource = actualInteractionSource;
            final SlicedList restartFillHints = actualFillHints;
            final int restartMaxLength = maxLength;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // The restart passes the original string, so the field text follows the
                    // caller's value on every run.
                    TextFieldKt.textField(value, onValueChange, restartModifier, restartEnabled, restartReadOnly, restartTextStyle,
                            restartLabel, restartPlaceholder, restartLeadingIcon, restartTrailingIcon, restartLabelState,
                            restartKeyboardOptions, restartKeyboardActions, restartPadding, restartMaxLines, restartMinLines,
                            restartInteractionSource, restartFillHints, restartMaxLength, restartComposer,
                            UpdateChangedFlags.update(changed | 1), UpdateChangedFlags.update(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.block = new RestartBlock();
        }
    }
}
