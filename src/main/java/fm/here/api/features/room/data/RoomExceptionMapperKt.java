/*
 * Maps a throwable from a room operation to a RoomException for the given room id, passing
 * existing RoomExceptions through and sorting Firestore failures by error code. The not-found and
 * no-permission cases get messages built from the formatted room id. Everything else becomes an
 * UnexpectedException carrying the original message and cause.
 */
package fm.here.api.features.room.data;

import app.core.StringSizeUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.RoomId;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class RoomExceptionMapperKt {
    public static final RoomException toRoomException(String roomId, Throwable th) {
        RoomException roomException;
        String message;
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        if (th instanceof RoomException) {
            return (RoomException) th;
        }
        if (th instanceof FirebaseFirestoreException) {
            // Ordinals of the Firestore error code: 5 is NOT_FOUND, 7 is PERMISSION_DENIED.
            int i = ((FirebaseFirestoreException) th).getCode().ordinal();
            if (i == 5) {
                // The Firestore exception is not kept as the cause here, unlike in the permission
                // branch below.
                return new RoomException.DoesNotExistException(roomId, StringSizeUtils.concat("Room ", RoomId.format(roomId), " does not exist."), null);
            }
            if (i != 7) {
                roomException = new RoomException.UnexpectedException(roomId, (message = th.getMessage()) != null ? message : "Failed.", th);
            } else {
                return new RoomException.NoPermissionException(roomId, StringSizeUtils.concat("No permission for ", RoomId.format(roomId), "."), th);
            }
        } else {
            // Non-Firestore throwables reach the same UnexpectedException as unhandled Firestore
            // codes, with "Failed." standing in for a null message.
            roomException = new RoomException.UnexpectedException(roomId, (message = th.getMessage()) != null ? message : "Failed.", th);
        }
        return roomException;
    }
}
