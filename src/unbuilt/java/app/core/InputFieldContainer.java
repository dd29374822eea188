/*
 * Composes the input field for a NoticeState. It resolves the modifier, lays the field out with
 * remembered insets and the default content padding, and passes a callback bound to the state to
 * TrimRangeSlider. The callback is remembered and rebuilt only when the state is reported changed.
 * The restart lambda reruns this function with the resolved modifier.
 */
package app.core;

public final class InputFieldContainer {
    public static final void InputFieldContent(NoticeState noticeState, androidx.compose.ui.d modifier, Composer composer, int i, int i2) {
        int i3;
        int i4;
        androidx.compose.ui.d resolvedModifier;
        ComposerImpl composerImpl = composer.startRestartGroup(-1611607251);
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            if (composerImpl.changed(noticeState)) {
                i4 = 4;
            } else {
                i4 = 2;
            }
            i3 = i | i4;
        } else {
            i3 = i;
        }
        // When the modifier is defaulted, its slot gets 48 and the default is substituted only
        // inside the body, so a skipped pass keeps the value it was given.
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
            resolvedModifier = modifier;
        } else if ((i & 112) == 0) {
            resolvedModifier = modifier;
            i3 |= composerImpl.changed(resolvedModifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((91 & i3) != 18 || !composerImpl.getSkipping()) {
            if (i6 != 0) {
                resolvedModifier = androidx.compose.ui.d.a.b;
            }
            PaddingValuesImpl insets = ImmutableMaps.rememberInsets(composerImpl);
            androidx.compose.ui.d wrappedModifier = InsetsKt.inputWrap(androidx.compose.foundation.c.b(androidx.compose.foundation.layout.h.c(resolvedModifier, 1.0f), ScaffoldDefaults.containerColor, ShapeDefaults.RectangleShape), insets, UriUtils.DEFAULT);
            Padding padding = PaddingUtils.paddingValues(insets, InputFieldDefaults.contentPadding);
            TextFieldDefaults.Colors colors = InputFieldDefaults.colors;
            composerImpl.startReplaceableGroup(-546610803);
            // The state counts as changed when its changed bits equal 4
            boolean stateChanged = (i3 & 14) == 4;
            Object callback = composerImpl.rememberedValue();
            // Rebuilding on a change keeps the callback bound to the current state; with 2 or 6 in
            // the slot, the stored callback is reused.
            if (stateChanged || callback == Composer.Companion.Empty) {
                callback = new InputFieldLambda(noticeState);
                composerImpl.updateRememberedValue(callback);
            }
            // end(false) closes the replaceable group opened before the remember.
            composerImpl.end(false);
            TrimLayouts.TrimRangeSlider(colors, wrappedModifier, null, padding, false, null, null, null, false, (Function1) callback, composerImpl, 6, 500);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeNode composeNode = composerImpl.endRestartGroup();
        if (composeNode != null) {
            composeNode.invoke = new ComposableHostB(noticeState, resolvedModifier, i, i2);
        }
    }
}
