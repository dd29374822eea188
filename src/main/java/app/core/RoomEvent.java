/*
 * Room events: going back, creating a room, and adding or removing a room by id. Id-carrying
 * events keep a roomId that the constructor checks for null. They base equals, hashCode and
 * toString on that id. The others are exposed as INSTANCE, with type-only equality and a constant
 * hash.
 */
package app.core;

public interface RoomEvent {

    final class GoBack implements RoomEvent {
        public static final RoomEvent.GoBack INSTANCE = new RoomEvent.GoBack();

        public final int hashCode() {
            return -2138674247;
        }

        public final String toString() {
            return "GoBack";
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof RoomEvent.GoBack)) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * OnAddRoom and OnRemoveRoom share a shape but are distinct types, so an add and a remove for
     * the same roomId never compare equal.
     */
    final class OnAddRoom implements RoomEvent {
        public final String roomId;

        public OnAddRoom(String roomId) {
            Checks.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        public final int hashCode() {
            return this.roomId.hashCode();
        }

        public final String toString() {
            // Only the printed form passes roomId through RoomId.format; equality and hashing use
            // the raw string.
            return StringSizeUtils.concat3("OnAddRoom(roomId=", RoomId.format(this.roomId), ")");
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof RoomEvent.OnAddRoom)) {
                    return false;
                } else if (!Checks.areEqual(this.roomId, ((RoomEvent.OnAddRoom) other).roomId)) {
                    return false;
                }
            }
            return true;
        }
    }

    final class OnCreateRoom implements RoomEvent {
        /**
         * Any instance of this class equals INSTANCE, consistent with its constant hash.
         */
        public static final RoomEvent.OnCreateRoom INSTANCE = new RoomEvent.OnCreateRoom();

        public final int hashCode() {
            return -116084352;
        }

        public final String toString() {
            return "OnCreateRoom";
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof RoomEvent.OnCreateRoom)) {
                    return false;
                }
            }
            return true;
        }
    }

    final class OnRemoveRoom implements RoomEvent {
        public final String roomId;

        public OnRemoveRoom(String roomId) {
            Checks.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        public final int hashCode() {
            return this.roomId.hashCode();
        }

        public final String toString() {
            return StringSizeUtils.concat3("OnRemoveRoom(roomId=", RoomId.format(this.roomId), ")");
        }

        public final boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof RoomEvent.OnRemoveRoom)) {
                    return false;
                } else if (!Checks.areEqual(this.roomId, ((RoomEvent.OnRemoveRoom) other).roomId)) {
                    return false;
                }
            }
            return true;
        }
    }
}
