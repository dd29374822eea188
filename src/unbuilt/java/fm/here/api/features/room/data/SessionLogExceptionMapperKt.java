/*
 * Turns a throwable from a session log operation, identified by an activity id and a user id, into
 * a SessionLogException. An existing SessionLogException is returned as is. Firestore not-found
 * and permission errors get messages naming both ids, and anything else is wrapped as an
 * UnexpectedException with the original message and cause.
 */
package fm.here.api.features.room.data;

import app.core.ActivityId;
import app.core.StringConcat;
import app.core.UserId;
import app.core.Intrinsics;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class SessionLogExceptionMapperKt {
    public static final SessionLogException toSessionLogException(String activityId, String userId, Throwable th) {
        SessionLogException sessionLogException;
        String message;
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (th instanceof SessionLogException) {
            return (SessionLogException) th;
        }
        if (th instanceof FirebaseFirestoreException) {
            // Ordinals of the Firestore error code: 5 is NOT_FOUND, 7 is PERMISSION_DENIED.
            int i = ((FirebaseFirestoreException) th).code.ordinal();
            if (i == 5) {
                // Not-found passes null as the cause, so the Firestore exception is not chained;
                // the permission and unexpected outcomes keep it.
                return new SessionLogException.DoesNotExistException(activityId, userId, StringConcat.concat("SessionLog for activityId:", ActivityId.asString(activityId), " and userId:", UserId.asString(userId), " does not exist."), null);
            }
            if (i != 7) {
                sessionLogException = new SessionLogException.UnexpectedException(activityId, userId, (message = th.getMessage()) != null ? message : "Failed.", th);
            } else {
                // Both ids pass through their asString helpers, so the message shows them the same
                // way as the not-found case does.
                return new SessionLogException.NoPermissionException(activityId, userId, StringConcat.concat("No permission for activityId:", ActivityId.asString(activityId), " and userId:", UserId.asString(userId), "."), th);
            }
        } else {
            // A null message falls back to "Failed.", the same text the other mappers use.
            sessionLogException = new SessionLogException.UnexpectedException(activityId, userId, (message = th.getMessage()) != null ? message : "Failed.", th);
        }
        return sessionLogException;
    }
}
