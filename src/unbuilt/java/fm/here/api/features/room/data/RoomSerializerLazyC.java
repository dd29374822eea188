/*
 * Supplies the CallType serializer singleton from RoomSerializers on request; INSTANCE carries no
 * state, so a single object is shared.
 */
package fm.here.api.features.room.data;

import app.core.Function0;
import app.core.Lambda;

// Supplies the serializer for a lazy holder.
public final class RoomSerializerLazyC extends Lambda implements Function0 {
    public static final RoomSerializerLazyC INSTANCE = new RoomSerializerLazyC(0);

    @Override
    public final Object invoke() {
        return RoomSerializers.CallType.Serializer.INSTANCE;
    }

    /**
     * The int is forwarded unchanged to the Lambda superclass, and INSTANCE passes 0.
     */
    public RoomSerializerLazyC(int i) {
        super(i);
    }
}
