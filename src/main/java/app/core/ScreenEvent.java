/*
 * Defines the events a screen can emit: seven carry no data and are exposed as shared INSTANCE
 * singletons, while OnRoomClick carries a room id. The data-free events compare equal by type
 * alone and return a fixed hash, so any separately created instance still matches its INSTANCE;
 * OnRoomClick compares and hashes by roomId.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface ScreenEvent {

    final class GoBack implements ScreenEvent {
        /**
         * Reuse this instance rather than constructing a new one; the class keeps its implicit
         * public constructor, but equals treats every instance of it the same.
         */
        public static final GoBack INSTANCE = new GoBack();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The trailing true adds no condition: equality is decided by the instanceof test
            // alone, because the class has no fields.
            return (other instanceof GoBack) && true;
        }

        public int hashCode() {
            // A constant hash stays consistent with the type-only equality above, and each of the
            // seven data-free classes uses a different constant.
            return 1351167166;
        }

        public String toString() {
            return "GoBack";
        }
    }

    final class GoToSettings implements ScreenEvent {
        public static final GoToSettings INSTANCE = new GoToSettings();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof GoToSettings) && true;
        }

        public int hashCode() {
            return 885927509;
        }

        public String toString() {
            return "GoToSettings";
        }
    }

    final class OnAddFriendClick implements ScreenEvent {
        public static final OnAddFriendClick INSTANCE = new OnAddFriendClick();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnAddFriendClick) && true;
        }

        public int hashCode() {
            return -422381065;
        }

        public String toString() {
            return "OnAddFriendClick";
        }
    }

    final class OnAddRoomClick implements ScreenEvent {
        public static final OnAddRoomClick INSTANCE = new OnAddRoomClick();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnAddRoomClick) && true;
        }

        public int hashCode() {
            return -1899816678;
        }

        public String toString() {
            return "OnAddRoomClick";
        }
    }

    final class OnEditBackgroundClick implements ScreenEvent {
        public static final OnEditBackgroundClick INSTANCE = new OnEditBackgroundClick();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnEditBackgroundClick) && true;
        }

        public int hashCode() {
            return -268670;
        }

        public String toString() {
            return "OnEditBackgroundClick";
        }
    }

    final class OnMembersClick implements ScreenEvent {
        public static final OnMembersClick INSTANCE = new OnMembersClick();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnMembersClick) && true;
        }

        public int hashCode() {
            return -184845507;
        }

        public String toString() {
            return "OnMembersClick";
        }
    }

    final class OnRoomClick implements ScreenEvent {
        public final String roomId;

        public OnRoomClick(String roomId) {
            // Rejects a null roomId at construction, so equals and hashCode can use the field
            // without null checks.
            Intrinsics.checkNotNullParameter(roomId, "roomId");
            this.roomId = roomId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An instance of any other class, including another ScreenEvent, is never equal to a
            // room click.
            if (!(other instanceof OnRoomClick)) {
                return false;
            }
            return Intrinsics.areEqual(this.roomId, ((OnRoomClick) other).roomId);
        }

        public int hashCode() {
            // Two clicks on the same room hash alike, matching equals, so they collapse into one
            // entry in a set or map.
            return this.roomId.hashCode();
        }

        public String toString() {
            // The room id is formatted through RoomId.format rather than appended directly.
            return Strings.concat("OnRoomClick(roomId=", RoomId.format(this.roomId), ")");
        }
    }

    final class OnShareLinkClick implements ScreenEvent {
        public static final OnShareLinkClick INSTANCE = new OnShareLinkClick();

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof OnShareLinkClick) && true;
        }

        public int hashCode() {
            return 2058115165;
        }

        public String toString() {
            return "OnShareLinkClick";
        }
    }
}
