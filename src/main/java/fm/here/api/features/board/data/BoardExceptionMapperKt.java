/*
 * Converts any Throwable raised while working on a board element of a room into a
 * BoardElementException, keyed by the room id and an optional element id. A throwable that already
 * has that type passes through unchanged. Firestore failures are split by error code into
 * not-found, no-permission and unexpected cases, and every other throwable becomes an unexpected
 * one.
 */
package fm.here.api.features.board.data;

import app.core.BoardElementId;
import app.core.RoomId;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class BoardExceptionMapperKt {
    public static final BoardElementException toBoardElementException(String str, String str2, Throwable th) {
        BoardElementException boardElementException;
        String message;
        Intrinsics.checkNotNullParameter(th, "$this$toBoardElementException");
        Intrinsics.checkNotNullParameter(str, "roomId");
        // Returning the same object keeps an exception that was already mapped from being wrapped
        // a second time when it passes through here again.
        if (th instanceof BoardElementException) {
            return (BoardElementException) th;
        }
        if (th instanceof FirebaseFirestoreException) {
            // Ordinals of the Firestore error code: 5 is NOT_FOUND, 7 is PERMISSION_DENIED.
            int i = ((FirebaseFirestoreException) th).getCode().ordinal();
            // The not-found case takes no cause, so the Firestore exception is dropped here; a
            // null element id stays null instead of being wrapped in BoardElementId.
            if (i == 5) {
                return new BoardElementException.DoesNotExistException(new RoomId(str), str2 == null ? null : new BoardElementId(str2));
            }
            // Any other code, for example ALREADY_EXISTS with ordinal 6, lands in
            // UnexpectedException with the throwable's message, or "Failed." when getMessage
            // returns null.
            if (i != 7) {
                boardElementException = new BoardElementException.UnexpectedException(new RoomId(str), str2 == null ? null : new BoardElementId(str2), (message = th.getMessage()) != null ? message : "Failed.", th);
            } else {
                return new BoardElementException.NoPermissionException(new RoomId(str), str2 == null ? null : new BoardElementId(str2), th);
            }
        } else {
            // Throwables that are neither a BoardElementException nor a Firestore failure get the
            // same UnexpectedException as unhandled Firestore codes.
            boardElementException = new BoardElementException.UnexpectedException(new RoomId(str), str2 == null ? null : new BoardElementId(str2), (message = th.getMessage()) != null ? message : "Failed.", th);
        }
        return boardElementException;
    }
}
