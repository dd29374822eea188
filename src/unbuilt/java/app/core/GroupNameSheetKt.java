package app.core;

import androidx.compose.ui.node.e$a;

import fm.here.android.R;

public final class GroupNameSheetKt {
    /**
     * Composes a column with a title, a text field focused on start, and a confirm button. Bit 1
     * of defaults marks groupNameState as defaulted and bit 2 marks modifier.
     */
    public static final void GroupNameSheet(GroupNameState groupNameState, androidx.compose.ui.d modifier, Composer composer, int changed, int defaults) {
        ComposerImpl p = composer.startRestartGroup(-1949837571);
        int dirty;
        // Each parameter takes three bits of changed and dirty: the state uses mask 14 and the
        // modifier mask 112. Within a slot, 2 means same and 4 means changed; 6 is written for a
        // defaulted state.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (p.changed(groupNameState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.d sheetModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= p.changed(modifier) ? 32 : 16;
        }
        // Mask 91 keeps both parameter slots plus bit 0. A result of 18 (2 + 16) means both
        // arguments are unchanged and nothing forces a run, so the body can be skipped when the
        // composer allows it.
        if ((dirty & 91) == 18 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            if (modifierDefault != 0) {
                sheetModifier = companion;
            }
            androidx.compose.ui.d columnModifier = androidx.compose.foundation.layout.g.f(InsetsModifiers.windowInsetsPadding(androidx.compose.foundation.layout.h.d(androidx.compose.foundation.c.b(sheetModifier, SheetColors.background, SheetShape.INSTANCE), 1.0f), SystemInsets.sheetInsets), 16);
            LayoutAlignment.Horizontal alignment = ((AlignmentValues.Companion) null).columnAlignment;
            Arrangements.Spaced arrangement = Arrangements.spacedBy(32);
            p.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, p);
            p.startReplaceableGroup(-1323940314);
            int keyHash = p.compoundKeyHash;
            CompositionLocalValues localValues = p.currentCompositionLocalMap();
            e$a nodeFactory = UiNodeFactory.Companion.constructor;
            ComposableLambda2 content = LayoutContent.materialize(columnModifier);
            // The column node can only be emitted under a UiApplier. Any other applier fails here.
            if (!(p.applier instanceof UiApplier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            p.startReusableNode();
            // A node is created only while inserting. On recomposition the existing node is
            // reused.
            if (p.inserting) {
                p.createNode(nodeFactory);
            } else {
                p.useNode();
            }
            NodeUpdater.set(p, measurePolicy, UiNodeFactory.Companion.setMeasurePolicy);
            NodeUpdater.set(p, localValues, UiNodeFactory.Companion.setLocalValues);
            UiNodeFactory.Companion.KeyHashSetter keyHashSetter = UiNodeFactory.Companion.setKeyHash;
            // The key hash is written on insert, or when it differs from the remembered value.
            if (p.inserting || !Intrinsics.areEqual(p.rememberedValue(), keyHash)) {
                FlacExtractorLoader.applyConfig(keyHash, p, keyHash, keyHashSetter);
            }
            ContentGroups.startSkippable(0, content, new SkippableUpdater<>(p), p, 2058660585);
            androidx.compose.ui.d titleModifier = SizeModifiers.widthFraction(companion, 0.75f);
            TextComposables.text(StringResources.get(R.string.group_name_sheet_title, p), titleModifier, 0L, TextUnits.sp(16), null, FontWeights.titleWeight, null, 0L, null, 3, 0L, 0, false, 0, null, null, p, 199728, 0, 64980);
            p.startReplaceableGroup(245606364);
            Object rememberedValue = p.rememberedValue();
            Composer.Companion.EmptyValue empty = Composer.Companion.EMPTY;
            // The FocusRequester is created on first composition and then kept across
            // recompositions.
            if (rememberedValue == empty) {
                rememberedValue = new FocusRequester();
                p.updateRememberedValue(rememberedValue);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedValue;
            p.end(false);
            androidx.compose.ui.d fieldModifier = androidx.compose.ui.focus.b.a(companion, focusRequester);
            TextFieldValue textFieldValue = groupNameState.textValue;
            // Precedence for the field value: the current textValue, then initialText, then an
            // empty value. For example, initialText "Team" starts with the range 4..4.
            if (textFieldValue == null) {
                String initialText = groupNameState.initialText;
                if (initialText != null) {
                    // Cursor is placed at the end of the initial text.
                    textFieldValue = new TextFieldValue(initialText, ComposeUtils.textRange(initialText.length(), initialText.length()), 4);
                } else {
                    textFieldValue = null;
                }
                if (textFieldValue == null) {
                    textFieldValue = new TextFieldValue((String) null, 0L, 7);
                }
            }
            KeyboardOptions keyboardOptions = new KeyboardOptions(2, 0, 7, 22);
            p.startReplaceableGroup(245606888);
            // The action is rebuilt only when the state slot reads 4, meaning changed. A defaulted
            // state (6) keeps the first action created.
            boolean stateChanged = (dirty & 14) == 4;
            Object rememberedValue2 = p.rememberedValue();
            if (stateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new GroupNameDoneAction(groupNameState);
                p.updateRememberedValue(rememberedValue2);
            }
            Function1 doneAction = (Function1) rememberedValue2;
            p.end(false);
            KeyboardActions keyboardActions = new KeyboardActions(doneAction, null, 62);
            long textColor;
            TextStyle textStyle = new TextStyle(textColor = SheetColors.text, TextUnits.sp(26), FontWeights.fieldWeight, null, null, 0L, null, 0, 0L, null, 16777208);
            SolidColorPainter colorPainter = new SolidColorPainter(textColor);
            // The field accepts input unless the state is disabled.
            boolean enabled = !groupNameState.disabled;
            p.startReplaceableGroup(245606646);
            boolean stateChanged2 = (dirty & 14) == 4;
            Object rememberedValue3 = p.rememberedValue();
            if (stateChanged2 || rememberedValue3 == empty) {
                rememberedValue3 = new GroupNameValueChange(groupNameState);
                p.updateRememberedValue(rememberedValue3);
            }
            Function1 valueChange = (Function1) rememberedValue3;
            p.end(false);
            TextFields.basicTextField(textFieldValue, valueChange, fieldModifier, enabled, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, colorPainter, null, p, 102236160, 0, 48656);
            // The field carrying focusRequester is emitted above this call, so the requester is
            // already attached when focus is requested.
            FocusEffects.requestFocusOnStart(focusRequester, null, p, 6, 2);
            boolean selected = groupNameState.selected;
            boolean disabled = groupNameState.disabled;
            long buttonColor = SheetColors.button;
            p.startReplaceableGroup(245607335);
            // Same rule as the other callbacks: the click handler is recreated only for a changed
            // state.
            boolean stateChanged3 = (dirty & 14) == 4;
            Object rememberedValue4 = p.rememberedValue();
            if (stateChanged3 || rememberedValue4 == empty) {
                rememberedValue4 = new GroupNameConfirmClick(groupNameState);
                p.updateRememberedValue(rememberedValue4);
            }
            ResultSupplier confirmClick = (ResultSupplier) rememberedValue4;
            p.end(false);
            SheetButtons.button(confirmClick, null, selected, false, null, 0L, buttonColor, disabled, 0.0f, null, ButtonContents.content, p, 0, 6, 826);
            // Closes the node and the column groups opened before the title.
            LayoutGroupEnds.endColumn(p, false, true, false, false);
        }
        RecomposeScope scope = p.endRestartGroup();
        if (scope != null) {
            // The restart block passes the original changed and defaults values, so a restart
            // resolves the defaults the same way again.
            scope.block = new GroupNameSheetRestart(groupNameState, sheetModifier, changed, defaults);
        }
    }
}
