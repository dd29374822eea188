/*
 * Maps a throwable from a room member operation to a RoomMemberException tied to the room id and a
 * user id that may be null. Existing RoomMemberExceptions are returned unchanged. Firestore
 * not-found and permission errors get descriptive messages, and all other failures become an
 * UnexpectedException with the original cause.
 */
package fm.here.api.features.room.data;

import app.core.StringSizeUtils;
import app.core.StringConcat;
import app.core.UserId;
import kotlin.jvm.internal.Intrinsics;
import app.core.RoomId;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class RoomMemberExceptionMapperKt {
    public static final RoomMemberException toRoomMemberException(String str, String str2, Throwable th) {
        RoomMemberException roomMemberException;
        String message;
        Intrinsics.checkNotNullParameter(th, "$this$toRoomMemberException");
        Intrinsics.checkNotNullParameter(str, "roomId");
        if (th instanceof RoomMemberException) {
            return (RoomMemberException) th;
        }
        if (th instanceof FirebaseFirestoreException) {
            // Ordinals of the Firestore error code: 5 is NOT_FOUND, 7 is PERMISSION_DENIED.
            int i = ((FirebaseFirestoreException) th).getCode().ordinal();
            if (i == 5) {
                // With no user id the message reads "Room member null does not exist for ...",
                // because the literal "null" takes the place of the described id; the Firestore
                // cause is not passed on.
                return new RoomMemberException.DoesNotExistException(str, str2, StringConcat.concat("Room member ", str2 == null ? "null" : UserId.describe(str2), " does not exist for ", RoomId.format(str), "."), null);
            }
            if (i != 7) {
                roomMemberException = new RoomMemberException.UnexpectedException(str, str2, (message = th.getMessage()) != null ? message : "Failed.", th);
            } else {
                // The permission message names only the room, even when a user id is present.
                return new RoomMemberException.NoPermissionException(str, str2, StringSizeUtils.concat("No permission for ", RoomId.format(str), "."), th);
            }
        } else {
            // This is also the path for Firestore codes other than not-found and
            // permission-denied; in both cases a null message becomes "Failed.".
            roomMemberException = new RoomMemberException.UnexpectedException(str, str2, (message = th.getMessage()) != null ? message : "Failed.", th);
        }
        return roomMemberException;
    }
}
