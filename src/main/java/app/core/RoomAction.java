/*
 * Defines the actions a room list can emit as classes of one interface. Most carry a required room
 * id and compare by it alone. OnNewSearchQuery carries a query that may be null, and OnShareClick
 * adds an optional alias and title. OnAddRoomClicked is used through a single shared instance.
 * String forms show room ids through RoomId.formatRoomId.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface RoomAction {

    /**
     * Asks to mute one room; the id alone decides equality and hashing.
     */
    public static final class MuteRoom implements RoomAction {
        public final String roomId;

        public MuteRoom(String roomId) {
            // Throws on a null id, which lets hashCode call roomId.hashCode directly.
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MuteRoom)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomId, ((MuteRoom) other).roomId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.roomId.hashCode();
        }

        @Override
        public final String toString() {
            // The id is shown through RoomId.formatRoomId rather than as the raw string.
            return StringSizeUtils.concat3("MuteRoom(roomId=", RoomId.formatRoomId(this.roomId), ")");
        }
    }

    /**
     * A MuteRoom and an UnmuteRoom with the same id are never equal, because each equals checks
     * for its own class first.
     */
    public static final class UnmuteRoom implements RoomAction {
        public final String roomId;

        public UnmuteRoom(String roomId) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnmuteRoom)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomId, ((UnmuteRoom) other).roomId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.roomId.hashCode();
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("UnmuteRoom(roomId=", RoomId.formatRoomId(this.roomId), ")");
        }
    }

    /**
     * Asks to delete one room, identified only by its id.
     */
    public static final class DeleteRoom implements RoomAction {
        public final String roomId;

        public DeleteRoom(String roomId) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteRoom)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomId, ((DeleteRoom) other).roomId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.roomId.hashCode();
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("DeleteRoom(roomId=", RoomId.formatRoomId(this.roomId), ")");
        }
    }

    /**
     * Asks to leave one room; two LeaveRoom values are equal exactly when their ids match.
     */
    public static final class LeaveRoom implements RoomAction {
        public final String roomId;

        public LeaveRoom(String roomId) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LeaveRoom)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomId, ((LeaveRoom) other).roomId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.roomId.hashCode();
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("LeaveRoom(roomId=", RoomId.formatRoomId(this.roomId), ")");
        }
    }

    /**
     * Carries a new search query that may be null; unlike the id-based actions, its constructor
     * does not check for null.
     */
    public static final class OnNewSearchQuery implements RoomAction {
        public final String query;

        public OnNewSearchQuery(String query) {
            this.query = query;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnNewSearchQuery)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.query, ((OnNewSearchQuery) other).query)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.query;
            // A null query hashes to 0. This agrees with equals, which treats two null queries as
            // equal.
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public final String toString() {
            // The query is appended as is, with no id formatting.
            return StringFormat2.appendAndBuild(new StringBuilder("OnNewSearchQuery(query="), this.query, ")");
        }
    }

    /**
     * Carries no data; equals accepts any instance of the class, so every instance matches
     * INSTANCE.
     */
    public static final class OnAddRoomClicked implements RoomAction {
        public static final OnAddRoomClicked INSTANCE = new OnAddRoomClicked();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnAddRoomClicked)) {
                return false;
            }
            OnAddRoomClicked onAddRoomClicked = (OnAddRoomClicked) other;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash stays consistent with equals, since all instances are equal.
            return 1964550896;
        }

        @Override
        public final String toString() {
            return "OnAddRoomClicked";
        }
    }

    /**
     * Asks to share a room; only the id is required, and the alias and title may be null.
     */
    public static final class OnShareClick implements RoomAction {
        public final String roomId;
        public final String roomAlias;
        public final String roomTitle;

        public OnShareClick(String roomId, String roomAlias, String roomTitle) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
            this.roomAlias = roomAlias;
            this.roomTitle = roomTitle;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnShareClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomId, ((OnShareClick) other).roomId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomAlias, ((OnShareClick) other).roomAlias)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomTitle, ((OnShareClick) other).roomTitle)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = this.roomId.hashCode() * 31;
            String str = this.roomAlias;
            // A null alias or title adds 0. For example, with both null the hash is
            // roomId.hashCode() * 961.
            int iHashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.roomTitle;
            return iHashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Only the id goes through formatRoomId; the alias and title are appended raw.
            return StringFormat2.appendAndBuild(new StringBuilder("OnShareClick(roomId=").append(RoomId.formatRoomId(this.roomId)).append(", roomAlias=").append(this.roomAlias).append(", roomTitle="), this.roomTitle,
                    ")");
        }
    }

    /**
     * Signals a tap on one room, identified by its id.
     */
    public static final class OnRoomClick implements RoomAction {
        public final String roomId;

        public OnRoomClick(String roomId) {
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnRoomClick)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.roomId, ((OnRoomClick) other).roomId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.roomId.hashCode();
        }

        @Override
        public final String toString() {
            return StringSizeUtils.concat3("OnRoomClick(roomId=", RoomId.formatRoomId(this.roomId), ")");
        }
    }
}
