/*
 * Builds the full list of room colors for a lazy holder: the entries from RoomColor.colors() come
 * first, and RoomColor.Unknown is added as the last element.
 */
package fm.here.api.features.room.data;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily supplies the room colors together with Unknown.
public final class RoomLazyValues extends Lambda implements Function0 {
    public static final RoomLazyValues INSTANCE = new RoomLazyValues(0);

    @Override
    public final Object invoke() {
        // plus returns a new list and does not modify the one from colors(), so each call
        // allocates a fresh list.
        return CollectionsKt.plus(RoomColor.colors(), RoomColor.Unknown);
    }

    public RoomLazyValues(int i) {
        super(i);
    }
}
