/*
 * Zero-argument Kotlin function that, each time it is invoked, passes GifPickerState.EMOJI to the
 * callback given at construction and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmojiSelectionAction extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        GifPickerState gifPickerState = GifPickerState.EMOJI;
        callback.invoke(gifPickerState);
        return Unit.INSTANCE;
    }

    public final Function1<GifPickerState, Unit> callback;

    public EmojiSelectionAction(Function1<? super GifPickerState, Unit> onPick) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0 /*arity*/);
        // The cast drops the wildcard so invoke can hand the callback a GifPickerState.
        callback = (Function1<GifPickerState, Unit>) onPick;
    }
}
