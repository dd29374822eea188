/*
 * Wraps the search field's text-change callback as animated-visibility content. Each time it runs,
 * it draws the clear button through EmojiPickerUiParts with that callback.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The search field's clear button, shown while it has text (written from EmojiPickerKt's call: no file holds it). */
public final class ClearButtonContent extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final Function1<? super TextFieldValue, Unit> onValueChange;

    public ClearButtonContent(Function1<? super TextFieldValue, Unit> onValueChange) {
        super(3);
        this.onValueChange = onValueChange;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        // The scope and changed arguments are not read. The callback is passed as a raw Function1,
        // and the button always gets 0 as its flags.
        EmojiPickerUiParts.clearButton((Function1) onValueChange, composer, 0);
        return Unit.INSTANCE;
    }
}
