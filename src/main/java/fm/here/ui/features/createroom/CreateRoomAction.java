/*
 * Defines the actions the create-room screen sends: CreateRoom carries the typed room name and the
 * unlocked flag, and GoBack is a stateless singleton. CreateRoomClickHandler and
 * CreateRoomGoBackHandler build these actions and pass them to a send callback.
 */
package fm.here.ui.features.createroom;

import kotlin.jvm.internal.Intrinsics;

public interface CreateRoomAction {
    public final class CreateRoom implements CreateRoomAction {
        public final String roomName;
        public final boolean isUnlocked;

        public CreateRoom(String roomName, boolean isUnlocked) {
            // A null name throws here, so equals and hashCode can call methods on roomName without
            // null checks.
            Intrinsics.checkNotNullParameter(roomName, "roomName");
            this.roomName = roomName;
            this.isUnlocked = isUnlocked;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreateRoom)) {
                return false;
            }
            CreateRoom createRoom = (CreateRoom) obj;
            String otherRoomName = createRoom.roomName;
            if (!Intrinsics.areEqual(this.roomName, otherRoomName)) {
                return false;
            }
            return this.isUnlocked == createRoom.isUnlocked;
        }

        @Override
        public final int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false; for
            // roomName "a" (hash 97) and true the result is 97*31+1231 = 4238.
            return (this.roomName.hashCode() * 31) + (this.isUnlocked ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "CreateRoom(roomName=" + this.roomName + ", isUnlocked=" + this.isUnlocked + ")";
        }
    }

    public final class GoBack implements CreateRoomAction {
        public static final GoBack INSTANCE = new GoBack();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoBack)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Any fixed value meets the equals contract, because every GoBack instance equals
            // every other.
            return 1907179581;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }
}
