/*
 * Predicate over board items that returns true for media player and screen share items and false
 * for any other BoardItem subtype.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentTypeCheck extends Lambda implements Function1 {
    public static final ContentTypeCheck INSTANCE = new ContentTypeCheck(1);

    public ContentTypeCheck(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        BoardItem it = (BoardItem) o;
        // A null item fails here with an exception instead of being treated as false.
        Intrinsics.checkNotNullParameter(it, "");
        // The result is boxed because Function1 is untyped.
        return (Boolean)(it instanceof BoardItem.MediaPlayerItem ? true : it instanceof
                BoardItem.ScreenShareBoardItem);
    }
}
