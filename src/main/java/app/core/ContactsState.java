/*
 * Immutable snapshot of a contacts screen: permission, dialog, loading and syncing flags, the
 * users matched from contacts, all device contacts, the status of each sent request per user id, a
 * function that turns a contact id into a photo Uri, and the callback for ContactsAction events.
 * EMPTY is the starting value, with all four flags false, empty collections,
 * DefaultContactPhotoUri as the photo function and IgnoreSend as the callback. equals, hashCode
 * and toString each cover all nine fields in constructor order, with equal field values giving
 * equal snapshots and equal hashes.
 */
package app.core;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

public final class ContactsState implements SearchState {
    public static final ContactsState EMPTY;
    public final boolean hasContactsPermission;
    public final boolean showContactsPermissionDialog;
    public final boolean isLoadingContacts;
    public final ImmutableList<UserSummary> matchedUsers;
    public final ImmutableList<DeviceContact> allContacts;
    public final boolean isSyncingContacts;
    public final ImmutableMap<UserId, SentRequestStatus> sentRequestStatuses;
    public final Function1<Long, Uri> buildContactPhotoUri;
    public final Function1<ContactsAction, Unit> send;

    static {
        // One empty list instance is used for both matchedUsers and allContacts.
        ImmutableList emptyList = ExtensionsKt.persistentListOf();
        ImmutableMap statuses = ExtensionsKt.persistentMapOf();
        EMPTY = new ContactsState(false, false, false, emptyList, emptyList, false, statuses,
                DefaultContactPhotoUri.INSTANCE, IgnoreSend.INSTANCE);
    }

    /**
     * The wildcard parameter types are narrowed by unchecked casts when stored; a cast does not
     * check or copy anything at runtime, so each field holds exactly the object passed in.
     */
    public ContactsState(boolean hasContactsPermission, boolean showContactsPermissionDialog, boolean isLoadingContacts,
            ImmutableList<UserSummary> matchedUsers, ImmutableList<DeviceContact> allContacts, boolean isSyncingContacts,
            ImmutableMap<UserId, ? extends SentRequestStatus> sentRequestStatuses,
            Function1<? super Long, ? extends Uri> buildContactPhotoUri, Function1<? super ContactsAction, Unit> send) {
        // Only the five reference arguments need a null check; the four flags are primitives.
        Intrinsics.checkNotNullParameter(matchedUsers, "matchedUsers");
        Intrinsics.checkNotNullParameter(allContacts, "allContacts");
        Intrinsics.checkNotNullParameter(sentRequestStatuses, "sentRequestStatuses");
        Intrinsics.checkNotNullParameter(buildContactPhotoUri, "buildContactPhotoUri");
        Intrinsics.checkNotNullParameter(send, "send");
        this.hasContactsPermission = hasContactsPermission;
        this.showContactsPermissionDialog = showContactsPermissionDialog;
        this.isLoadingContacts = isLoadingContacts;
        this.matchedUsers = matchedUsers;
        this.allContacts = allContacts;
        this.isSyncingContacts = isSyncingContacts;
        this.sentRequestStatuses = (ImmutableMap<UserId, SentRequestStatus>) sentRequestStatuses;
        this.buildContactPhotoUri = (Function1<Long, Uri>) buildContactPhotoUri;
        this.send = (Function1<ContactsAction, Unit>) send;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactsState)) {
            return false;
        }
        ContactsState state = (ContactsState) other;
        boolean hasContactsPermission = state.hasContactsPermission;
        if (this.hasContactsPermission != hasContactsPermission) {
            return false;
        }
        if (showContactsPermissionDialog != state.showContactsPermissionDialog) {
            return false;
        }
        if (isLoadingContacts != state.isLoadingContacts) {
            return false;
        }
        if (!Intrinsics.areEqual(matchedUsers, state.matchedUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(allContacts, state.allContacts)) {
            return false;
        }
        if (isSyncingContacts != state.isSyncingContacts) {
            return false;
        }
        if (!Intrinsics.areEqual(sentRequestStatuses, state.sentRequestStatuses)) {
            return false;
        }
        if (!Intrinsics.areEqual(buildContactPhotoUri, state.buildContactPhotoUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(send, state.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hashes Boolean.hashCode gives for true and false, so each flag
        // counts as a boxed Boolean would. With all three flags false: ((1237 * 31 + 1237) * 31 +
        // 1237) * 31 = 38078571.
        int flags = (((hasContactsPermission ? 1231 : 1237) * 31 + (showContactsPermissionDialog ? 1231 : 1237)) * 31
                + (this.isLoadingContacts ? 1231 : 1237)) * 31;
        int withMatched = ComposerUtil.hashCombine(matchedUsers, flags, 31);
        // isSyncingContacts joins the chain between allContacts and sentRequestStatuses, matching
        // field order, so the hash lines up with equals field for field.
        int withContacts = (ComposerUtil.hashCombine(allContacts, withMatched, 31) + (this.isSyncingContacts ? 1231 : 1237)) * 31;
        int withStatuses = ComposerUtil.hashCombine(sentRequestStatuses, withContacts, 31);
        // The photo function and send are hashed by their own hashCode; send is added last without
        // a final multiply by 31.
        int withPhotoUri = (buildContactPhotoUri.hashCode() + withStatuses) * 31;
        return this.send.hashCode() + withPhotoUri;
    }

    @Override
    public final String toString() {
        // StringFormat2.finish receives the builder up to ", send=" together with send and the
        // closing parenthesis.
        return StringFormat2.finish(new StringBuilder("State(hasContactsPermission=").append(hasContactsPermission)
                .append(", showContactsPermissionDialog=").append(showContactsPermissionDialog)
                .append(", isLoadingContacts=").append(isLoadingContacts)
                .append(", matchedUsers=").append(matchedUsers).append(", allContacts=").append(allContacts)
                .append(", isSyncingContacts=").append(isSyncingContacts)
                .append(", sentRequestStatuses=").append(sentRequestStatuses)
                .append(", buildContactPhotoUri=").append(buildContactPhotoUri)
                .append(", send="), send, ")");
    }
}
