/*
 * Turns an error and an optional message into a room error event for the stored roomId by calling
 * RoomErrorEvents.fromError.
 */
package app.core;

public final class RoomErrorHandler extends LambdaBase implements Fn2 {
    public final String roomId;

    public RoomErrorHandler(String roomId) {
        super(2);
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object errorArg, Object messageArg) {
        Throwable error = (Throwable) errorArg;
        String message = (String) messageArg;
        NullChecks.checkParameter(error, "it");
        // A null message is passed on as null; only the error must be non-null.
        String text = message == null ? null : message;
        return fm.here.api.features.room.data.RoomErrorEvents.fromError(roomId, text, error);
    }
}
