package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a SharedRoom to its id. A null room is rejected.
 */
public final class SelectKeyLambda extends LambdaBase implements Function1 {
    public static final SelectKeyLambda INSTANCE = new SelectKeyLambda(1);

    @Override
    public final Object invoke(Object obj) {
        SharedRoom room = (SharedRoom) obj;
        Intrinsics.checkNotNullParameter(room, "it");
        return room.roomId;
    }

    public SelectKeyLambda(int i) {
        super(i);
    }
}
