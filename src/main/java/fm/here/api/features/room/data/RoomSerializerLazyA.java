/*
 * Hands out the RoomColor serializer singleton on demand; INSTANCE keeps no state, so one object
 * serves every caller.
 */
package fm.here.api.features.room.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the serializer for a lazy holder.
public final class RoomSerializerLazyA extends Lambda implements Function0 {
    public static final RoomSerializerLazyA INSTANCE = new RoomSerializerLazyA(0);

    @Override
    public final Object invoke() {
        return RoomColor.Serializer.INSTANCE;
    }

    /**
     * The 0 passed up to Kotlin's Lambda is the arity of the no-argument invoke.
     */
    public RoomSerializerLazyA(int i) {
        super(i);
    }
}
