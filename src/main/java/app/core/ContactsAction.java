/*
 * Defines the actions a contacts screen can emit. Four of them are field-less singletons:
 * dismissing the permission dialog, going back, opening app settings, and requesting the contacts
 * permission. Two carry data: adding a friend by user id, and sending an invite to a
 * DeviceContact. The data-carrying classes reject null arguments at construction. Their equality
 * and hash come only from that one field, so handlers can compare actions by value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public interface ContactsAction {
    public final class DismissContactsPermissionDialog implements ContactsAction {
        /**
         * Shared instance. The class still has an implicit public constructor, so equals treats
         * every instance of this class as equal, not just INSTANCE.
         */
        public static final ContactsAction.DismissContactsPermissionDialog INSTANCE = new ContactsAction.DismissContactsPermissionDialog();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactsAction.DismissContactsPermissionDialog)) {
                return false;
            }
            ContactsAction.DismissContactsPermissionDialog dismissContactsPermissionDialog = (ContactsAction.DismissContactsPermissionDialog) other;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant, so all instances hash alike. This matches equals returning true
            // for any two instances of this class.
            return 423134875;
        }

        @Override
        public final String toString() {
            return "DismissContactsPermissionDialog";
        }
    }

    public final class GoBack implements ContactsAction {
        /**
         * Same singleton pattern: INSTANCE is the shared value, but equality rests on the class
         * alone.
         */
        public static final ContactsAction.GoBack INSTANCE = new ContactsAction.GoBack();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactsAction.GoBack)) {
                return false;
            }
            ContactsAction.GoBack goBack = (ContactsAction.GoBack) other;
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash keeps hashCode consistent with the class-only equals above.
            return 2140309640;
        }

        @Override
        public final String toString() {
            return "GoBack";
        }
    }

    public final class LaunchAppSettings implements ContactsAction {
        /**
         * Another field-less action, compared by class only, like the other singletons here.
         */
        public static final ContactsAction.LaunchAppSettings INSTANCE = new ContactsAction.LaunchAppSettings();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactsAction.LaunchAppSettings)) {
                return false;
            }
            ContactsAction.LaunchAppSettings launchAppSettings = (ContactsAction.LaunchAppSettings) other;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1378127736;
        }

        @Override
        public final String toString() {
            return "LaunchAppSettings";
        }
    }

    /**
     * Unlike the chat-list actions, this constructor rejects a null userId right away, so hashCode
     * can always dereference it.
     */
    public final class OnAddFriendClick implements ContactsAction {
        public final String userId;

        public OnAddFriendClick(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactsAction.OnAddFriendClick)) {
                return false;
            }
            if (Intrinsics.areEqual(this.userId, ((ContactsAction.OnAddFriendClick) other).userId)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.userId.hashCode();
        }

        @Override
        public final String toString() {
            return "OnAddFriendClick(userId=" + this.userId + ")";
        }
    }

    public final class RequestContactsPermission implements ContactsAction {
        /**
         * A field-less singleton. Any instance of RequestContactsPermission equals any other, and
         * each reports the same constant hash.
         */
        public static final ContactsAction.RequestContactsPermission INSTANCE = new ContactsAction.RequestContactsPermission();

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactsAction.RequestContactsPermission)) {
                return false;
            }
            ContactsAction.RequestContactsPermission requestContactsPermission = (ContactsAction.RequestContactsPermission) other;
            return true;
        }

        @Override
        public final int hashCode() {
            return -2098763720;
        }

        @Override
        public final String toString() {
            return "RequestContactsPermission";
        }
    }

    public final class SendInvite implements ContactsAction {
        /**
         * Equality and hash delegate to DeviceContact's own equals and hashCode, so two invites
         * match only as far as that class says the contacts match.
         */
        public final DeviceContact contact;

        public SendInvite(DeviceContact contact) {
            Intrinsics.checkNotNullParameter(contact, "contact");
            this.contact = contact;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactsAction.SendInvite)) {
                return false;
            }
            if (Intrinsics.areEqual(this.contact, ((ContactsAction.SendInvite) other).contact)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return this.contact.hashCode();
        }

        @Override
        public final String toString() {
            // Prints the contact using DeviceContact's own toString.
            return "SendInvite(contact=" + this.contact + ")";
        }
    }
}
