/*
 * Draws a Compose text field with a label, a hint, optional leading and trailing icons, a
 * status-coloured border and a supporting message. textField takes a plain String, keeps the full
 * TextFieldValue (text plus selection) in remembered state, and reports a change only when the
 * text itself differs. It then calls coreTextField, which works on a TextFieldValue. coreTextField
 * resolves defaults and derives an accent colour from the FieldStatus. It emits a column holding
 * TextFields.basicTextField, wrapped in a background and border, followed by the supporting text.
 * Typed input passes through a remembered handler that cuts the text to maxLength plus 50 before
 * onValueChange sees it, while autofill values go to onValueChange directly. Each function
 * registers a restart block that calls it again with its resolved arguments.
 */
package app.core;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.autofill.AutofillType;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import java.util.Collections;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.NoWhenBranchMatchedException;

/**
 * Has no fields besides two immutable shared styles, so all per-field state lives in the slots
 * remembered by the composer at each call site.
 */
public final class TextFieldKt {
    /**
     * Style for the supporting message under the field, built once at class load from medium
     * weight and the values Dp.of(12) and Dp.of(16).
     */
    public static final TextStyle supportingTextStyle = TextStyles.create(0L, Dp.of(12), FontWeight.Companion.getMedium(), null, null, 0L, null, 0, Dp.of(16), null, 16646137);
    /**
     * Style used when the caller defaults textStyle (bit 32 of defaults); normal weight with
     * Dp.of(16).
     */
    public static final TextStyle defaultTextStyle = TextStyles.create(0L, Dp.of(16), FontWeight.Companion.getNormal(), null, null, 0L, null, 0, 0L, null, 16777209);

    /**
     * Each parameter owns a three-bit slot in a flag word, starting at mask 14 and moving up three
     * bits per parameter: value through trailingIcon go in changed, and labelState through
     * maxLength go in changed1. defaults has one bit per parameter, from 1 for value up to 262144
     * for maxLength. value and onValueChange are captured by the handlers and by the restart
     * block, so they must be non-null.
     */
    public static final void coreTextField(final TextFieldValue value, final Function1<? super TextFieldValue, Unit> onValueChange,
            Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, String label,
            String placeholder, Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, FieldStatus labelState,
            VisualTransformation keyboardOptionsHolder, KeyboardOptions keyboardActionsHolder,
            KeyboardActions textFieldPadding, int maxLines, int minLines, MutableInteractionSource interactionSource,
            Set<AutofillType> slicedList, int maxLength, Composer composer, final int changed,
            final int changed1, final int defaults) {
        // dirty and dirty1 start as the caller's flags, and only slots the caller left at zero are
        // filled in below by asking the composer.
        int dirty = changed;
        int dirty1 = changed1;
        // Throws at once when a Java caller passes null, before any group is opened.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        // Opens the restart group that the single endRestartGroup call below closes on both the
        // skip path and the full path.
        Composer composerImpl = composer.startRestartGroup(-1760491814);
        // Example for the first slot: a defaulted value writes 6, so it is never compared.
        // Otherwise a zero slot becomes 4 when the composer reports a change and 2 when it does
        // not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Function parameters use changedInstance, which compares by identity, so a new lambda
            // on every call always counts as changed.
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
        // From labelState onward the slots restart at mask 14, this time in dirty1.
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
        // A defaulted textFieldPadding gets 1024, the unchanged pattern, rather than the defaulted
        // pattern other slots get; the slot is wiped again once the default is fetched.
        if ((changed1 & 7168) == 0) {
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
        // Each of these ends up holding the caller's argument or its default, and these are the
        // values the restart block replays.
        Modifier actualModifier;
        TextStyle actualTextStyle;
        String actualLabel;
        Function2 actualLeadingIcon;
        Function2 actualTrailingIcon;
        FieldStatus actualLabelState;
        VisualTransformation actualKeyboardOptions;
        KeyboardOptions actualKeyboardActions;
        KeyboardActions actualPadding;
        MutableInteractionSource actualInteractionSource;
        Set actualFillHints;
        String actualPlaceholder;
        // Skips the whole body only when both masked flag words match their fixed patterns and the
        // composer allows skipping. The previous output stays in place and the raw arguments are
        // kept so the restart block can capture them.
        if ((dirty & 1533916891) == 306783378 && (191739611 & dirty1) == 38347922 && composerImpl.getSkipping()) {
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
            // Defaults are computed inside their own group so the composer can tell on later
            // passes whether they must be recomputed.
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Bit 0 of changed is set by the restart block. When it is set and the defaults are
            // still valid, the arguments already hold values resolved on an earlier pass, so they
            // are reused rather than defaulted again.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Clears the textFieldPadding slot just as the first pass does, so a replayed call
                // sends basicTextField the same flags as the original call.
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
                // A set bit in defaults replaces the argument with its fallback; a clear bit keeps
                // what the caller passed, including null.
                actualModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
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
                // A defaulted status is FieldStatus.Normal, which gives the theme content colour
                // and an empty supporting text below.
                actualLabelState = (defaults & 1024) != 0 ? FieldStatus.Normal.INSTANCE : labelState;
                actualKeyboardOptions = (defaults & 2048) != 0 ? VisualTransformation.Companion.getNone() : keyboardOptionsHolder;
                actualKeyboardActions = (defaults & 4096) != 0 ? KeyboardOptions.Companion.getDefault() : keyboardActionsHolder;
                if ((defaults & 8192) != 0) {
                    actualPadding = KeyboardActions.Companion.getDefault();
                    // A new KeyboardActions is created here, so its slot is cleared. This leaves
                    // 'uncertain' in place of 'same' for the callee.
                    dirty1 &= -7169;
                } else {
                    actualPadding = textFieldPadding;
                }
                // The maxLines and minLines defaults are both 1, which makes singleLine true
                // further down.
                if ((defaults & 16384) != 0) {
                    maxLines = 1;
                }
                if ((defaults & 32768) != 0) {
                    minLines = 1;
                }
                // A defaulted interaction source is read from its own remembered slot, and
                // InteractionSources.rememberNew supplies it only when that slot is empty, so
                // focus tracking keeps one source across passes.
                if ((defaults & 65536) != 0) {
                    composerImpl.startReplaceableGroup(2107008668);
                    Object remembered = composerImpl.rememberedValue();
                    actualInteractionSource = (MutableInteractionSource) (remembered == empty ? InteractionSources.rememberNew(composerImpl) : remembered);
                    composerImpl.endReplaceableGroup();
                } else {
                    actualInteractionSource = interactionSource;
                }
                // An empty set makes the autofill branch below add nothing to the modifier.
                actualFillHints = (defaults & 131072) != 0 ? Collections.emptySet() : slicedList;
                // With this default, LengthLimitHandler lets text grow to 1050 characters before
                // cutting it.
                if ((defaults & 262144) != 0) {
                    maxLength = 1000;
                }
            }
            composerImpl.endDefaults();
            // Normal and Hidden use the theme content colour, Error uses Palette.onSurface and
            // Success uses Palette.onSurfaceVariant. Any other FieldStatus subtype throws
            // NoWhenBranchMatchedException, so a new subtype needs a branch here and in the
            // supporting-text switch below.
            composerImpl.startReplaceableGroup(2107008825);
            FieldStatus.Normal emptyState = FieldStatus.Normal.INSTANCE;
            long accentColor;
            if (Intrinsics.areEqual(actualLabelState, emptyState) || Intrinsics.areEqual(actualLabelState, FieldStatus.Hidden.INSTANCE)) {
                accentColor = (Theme.contentColor(composerImpl));
            } else if (actualLabelState instanceof FieldStatus.Error) {
                accentColor = Palette.onSurface;
            } else {
                if (!(actualLabelState instanceof FieldStatus.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                accentColor = Palette.onSurfaceVariant;
            }
            composerImpl.endReplaceableGroup();
            // The value 4 appears twice in PaddingFactory.create for the background shape and is
            // reused in the modifier of the supporting text.
            float smallSpacing = 4;
            Shape shape = PaddingFactory.create(smallSpacing, smallSpacing, 0.0F, 0.0F, 12);
            Modifier minHeightModifier = androidx.compose.foundation.layout.e.a(actualModifier, IntrinsicSize.Min);
            // Emits the outer column node with a top arrangement and start alignment; the field
            // and the supporting text become its children.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = Materializers.materializerOf(minHeightModifier);
            // Stops before any node is created when the composer's applier is not an Applier.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // The node is created only while inserting; on recomposition the existing node is
            // reused and only the setters below run.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositionGroup = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insert or when the remembered hash differs, not on every
            // pass.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.update(keyHash, composerImpl, keyHash, setCompositionGroup);
            }
            Materializers.invokeContent(0, content, new SkippableUpdater<>(composerImpl), composerImpl, 2058660585);
            // Single-line mode comes only from maxLines: the default of 1 gives true, while
            // maxLines 3 gives false even when minLines is also 3.
            boolean singleLine = maxLines == 1;
            TextStyle resolvedStyle = TextStyles.resolve(actualTextStyle, composerImpl, 0);
            // dirty1 >> 18 & 14 moves the interactionSource slot (mask 3670016) down to mask 14,
            // the first-parameter slot of collectIsFocusedAsState. Reading the resulting State
            // later subscribes this scope, so a focus change triggers recomposition.
            final State focusedState = FocusInteractionKt.collectIsFocusedAsState(actualInteractionSource, composerImpl, dirty1 >> 18 & 14);
            composerImpl.startReplaceableGroup(618320067);
            Modifier fieldModifier = androidx.compose.foundation.layout.h.d(Modifier.Companion, 1.0F);
            if (!actualFillHints.isEmpty()) {
                composerImpl.startReplaceableGroup(2090897066);
                // The fill handler captures both value and onValueChange, so it is rebuilt when
                // either slot reads as changed (4 for value, 32 for onValueChange). Slots marked
                // as unchanged or defaulted keep the remembered handler.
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
                            // Example: a fill of "abc" has length 3 and builds the range (3, 3),
                            // placing the cursor after the last character. The filled value goes
                            // straight to onValueChange, bypassing the length limit applied to
                            // typed input.
                            String fill = (String) argument;
                            Intrinsics.checkNotNullParameter(fill, "fill");
                            int length = fill.length();
                            long selection = ComposeUtils.textRange(length, length);
                            TextFieldValue filled = TextFieldValues.copy(value, fill, selection);
                            onValueChange.invoke(filled);
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedFill = new FillHandler();
                    composerImpl.updateRememberedValue(rememberedFill);
                }
                Function1 onFill = (Function1) rememberedFill;
                composerImpl.endReplaceableGroup();
                Intrinsics.checkNotNullParameter(fieldModifier, "<this>");
                Intrinsics.checkNotNullParameter(onFill, "onFill");
                // The hints and the remembered handler are given to FillModifierFactory, and
                // fieldModifier is replaced by the result of androidx.compose.ui.c.a with that
                // factory.
                FillModifierFactory fillFactory = new FillModifierFactory(actualFillHints, onFill);
                fieldModifier = androidx.compose.ui.c.a(fieldModifier, InspectableValueKt.getNoInspectorInfo(), fillFactory);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-71996353);
            composerImpl.endReplaceableGroup();
            // In the dark theme the background is a fixed ARGB constant; in the light theme it is
            // derived from Palette.disabledElements with 0.12.
            composerImpl.startReplaceableGroup(-1542892154);
            long backgroundColor;
            if (Theme.isDark(composerImpl)) {
                backgroundColor = TimestampConverter.fromArgb(4294572537L);
            } else {
                backgroundColor = Dp.b(Palette.disabledElements, 0.12F);
            }
            composerImpl.endReplaceableGroup();
            Modifier backgroundModifier = androidx.compose.foundation.c.b(fieldModifier, backgroundColor, shape);
            composerImpl.startReplaceableGroup(618320367);
            Color3 border;
            // Disabled takes priority over focus. A disabled field gets Color3(1, …) from
            // Palette.disabledElements with 0.38, an unfocused field gets Color3(1, …) from the
            // accent with 0.5, and a focused field gets Color3(2, accentColor).
            if (!enabled) {
                long disabledColor = Palette.disabledElements;
                composerImpl.startReplaceableGroup(1772483679);
                composerImpl.endReplaceableGroup();
                border = new Color3(1, Dp.b(disabledColor, 0.38F));
            } else if (!(Boolean) focusedState.getValue()) {
                border = new Color3(1, Dp.b(accentColor, 0.5F));
            } else {
                border = new Color3(2, accentColor);
            }
            composerImpl.endReplaceableGroup();
            Modifier boxModifier = androidx.compose.foundation.layout.h.a(androidx.compose.ui.draw.a.c(backgroundModifier,
                    new ContentDrawer(border.width, border)), 280, 56);
            // The cursor brush comes from the colour of the resolved text style, so the cursor
            // matches the text colour.
            Brush cursorBrush = TextFields.solidBrush(Dp.b(TextStyles.color(resolvedStyle), 1.0F));
            composerImpl.startReplaceableGroup(618320788);
            // Rebuilt when maxLength reads as changed (67108864 in its dirty1 slot) or
            // onValueChange reads as changed (32), because the handler captures both.
            int limitInvalid = ((dirty1 & 234881024) == 67108864 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object rememberedLimit = composerImpl.rememberedValue();
            if (limitInvalid != 0 || rememberedLimit == empty) {
                // maxLength is copied into a final local so the handler keeps the limit in force
                // at the time it was built, until the next rebuild.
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
                        // Example: with maxLength 1000, maxChars is 1050. A 1200-character paste
                        // is cut to its first 1050 characters, while a 600-character text passes
                        // whole, because the end index is the smaller of maxChars and the text
                        // length.
                        int maxChars = limit + 50;
                        AnnotatedString text = it.getAnnotatedString();
                        int length = text.getText().length();
                        // subSequence is taken on the AnnotatedString rather than the plain text,
                        // so the cut value is still built with TextFieldValues.copy from the
                        // incoming value.
                        TextFieldValue limited = TextFieldValues.copy(it, text.subSequence(0, maxChars > length ? length : maxChars));
                        onValueChange.invoke(limited);
                        return Unit.INSTANCE;
                    }
                }
                rememberedLimit = new LengthLimitHandler();
                composerImpl.updateRememberedValue(rememberedLimit);
            }
            Function1 onLimitedChange = (Function1) rememberedLimit;
            composerImpl.endReplaceableGroup();
            // The resolved values are copied into final locals so DecorationBox can capture them.
            final boolean enabledForDecoration = enabled;
            final Function2 leading = actualLeadingIcon;
            final Function2 trailing = actualTrailingIcon;
            final String labelText = actualLabel;
            final String placeholderText = actualPlaceholder;
            final TextStyle baseStyle = actualTextStyle;
            // Builds the content passed to basicTextField as its decoration box. It emits a row
            // with the leading icon, a 16 spacer, and a weighted column holding the floating label
            // above a box with the editable text and the hint. A second 16 spacer and the trailing
            // icon close the row.
            final class DecorationBox extends Lambda implements Function3 {
                public DecorationBox() {
                    super(3);
                }

                @Override
                public final Object invoke(Object first, Object second, Object third) {
                    Function2 innerTextField = (Function2) first;
                    Composer inner = (Composer) second;
                    int intValue = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // The innerTextField slot gets 4 when the composer sees a new instance and 2
                    // otherwise. The body is skipped only when the masked flags match the fixed
                    // pattern and skipping is allowed.
                    int dirtyInner = (intValue & 14) == 0 ? intValue | (inner.changedInstance(innerTextField) ? 4 : 2) : intValue;
                    if ((dirtyInner & 91) == 18 && inner.getSkipping()) {
                        inner.skipToGroupEnd();
                    } else {
                        inner.startReplaceableGroup(2090898504);
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier rowModifier;
                        // A disabled field draws the whole row at alpha 0.38, with icons, label
                        // and text all dimmed together.
                        if (!enabledForDecoration) {
                            inner.startReplaceableGroup(1772483679);
                            inner.endReplaceableGroup();
                            rowModifier = AlphaKt.alpha(companion, 0.38F);
                        } else {
                            rowModifier = companion;
                        }
                        inner.endReplaceableGroup();
                        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                        TextStyle placeholderBase = baseStyle;
                        inner.startReplaceableGroup(693286680);
                        // The row centres its children vertically, so icons of different heights
                        // line up with the text column.
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, vertical, inner);
                        inner.startReplaceableGroup(-1323940314);
                        int rowKeyHash = inner.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = inner.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        Function3 rowContent = Materializers.materializerOf(rowModifier);
                        if (!(inner.getApplier() instanceof Applier)) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        inner.startReusableNode();
                        if (inner.getInserting()) {
                            inner.createNode(nodeConstructor);
                        } else {
                            inner.useNode();
                        }
                        // The three node setters are fetched once and reused for the row, the
                        // column and the box nodes below.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(inner, rowPolicy, setMeasurePolicy);
                        Function2 setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(inner, rowLocals, setDensity);
                        Function2 setGroup = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (inner.getInserting() || !Intrinsics.areEqual(inner.rememberedValue(), rowKeyHash)) {
                            CompositeKeys.update(rowKeyHash, inner, rowKeyHash, setGroup);
                        }
                        Materializers.invokeContent(0, rowContent, new SkippableUpdater<>(inner), inner, 2058660585);
                        inner.startReplaceableGroup(286910727);
                        Function2<Composer, Integer, Unit> leadingContent = leading;
                        // A null icon emits nothing, and the 16 spacers still surround the text
                        // column.
                        if (leadingContent != null) {
                            leadingContent.invoke(inner, 0);
                        }
                        inner.endReplaceableGroup();
                        float spacing = 16;
                        FlowHelpers.Spacer(androidx.compose.foundation.layout.h.n(companion, spacing), inner);
                        // The weight is the constant 1.0, so this check always passes.
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero"
                                    .toString());
                        }
                        Modifier weightModifier = androidx.compose.foundation.layout.g.h(sv1.d(companion, 1.0F), 0.0F, 8, 1);
                        inner.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), inner);
                        inner.startReplaceableGroup(-1323940314);
                        int columnKeyHash = inner.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = inner.getCurrentCompositionLocalMap();
                        Function3 columnContent = Materializers.materializerOf(weightModifier);
                        if (!(inner.getApplier() instanceof Applier)) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        inner.startReusableNode();
                        if (inner.getInserting()) {
                            inner.createNode(nodeConstructor);
                        } else {
                            inner.useNode();
                        }
                        Updater.set(inner, columnPolicy, setMeasurePolicy);
                        Updater.set(inner, columnLocals, setDensity);
                        if (inner.getInserting() || !Intrinsics.areEqual(inner.rememberedValue(), columnKeyHash)) {
                            CompositeKeys.update(columnKeyHash, inner, columnKeyHash, setGroup);
                        }
                        Materializers.invokeContent(0, columnContent, new SkippableUpdater<>(inner), inner, 2058660585);
                        inner.startReplaceableGroup(1964577908);
                        // shownText starts as the label and may be swapped for the placeholder
                        // below, so one variable feeds both the floating label and the hint.
                        String shownText = labelText;
                        TextFieldValue current = value;
                        State<Boolean> focusState = (State<Boolean>) focusedState;
                        // The small label is shown above the field while it is focused or not empty
                        if (shownText != null && (focusState.getValue().booleanValue() || current.getText().length() > 0)) {
                            FontWeight fontWeight = FontWeight.Companion.getLight();
                            q7d.b(shownText, null, 0L, Dp.of(12), null, fontWeight, null, 0L, null, 0, 0L, 0, false, 0, null, null, inner,
                                    199680, 0, 65494);
                        }
                        inner.endReplaceableGroup();
                        inner.startReplaceableGroup(733328855);
                        // The box centres its contents at the start edge, with the editable text
                        // and the hint stacked in it.
                        MeasurePolicy boxPolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignment.Companion.getCenterStart(), true, inner);
                        inner.startReplaceableGroup(-1323940314);
                        int boxKeyHash = inner.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = inner.getCurrentCompositionLocalMap();
                        Function3 boxContent = Materializers.materializerOf(companion);
                        if (!(inner.getApplier() instanceof Applier)) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        inner.startReusableNode();
                        if (inner.getInserting()) {
                            inner.createNode(nodeConstructor);
                        } else {
                            inner.useNode();
                        }
                        Updater.set(inner, boxPolicy, setMeasurePolicy);
                        Updater.set(inner, boxLocals, setDensity);
                        if (inner.getInserting() || !Intrinsics.areEqual(inner.rememberedValue(), boxKeyHash)) {
                            CompositeKeys.update(boxKeyHash, inner, boxKeyHash, setGroup);
                        }
                        Materializers.invokeContent(0, boxContent, new SkippableUpdater<>(inner), inner, 2058660585);
                        // The editable text is emitted before the hint, so the hint comes after it
                        // in the same box. Only the innerTextField slot (dirtyInner & 14) is
                        // forwarded.
                        innerTextField.invoke(inner, dirtyInner & 14);
                        // While focused the placeholder takes the place of the label as hint text
                        if (focusState.getValue().booleanValue()) {
                            shownText = placeholderText;
                        }
                        inner.startReplaceableGroup(1964578321);
                        // Example with label "Name" and placeholder "Ann": an empty unfocused
                        // field shows "Name" here and no floating label. Once focused it shows
                        // "Ann" here and "Name" above. A null placeholder leaves no hint while
                        // focused, and any text hides the hint entirely.
                        if (shownText != null && current.getText().length() == 0) {
                            // The hint is passed alpha 0.5 and baseStyle merged with bold weight,
                            // so it keeps the caller's size and colour.
                            q7d.b(shownText, AlphaKt.alpha(companion, 0.5F), 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null,
                                    placeholderBase.merge(TextStyles.create(0L, 0L, FontWeight.Companion.getBold(), null, null, 0L, null, 0, 0L, null, 16777211)), inner, 48, 0, 32764);
                        }
                        inner.endReplaceableGroup();
                        // These ends close, in reverse order, the box, column and row groups and
                        // nodes opened above; their count must match the starts, or the composer's
                        // group stack is left unbalanced.
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                        // The trailing spacer mirrors the leading one, keeping 16 on each side of
                        // the text column.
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
            // Wraps DecorationBox under a fixed key so the composer can track it and restart it
            // separately; the key must stay the same across passes.
            Function3 decorationBox = ComposableLambdas.composableLambda(2056485466, composerImpl, new DecorationBox());
            // Slots are moved to basicTextField's parameter positions. dirty1 << 12 lifts
            // keyboardActionsHolder (mask 896) to mask 3670016 and textFieldPadding (7168) to
            // 29360128, and dirty1 << 15 lifts maxLines to 1879048192. In the second word,
            // minLines, the visual transformation and interactionSource land in slots 0, 1 and 3,
            // 196608 is the defaulted pattern 48 moved to decorationBox's slot, and defaults 4096
            // requests the default for the null argument.
            int shifted = dirty1 << 12;
            TextFields.basicTextField(value, onLimitedChange, boxModifier, enabled, readOnly, resolvedStyle, actualKeyboardActions,
                    actualPadding, singleLine, maxLines, minLines, actualKeyboardOptions, null, actualInteractionSource, cursorBrush,
                    decorationBox, composerImpl,
                    dirty & 57344 | (dirty & 14 | dirty & 7168) | shifted & 3670016 | shifted & 29360128 | dirty1 << 15 & 1879048192,
                    dirty1 >> 15 & 14 | 196608 | dirty1 & 112 | dirty1 >> 9 & 7168, 4096);
            String supportingText;
            // Normal yields an empty string, so the supporting slot is still emitted; Hidden
            // yields null and emits nothing; Error and Success show their own message.
            if (Intrinsics.areEqual(actualLabelState, emptyState)) {
                supportingText = "";
            } else if (Intrinsics.areEqual(actualLabelState, FieldStatus.Hidden.INSTANCE)) {
                supportingText = null;
            } else if (actualLabelState instanceof FieldStatus.Error) {
                supportingText = ((FieldStatus.Error) actualLabelState).message;
            } else {
                if (!(actualLabelState instanceof FieldStatus.Success)) {
                    throw new NoWhenBranchMatchedException();
                }
                supportingText = ((FieldStatus.Success) actualLabelState).message;
            }
            composerImpl.startReplaceableGroup(2107012340);
            if (supportingText != null) {
                Alignment.Horizontal supportingAlignment = Alignment.Companion.getEnd();
                // The supporting text is aligned to the end and drawn in accentColor, so it shares
                // its status colour with the border.
                q7d.b(supportingText, androidx.compose.foundation.layout.g.h(new HorizontalAlignElement(supportingAlignment), 0.0F, smallSpacing, 1),
                        accentColor, 0L, null, null, null, 0L, null, 6, 0L, 0, false, 0, null, supportingTextStyle, composerImpl, 0, 196608, 32248);
            }
            GroupEnds.endLayoutGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing in this body can trigger a restart; otherwise
        // the restart block is registered.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block captures the resolved values, not the raw arguments, and passes
            // changed | 1 so the replay keeps them instead of applying defaults again; defaults
            // itself is passed unchanged.
            final Modifier restartModifier = actualModifier;
            final boolean restartEnabled = enabled;
            final boolean restartReadOnly = readOnly;
            final TextStyle restartTextStyle = actualTextStyle;
            final String restartLabel = actualLabel;
            final String restartPlaceholder = actualPlaceholder;
            final Function2 restartLeadingIcon = actualLeadingIcon;
            final Function2 restartTrailingIcon = actualTrailingIcon;
            final FieldStatus restartLabelState = actualLabelState;
            final VisualTransformation restartKeyboardOptions = actualKeyboardOptions;
            final KeyboardOptions restartKeyboardActions = actualKeyboardActions;
            final KeyboardActions restartPadding = actualPadding;
            final int restartMaxLines = maxLines;
            final int restartMinLines = minLines;
            final MutableInteractionSource restartInteractionSource = actualInteractionSource;
            final Set restartFillHints = actualFillHints;
            final int restartMaxLength = maxLength;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // value and onValueChange are replayed as captured, and
                    // RecomposeFlags.updateChangedFlags adjusts both flag words for the new call.
                    TextFieldKt.coreTextField(value, onValueChange, restartModifier, restartEnabled, restartReadOnly, restartTextStyle,
                            restartLabel, restartPlaceholder, restartLeadingIcon, restartTrailingIcon, restartLabelState,
                            restartKeyboardOptions, restartKeyboardActions, restartPadding, restartMaxLines, restartMinLines,
                            restartInteractionSource, restartFillHints, restartMaxLength, restartComposer,
                            RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartBlock());
        }
    }

    /**
     * String-only variant with the same parameters, flag words and defaults bits as coreTextField.
     * The caller owns only the text; selection lives in remembered state here, and onValueChange
     * receives plain strings.
     */
    public static final void textField(final String value, final Function1<? super String, Unit> onValueChange,
            Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, String label,
            String placeholder, Function2<? super Composer, ? super Integer, Unit> leadingIcon,
            Function2<? super Composer, ? super Integer, Unit> trailingIcon, FieldStatus labelState,
            VisualTransformation keyboardOptionsHolder, KeyboardOptions keyboardActionsHolder,
            KeyboardActions textFieldPadding, int maxLines, int minLines, MutableInteractionSource interactionSource,
            Set<AutofillType> slicedList, int maxLength, Composer composer, final int changed,
            final int changed1, final int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // The same null checks as coreTextField, because value and onValueChange are captured by
        // the remembered handler and the restart block.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        // Opens this function's own restart group, under a key different from coreTextField's.
        Composer composerImpl = composer.startRestartGroup(1891517639);
        // The slot flags are filled in exactly as in coreTextField, one three-bit slot per
        // parameter.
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
            // The result matches coreTextField despite the inverted condition: a defaulted or
            // unchanged padding gives 1024, and a changed one gives 2048.
            dirty1 |= (defaults & 8192) != 0 || !composerImpl.changed(textFieldPadding) ? 1024 : 2048;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            // Written with a negated test, but the result is the same: unchanged gives 8192 and
            // changed gives 16384.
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
        Modifier actualModifier;
        TextStyle actualTextStyle;
        String actualLabel;
        String actualPlaceholder;
        Function2 actualLeadingIcon;
        Function2 actualTrailingIcon;
        FieldStatus actualLabelState;
        VisualTransformation actualKeyboardOptions;
        KeyboardOptions actualKeyboardActions;
        KeyboardActions actualPadding;
        MutableInteractionSource actualInteractionSource;
        Set actualFillHints;
        // Skipping here also skips the nested coreTextField call, leaving the previous output in
        // place.
        if ((dirty & 1533916891) == 306783378 && (191739611 & dirty1) == 38347922 && composerImpl.getSkipping()) {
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
            // A replay from the restart block reuses the already-resolved arguments instead of
            // applying defaults again.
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
                // Default fallbacks match coreTextField one for one, so defaulting here or there
                // gives the same field.
                if ((defaults & 4) != 0) {
                    actualModifier = Modifier.Companion;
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
                actualLabelState = (defaults & 1024) != 0 ? FieldStatus.Normal.INSTANCE : labelState;
                actualKeyboardOptions = (defaults & 2048) != 0 ? VisualTransformation.Companion.getNone() : keyboardOptionsHolder;
                actualKeyboardActions = (defaults & 4096) != 0 ? KeyboardOptions.Companion.getDefault() : keyboardActionsHolder;
                if ((defaults & 8192) != 0) {
                    actualPadding = KeyboardActions.Companion.getDefault();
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
                // The interaction source is remembered at this level, so the one passed down is no
                // longer defaulted and coreTextField uses it as is.
                if ((defaults & 65536) != 0) {
                    composerImpl.startReplaceableGroup(2107006292);
                    Object remembered = composerImpl.rememberedValue();
                    actualInteractionSource = (MutableInteractionSource) (remembered == Composer.Companion.getEmpty() ? InteractionSources.rememberNew(composerImpl) : remembered);
                    composerImpl.endReplaceableGroup();
                } else {
                    actualInteractionSource = interactionSource;
                }
                actualFillHints = (defaults & 131072) != 0 ? Collections.emptySet() : slicedList;
                if ((defaults & 262144) != 0) {
                    maxLength = 1000;
                }
            }
            composerImpl.endDefaults();
            // Keeps the full field value (selection included) across recompositions
            composerImpl.startReplaceableGroup(2107006458);
            Object rememberedState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created only when the slot is empty, from the first text seen. Later text from the
            // caller is merged in below instead of recreating the state.
            if (rememberedState == empty) {
                rememberedState = SnapshotStates.mutableStateOf(TextFieldValues.create(value, 0L, 6), EqualityPolicy.DEFAULT);
                composerImpl.updateRememberedValue(rememberedState);
            }
            final MutableState fieldValueState = (MutableState) rememberedState;
            composerImpl.endReplaceableGroup();
            // fieldValue combines the remembered value with the caller's current string through
            // TextFieldValues.copy, so the shown text always follows the value argument.
            TextFieldValue fieldValue = TextFieldValues.copy((TextFieldValue) fieldValueState.getValue(), value);
            composerImpl.startReplaceableGroup(2107006601);
            // lastText is recreated with the caller's text whenever the value slot reads as
            // changed (4), so it never lags behind an external update.
            int valueChanged = (dirty & 14) == 4 ? 1 : 0;
            Object rememberedText = composerImpl.rememberedValue();
            if (valueChanged != 0 || rememberedText == empty) {
                rememberedText = SnapshotStates.mutableStateOf(value, EqualityPolicy.DEFAULT);
                composerImpl.updateRememberedValue(rememberedText);
            }
            final MutableState lastText = (MutableState) rememberedText;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(2107006705);
            // The non-short-circuit | makes composer.changed(lastText) run on every pass, keeping
            // the slots it records in step. The handler is rebuilt when lastText was just
            // recreated or when onValueChange reads as changed (32).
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
                        // Example: moving the cursor in "ca" stores the new selection while
                        // textChanged stays false, so the caller hears nothing. Typing "t" gives
                        // "cat", which differs from "ca", so the caller receives "cat".
                        fieldValueState.setValue(newValue);
                        MutableState<String> textState = lastText;
                        String previous = textState.getValue();
                        AnnotatedString annotated = newValue.getAnnotatedString();
                        boolean textChanged = !Intrinsics.areEqual(previous, annotated.getText());
                        String newText = annotated.getText();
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
            composerImpl.endReplaceableGroup();
            // The slots for value and onValueChange (masks 14 and 112) and bit 0 are left at zero,
            // so coreTextField compares fieldValue and handler itself; every other slot is
            // forwarded unchanged. defaults is 0 because all values are already resolved.
            coreTextField(fieldValue, handler, actualModifier, enabled, readOnly, actualTextStyle, actualLabel, actualPlaceholder,
                    actualLeadingIcon, actualTrailingIcon, actualLabelState, actualKeyboardOptions, actualKeyboardActions,
                    actualPadding, maxLines, minLines, actualInteractionSource, actualFillHints, maxLength, composerImpl,
                    dirty & 896 | dirty & 7168 | dirty & 57344 | dirty & 458752 | dirty & 3670016 | dirty & 29360128
                    | dirty & 234881024 | dirty & 1879048192,
                    dirty1 & 14 | dirty1 & 112 | dirty1 & 896 | dirty1 & 7168 | dirty1 & 57344 | dirty1 & 458752 | dirty1 & 3670016
                    | dirty1 & 29360128 | dirty1 & 234881024, 0);
        }
        // Registers a restart block only when the composer returns a scope.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // As in coreTextField, the replay captures the resolved values and passes changed | 1
            // so defaults are not applied again.
            final Modifier restartModifier = actualModifier;
            final boolean restartEnabled = enabled;
            final boolean restartReadOnly = readOnly;
            final TextStyle restartTextStyle = actualTextStyle;
            final String restartLabel = actualLabel;
            final String restartPlaceholder = actualPlaceholder;
            final Function2 restartLeadingIcon = actualLeadingIcon;
            final Function2 restartTrailingIcon = actualTrailingIcon;
            final FieldStatus restartLabelState = actualLabelState;
            final VisualTransformation restartKeyboardOptions = actualKeyboardOptions;
            final KeyboardOptions restartKeyboardActions = actualKeyboardActions;
            final KeyboardActions restartPadding = actualPadding;
            final int restartMaxLines = maxLines;
            final int restartMinLines = minLines;
            final MutableInteractionSource restartInteractionSource = actualInteractionSource;
            final Set restartFillHints = actualFillHints;
            final int restartMaxLength = maxLength;
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    Composer restartComposer = (Composer) first;
                    ((Number) second).intValue();
                    // Replays textField itself, not coreTextField, so the remembered text state
                    // and handler are read again on restart.
                    TextFieldKt.textField(value, onValueChange, restartModifier, restartEnabled, restartReadOnly, restartTextStyle,
                            restartLabel, restartPlaceholder, restartLeadingIcon, restartTrailingIcon, restartLabelState,
                            restartKeyboardOptions, restartKeyboardActions, restartPadding, restartMaxLines, restartMinLines,
                            restartInteractionSource, restartFillHints, restartMaxLength, restartComposer,
                            RecomposeFlags.updateChangedFlags(changed | 1), RecomposeFlags.updateChangedFlags(changed1), defaults);
                    return Unit.INSTANCE;
                }
            }
            recomposeScope.updateScope(new RestartBlock());
        }
    }
}
