/*
 * Handles a store message that can no longer run. Only update messages react: their completion
 * fails with the given cause, or with a CancellationException when the cause is null. Other
 * message kinds are ignored.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class DataStoreCancelHandler extends LambdaBase implements Function2 {
    public static final DataStoreCancelHandler INSTANCE = new DataStoreCancelHandler(2);

    public DataStoreCancelHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StoreActor.StoreMessage msg = (StoreActor.StoreMessage) p1;
        Throwable cause = (Throwable) p2;
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg instanceof StoreActor.StoreMessage.UpdateMessage) {
            ((StoreActor.StoreMessage.UpdateMessage) msg).completion.completeExceptionally(cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause);
        }
        return Unit.INSTANCE;
    }

}
