/*
 * Defines the closed set of events a group settings screen can emit. Most events carry no data and
 * are used through their shared INSTANCE. SetNewName and SetNewPrimaryFont each carry one non-null
 * string. Every type defines value semantics by hand: a stateless type equals any instance of its
 * own class and returns a fixed hash, while the two carrying types compare and hash by their
 * string. toString gives the simple type name, plus the field for the carrying types, so logged
 * events read plainly.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface GroupSettingsEvent {

    /**
     * Stateless event that callers reach through DeleteGroup.INSTANCE; a separately constructed
     * instance would still compare equal.
     */
    final class DeleteGroup implements GroupSettingsEvent {
        public static final DeleteGroup INSTANCE = new DeleteGroup();

        /**
         * Equal to itself and to any other DeleteGroup, since the type has no fields; the cast
         * value is never read.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteGroup)) {
                return false;
            }
            DeleteGroup deleteGroup = (DeleteGroup) obj;
            return true;
        }

        /**
         * A fixed constant, so every DeleteGroup has the same hash, which keeps hashCode
         * consistent with equals.
         */
        public final int hashCode() {
            return 184536437;
        }

        public final String toString() {
            return "DeleteGroup";
        }
    }

    /**
     * Stateless singleton event whose equality and hashing follow the same pattern as DeleteGroup.
     */
    final class GoBack implements GroupSettingsEvent {
        public static final GoBack INSTANCE = new GoBack();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoBack)) {
                return false;
            }
            GoBack goBack = (GoBack) obj;
            return true;
        }

        public final int hashCode() {
            // Its constant differs from every other event's constant in this interface, so
            // distinct event types do not share a hash.
            return 45084526;
        }

        public final String toString() {
            return "GoBack";
        }
    }

    /**
     * Stateless singleton event; any two LeaveGroup instances are equal and hash alike.
     */
    final class LeaveGroup implements GroupSettingsEvent {
        public static final LeaveGroup INSTANCE = new LeaveGroup();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LeaveGroup)) {
                return false;
            }
            LeaveGroup leaveGroup = (LeaveGroup) obj;
            return true;
        }

        public final int hashCode() {
            return 683448327;
        }

        public final String toString() {
            return "LeaveGroup";
        }
    }

    /**
     * Stateless singleton event following the same identity rules as the other data-free events.
     */
    final class OnAddFriendsClick implements GroupSettingsEvent {
        public static final OnAddFriendsClick INSTANCE = new OnAddFriendsClick();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnAddFriendsClick)) {
                return false;
            }
            OnAddFriendsClick onAddFriendsClick = (OnAddFriendsClick) obj;
            return true;
        }

        public final int hashCode() {
            return -960347786;
        }

        public final String toString() {
            return "OnAddFriendsClick";
        }
    }

    /**
     * Stateless singleton event; equals accepts any OnEditBackgroundClick, and the hash is a fixed
     * constant.
     */
    final class OnEditBackgroundClick implements GroupSettingsEvent {
        public static final OnEditBackgroundClick INSTANCE = new OnEditBackgroundClick();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnEditBackgroundClick)) {
                return false;
            }
            OnEditBackgroundClick onEditBackgroundClick = (OnEditBackgroundClick) obj;
            return true;
        }

        public final int hashCode() {
            return -1686016558;
        }

        public final String toString() {
            return "OnEditBackgroundClick";
        }
    }

    /**
     * Stateless singleton event with a fixed hash and a plain-name toString.
     */
    final class OnGiveFeedbackClick implements GroupSettingsEvent {
        public static final OnGiveFeedbackClick INSTANCE = new OnGiveFeedbackClick();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnGiveFeedbackClick)) {
                return false;
            }
            OnGiveFeedbackClick onGiveFeedbackClick = (OnGiveFeedbackClick) obj;
            return true;
        }

        public final int hashCode() {
            return -1865665996;
        }

        public final String toString() {
            return "OnGiveFeedbackClick";
        }
    }

    /**
     * Stateless singleton event; comparing it to any other event type in this interface returns
     * false because of the instanceof check.
     */
    final class OnMembersClick implements GroupSettingsEvent {
        public static final OnMembersClick INSTANCE = new OnMembersClick();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnMembersClick)) {
                return false;
            }
            OnMembersClick onMembersClick = (OnMembersClick) obj;
            return true;
        }

        public final int hashCode() {
            return -330527251;
        }

        public final String toString() {
            return "OnMembersClick";
        }
    }

    /**
     * Stateless singleton event following the same pattern as the other data-free events.
     */
    final class OnRoomsClick implements GroupSettingsEvent {
        public static final OnRoomsClick INSTANCE = new OnRoomsClick();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnRoomsClick)) {
                return false;
            }
            OnRoomsClick onRoomsClick = (OnRoomsClick) obj;
            return true;
        }

        public final int hashCode() {
            return -920226066;
        }

        public final String toString() {
            return "OnRoomsClick";
        }
    }

    /**
     * Stateless singleton event; its INSTANCE is created when the class is initialized and reused
     * for every emission.
     */
    final class OnSaveClick implements GroupSettingsEvent {
        public static final OnSaveClick INSTANCE = new OnSaveClick();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnSaveClick)) {
                return false;
            }
            OnSaveClick onSaveClick = (OnSaveClick) obj;
            return true;
        }

        public final int hashCode() {
            return 1455829197;
        }

        public final String toString() {
            return "OnSaveClick";
        }
    }

    /**
     * Stateless singleton event with fixed-constant hashing.
     */
    final class OnShareLinkClick implements GroupSettingsEvent {
        public static final OnShareLinkClick INSTANCE = new OnShareLinkClick();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnShareLinkClick)) {
                return false;
            }
            OnShareLinkClick onShareLinkClick = (OnShareLinkClick) obj;
            return true;
        }

        public final int hashCode() {
            return -503087347;
        }

        public final String toString() {
            return "OnShareLinkClick";
        }
    }

    /**
     * Carries a new group name; unlike the singleton events, an instance's identity is its name.
     */
    final class SetNewName implements GroupSettingsEvent {
        public final String name;

        public SetNewName(String name) {
            // Throws for a null name, so name is never null afterwards and hashCode can call it
            // without a null check.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetNewName)) {
                return false;
            }
            SetNewName setNewName = (SetNewName) obj;
            // Equal exactly when the names are equal strings: SetNewName("Team") equals another
            // SetNewName("Team") but not SetNewName("team").
            if (!Intrinsics.areEqual(this.name, setNewName.name)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Delegates to String.hashCode, so equal names always give equal hashes, matching
            // equals.
            return this.name.hashCode();
        }

        public final String toString() {
            // For the name Team this produces SetNewName(name=Team).
            return StringFormat2.appendAll(new StringBuilder("SetNewName(name="), this.name, ")");
        }
    }

    /**
     * Carries the name of a font to apply; its identity is that string.
     */
    final class SetNewPrimaryFont implements GroupSettingsEvent {
        public final String fontName;

        public SetNewPrimaryFont(String fontName) {
            // Throws for a null font name, which keeps equals and hashCode free of null handling.
            Intrinsics.checkNotNullParameter(fontName, "fontName");
            this.fontName = fontName;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetNewPrimaryFont)) {
                return false;
            }
            SetNewPrimaryFont setNewPrimaryFont = (SetNewPrimaryFont) obj;
            // Compares only fontName, so two events naming the same font are interchangeable as
            // keys or in deduplication.
            if (!Intrinsics.areEqual(this.fontName, setNewPrimaryFont.fontName)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.fontName.hashCode();
        }

        public final String toString() {
            // For fontName Serif this produces SetNewPrimaryFont(fontName=Serif).
            return StringFormat2.appendAll(new StringBuilder("SetNewPrimaryFont(fontName="), this.fontName, ")");
        }
    }

    /**
     * Stateless singleton event; it carries no target state, so each emission stands for a flip of
     * the current setting.
     */
    final class ToggleNotifications implements GroupSettingsEvent {
        public static final ToggleNotifications INSTANCE = new ToggleNotifications();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToggleNotifications)) {
                return false;
            }
            ToggleNotifications toggleNotifications = (ToggleNotifications) obj;
            return true;
        }

        public final int hashCode() {
            return -355329323;
        }

        public final String toString() {
            return "ToggleNotifications";
        }
    }
}
