/*
 * Fixed set of room failure values: permission denied, missing room, and an unexpected error that
 * carries an optional user id. Each subclass is an immutable value whose equality and hashing
 * cover all its fields. toString renders room ids through RoomId.format and user ids through
 * UserId.describe. The printed labels are NoPermission, DoesNotExist and Unexpected, not the class
 * names, so search logs for those labels.
 */
package app.core;

public abstract class RoomError {

    public static final class PermissionDenied extends RoomError {
        public final String roomId;

        public PermissionDenied(String roomId) {
            this.roomId = roomId;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PermissionDenied)) {
                return false;
            }
            // Equality depends only on roomId, which matches hashCode below.
            return qi6.a(this.roomId, ((PermissionDenied) obj).roomId);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // roomId must be non-null, because hashCode dereferences it directly.
            return this.roomId.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return StringSizeUtils.concat3("NoPermission(roomId=", RoomId.format(this.roomId), ")");
        }
    }

    public static final class RoomMissing extends RoomError {
        public final String roomId;

        public RoomMissing(String roomId) {
            this.roomId = roomId;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RoomMissing)) {
                return false;
            }
            // Two RoomMissing values with the same roomId are equal, whichever instance created
            // them.
            return qi6.a(this.roomId, ((RoomMissing) obj).roomId);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.roomId.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return StringSizeUtils.concat3("DoesNotExist(roomId=", RoomId.format(this.roomId), ")");
        }
    }

    public static final class UnexpectedError extends RoomError {
        public final String roomId;
        public final String userId;

        public UnexpectedError(String roomId, String userId) {
            super();
            // roomId is passed to qi6.d together with its name. userId is not checked and may be
            // null.
            qi6.d(roomId, "roomId");
            this.roomId = roomId;
            this.userId = userId;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnexpectedError)) {
                return false;
            }
            UnexpectedError unexpectedError = (UnexpectedError) obj;
            if (!qi6.a(this.roomId, unexpectedError.roomId)) {
                return false;
            }
            String str = this.userId;
            String str2 = unexpectedError.userId;
            // Two null userIds count as equal. A null userId and a non-null userId never do.
            if (str == null) {
                if (str2 != null) {
                    return false;
                }
            } else if (str2 == null || !qi6.a(str, str2)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Example: a roomId hash of 7 with a null userId gives 7*31 + 0 = 217. A null userId
            // always adds zero.
            int hashCode = this.roomId.hashCode() * 31;
            String str = this.userId;
            return (str == null ? 0 : str.hashCode()) + hashCode;
        }

        @Override // java.lang.Object
        public final String toString() {
            String formatRoomId = RoomId.format(this.roomId);
            String str = this.userId;
            // A null userId prints as the literal text null instead of being passed to
            // UserId.describe.
            return ComposerUtil.concat5("Unexpected(roomId=", formatRoomId, ", userId=", str == null ? "null" : UserId.describe(str), ")");
        }
    }
}
