/*
 * Compose UI for editing a profile mood: a full-width column with background, padded for the
 * navigation bar, holding a bold centred title, a text field for the mood, a colour selector and a
 * font selector, with 24-unit spacers between them. Every value shown is read from
 * TextEditorState, and every edit goes back to it through the MoodTextChanged, MoodInputDone,
 * MoodColorChanged and MoodFontChanged callbacks. Each callback is remembered on first composition
 * and rebuilt only when the state argument is marked changed. A FocusRequester remembered across
 * recompositions is attached to the text field and handed to FocusEffects.requestOnStart.
 */
package app.core;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import fm.here.android.R;

public final class ProfileMoodSection {
    public static final void content(TextEditorState state, Modifier modifier, Composer composer, int changed,
            int defaults) {
        Composer impl = composer.startRestartGroup(-304311784);
        // Bit 1 and bit 2 of defaults mark omitted state and modifier arguments.
        int dirty;
        // dirty holds a group of bits per argument: for state, 4 means changed and 2 unchanged;
        // for modifier, 32 and 16. An omitted argument gets 6 or 0x30, and bits the caller already
        // set in changed are kept unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (impl.changed(state) ? 4 : 2) | changed;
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
            dirty |= impl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // 18 is 2 | 16, so this test passes only when state and modifier are both unchanged and no
        // other masked bit is set. A changed argument writes 4 or 32 instead and fails it, while
        // an omitted one (6 or 0x30) still masks to 2 or 16 and passes.
        if ((dirty & 0x5b) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier.Companion empty = Modifier.Companion;
            if (modifierDefault != 0) {
                // An omitted modifier becomes Modifier.Companion, the empty modifier;
                // currentModifier keeps this value, and the restart scope at the end receives it.
                currentModifier = empty;
            }
            Modifier columnModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.h.d(
                    androidx.compose.foundation.c.b(currentModifier, AppColors.background, DefaultShapes.background),
                    1.0F));
            float bottomPadding;
            // 24 serves both as bottomPadding for the column and as the height of every spacer
            // between the parts.
            float spacing = bottomPadding = 24;
            Modifier paddedModifier = androidx.compose.foundation.layout.g.j(columnModifier, 0.0F, 16, 0.0F,
                    bottomPadding, 5);
            impl.startReplaceableGroup(-483455358);
            MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                    ((Alignments.Companion) null).start, impl);
            impl.startReplaceableGroup(-1323940314);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutMaterializer.materializerOf(paddedModifier);
            // A composer whose applier is not an Applier is rejected before any node is created or
            // reused.
            if (!(impl.getApplier() instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when it is being inserted or when
            // the remembered value differs from the current hash.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                CompositeKeys.update(keyHash, impl, keyHash, keyHashSetter);
            }
            nx1.j(0, content, new p5c<>(impl), impl, 2058660585);
            String title = StringResources.get(R.string.profile_set_mood, impl);
            long titleColor = AppColors.text;
            long titleSize = TextUnits.sp(16);
            FontWeight weight = FontWeight.Companion.getBold();
            Alignment.Horizontal centered = ((Alignments.Companion) null).CenterHorizontally;
            q7d.b(title, new HorizontalAlignElement(centered), titleColor, titleSize, null, weight, null, 0L,
                    null, 0, 0L, 0, false, 0, null, null, impl, 199680, 0, 65488);
            Spacers.spacer(androidx.compose.foundation.layout.h.e(empty, spacing), impl);
            impl.startReplaceableGroup(722314360);
            // The FocusRequester is created only on the first composition and read back from the
            // composer afterwards, so the text field and the focus request always share one
            // handle.
            Object focusValue = impl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (focusValue == emptyMarker) {
                focusValue = new FocusRequester();
                impl.updateRememberedValue(focusValue);
            }
            FocusRequester focusHandle = (FocusRequester) focusValue;
            impl.endReplaceableGroup();
            String mood = state.text;
            MessageColor color = state.colors;
            long primary = color.content;
            long secondary = color.background;
            String fontFamily = state.font;
            Modifier inputModifier = androidx.compose.ui.focus.b.a(androidx.compose.foundation.layout.g.h(
                    new HorizontalAlignElement(centered), spacing, 0.0F, 2), focusHandle);
            impl.startReplaceableGroup(722314458);
            // stateBits == 4 means the state argument was marked changed. Only then, or when
            // nothing is remembered yet, is a callback rebuilt around the current state; each of
            // the four callbacks sits in its own replaceable group so its remembered slot stays in
            // place.
            int stateBits = dirty & 0xe;
            int textStateChanged = stateBits == 4 ? 1 : 0;
            Object textCallback = impl.rememberedValue();
            if (textStateChanged != 0 || textCallback == emptyMarker) {
                textCallback = new MoodTextChanged(state);
                impl.updateRememberedValue(textCallback);
            }
            Function1 onMoodChange = (Function1) textCallback;
            impl.endReplaceableGroup();
            impl.startReplaceableGroup(722314508);
            int doneStateChanged = stateBits == 4 ? 1 : 0;
            Object doneCallback = impl.rememberedValue();
            if (doneStateChanged != 0 || doneCallback == emptyMarker) {
                doneCallback = new MoodInputDone(state);
                impl.updateRememberedValue(doneCallback);
            }
            Function0 onDone = (Function0) doneCallback;
            impl.endReplaceableGroup();
            MoodInput.field(mood, onMoodChange, onDone, secondary, primary, inputModifier, fontFamily, 0, impl, 0, 128);
            Spacers.spacer(androidx.compose.foundation.layout.h.e(empty, spacing), impl);
            Modifier fullWidth = androidx.compose.foundation.layout.h.d(empty, 1.0F);
            float horizontalPadding = 8;
            Modifier colorModifier = androidx.compose.foundation.layout.g.h(fullWidth, horizontalPadding, 0.0F, 2);
            MessageColor selectedColor = state.colors;
            impl.startReplaceableGroup(722315018);
            int colorStateChanged = stateBits == 4 ? 1 : 0;
            Object colorCallback = impl.rememberedValue();
            if (colorStateChanged != 0 || colorCallback == emptyMarker) {
                colorCallback = new MoodColorChanged(state);
                impl.updateRememberedValue(colorCallback);
            }
            Function1 onColorChange = (Function1) colorCallback;
            impl.endReplaceableGroup();
            MessageColor defaultColor = MessageColor.DEFAULT;
            TextStylePickerUiKtKt.MessageColorSelector(selectedColor, onColorChange, colorModifier, null, impl, 384, 8);
            Spacers.spacer(androidx.compose.foundation.layout.h.e(empty, spacing), impl);
            Modifier fontModifier = androidx.compose.foundation.layout.g.h(
                    androidx.compose.foundation.layout.h.d(empty, 1.0F), horizontalPadding, 0.0F, 2);
            String selectedFont = state.font;
            MessageColor fontColor = state.colors;
            impl.startReplaceableGroup(722315295);
            int fontStateChanged = stateBits == 4 ? 1 : 0;
            Object fontCallback = impl.rememberedValue();
            if (fontStateChanged != 0 || fontCallback == emptyMarker) {
                fontCallback = new MoodFontChanged(state);
                impl.updateRememberedValue(fontCallback);
            }
            Function1 onFontChange = (Function1) fontCallback;
            impl.endReplaceableGroup();
            TextStylePickerUiKtKt.MessageFontFamilySelector(selectedFont, onFontChange, fontColor, fontModifier, null, null,
                    null, null, false, impl, 3072, 496);
            FocusEffects.requestOnStart(focusHandle, null, impl, 6, 2);
            GroupEnds.endLayoutGroups(impl, false, true, false, false);
        }
        // When the composer returns a scope, it gets a ProfileMoodSectionRestart holding the
        // original changed and defaults, so a restart works out the dirty bits from the same
        // inputs.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfileMoodSectionRestart(state, currentModifier, changed, defaults));
        }
    }
}
