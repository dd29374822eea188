/*
 * Provides a shared one-argument handler that rejects a null MediaItem and otherwise does nothing.
 * EmojiGrid uses INSTANCE when onItemClick is omitted.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpEmojiClickHandler extends Lambda implements Function1 {
    public static final NoOpEmojiClickHandler INSTANCE = new NoOpEmojiClickHandler(1);

    public NoOpEmojiClickHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((MediaItem) p1, "it");
        return Unit.INSTANCE;
    }
}
