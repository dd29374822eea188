/*
 * Holds an immutable state value: the group being added to, the friend list and selection, a
 * picker user with that user's shared and joinable groups, a user map, and the send callback for
 * GroupListEvent values. equals, hashCode and toString each cover all eight fields, so any new
 * field must go into all three to keep equal states hashing alike.
 */
package app.core;

public final class InviteState implements SearchState {
    /**
     * May be null; equals, hashCode and toString each handle the null case, and toString prints a
     * present id through GroupId.asString.
     */
    public final String addingToGroupId;
    public final ImmutableList<User> friends;
    public final BuilderList<UserId> selectedFriends;
    /**
     * May be null; equals compares it with areEqual and hashCode counts null as 0.
     */
    public final User pickerUser;
    public final ImmutableList<GroupSummary2> pickerGroupsInCommon;
    public final ImmutableList<GroupSummary2> pickerGroupsToJoin;
    public final ImmutableMap<UserId, User> users;
    /**
     * Part of equality, so callbacks that are not equal make two states unequal even when all data
     * matches.
     */
    public final Function1<GroupListEvent, Unit> send;

    static {
        PersistentListHolder persistentListHolder = PersistentListHolder.EMPTY;
        PersistentSetBuilder persistentSetBuilder = PersistentSetBuilder.EMPTY;
        SearchResults searchResults = SearchResults.EMPTY;
        new InviteState(null, persistentListHolder, persistentSetBuilder, null, persistentListHolder, persistentListHolder, ((SearchResults.Factory) null).create(), DefaultSendHandler.INSTANCE);
    }

    public InviteState() {
        throw null;
    }

    public InviteState(String addingToGroupId, ImmutableList friends, BuilderList selectedFriends, User pickerUser, ImmutableList pickerGroupsInCommon, ImmutableList pickerGroupsToJoin, ImmutableMap users, Function1 send) {
        Intrinsics.d(friends, "friends");
        Intrinsics.d(selectedFriends, "selectedFriends");
        Intrinsics.d(pickerGroupsInCommon, "pickerGroupsInCommon");
        Intrinsics.d(pickerGroupsToJoin, "pickerGroupsToJoin");
        Intrinsics.d(users, "users");
        Intrinsics.d(send, "send");
        this.addingToGroupId = addingToGroupId;
        this.friends = friends;
        this.selectedFriends = selectedFriends;
        this.pickerUser = pickerUser;
        this.pickerGroupsInCommon = pickerGroupsInCommon;
        this.pickerGroupsToJoin = pickerGroupsToJoin;
        this.users = users;
        this.send = send;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InviteState)) {
            return false;
        }
        InviteState inviteState = (InviteState) obj;
        String str = this.addingToGroupId;
        String str2 = inviteState.addingToGroupId;
        // Both null counts as equal, exactly one null as unequal, and otherwise the strings are
        // compared.
        if (str == null ? str2 != null : str2 == null || !Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friends, inviteState.friends)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedFriends, inviteState.selectedFriends)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickerUser, inviteState.pickerUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickerGroupsInCommon, inviteState.pickerGroupsInCommon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pickerGroupsToJoin, inviteState.pickerGroupsToJoin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.users, inviteState.users)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.send, inviteState.send)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.addingToGroupId;
        // Fields are folded in declaration order by adding each hash and multiplying by 31, with a
        // null field adding 0. The hash of send is added last without a multiply, so a state whose
        // only non-empty field is a group id with hash h starts the chain at h times 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int combined = HashUtils.addHash(this.friends, hashCode, 31);
        int hashCode2 = (this.selectedFriends.hashCode() + combined) * 31;
        User user = this.pickerUser;
        int hashCode3 = (hashCode2 + (user != null ? user.hashCode() : 0)) * 31;
        int combined2 = HashUtils.addHash(this.pickerGroupsInCommon, hashCode3, 31);
        return this.send.hashCode() + MapHashUtils.addHash(this.users, HashUtils.addHash(this.pickerGroupsToJoin, combined2, 31), 31);
    }

    @Override
    public final String toString() {
        String str = this.addingToGroupId;
        return "State(addingToGroupId=" + (str == null ? "null" : GroupId.asString(str)) + ", friends=" + this.friends + ", selectedFriends=" + this.selectedFriends + ", pickerUser=" + this.pickerUser + ", pickerGroupsInCommon=" + this.pickerGroupsInCommon + ", pickerGroupsToJoin=" + this.pickerGroupsToJoin + ", users=" + this.users + ", send=" + this.send + ")";
    }
}
