package app.core;

import android.os.Parcelable;

import java.util.Set;

/**
 * Yields Loading until the group result arrives, Unavailable when it gives no summary, and
 * otherwise Loaded with the members, calls and owner flag.
 */
public final class GroupMembersComposable implements Presenter<SearchState> {
    public final FriendsRepository groupRepository;
    public final String groupId;
    public final GroupsRepository groupState;
    public final Navigator navigator;
    public final Analytics2 session;
    public final UserProfileRepository viewState;
    public final String userId;

    public GroupMembersComposable(Analytics2 analytics2, FriendsRepository friendsRepository, String groupId, GroupsRepository groupsRepository, Navigator navigator, String userId, UserProfileRepository userProfileRepository) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.session = analytics2;
        this.groupRepository = friendsRepository;
        this.groupId = groupId;
        this.groupState = groupsRepository;
        this.navigator = navigator;
        this.userId = userId;
        this.viewState = userProfileRepository;
    }

    @Override
    public SearchState Content(Composer composer, int changed) {
        Object remembered = ComposerGroupStart.startAndGet(composer, -1417155785, 773894976, -492369756);
        Object empty = Composer.Companion.a;
        Object scopeHolder = remembered == empty ? CompositionScopes.create(ComposerContexts.of(composer), composer) : remembered;
        composer.G();
        CoroutineScope coroutineScope = ((androidx.compose.runtime.a) scopeHolder).a;
        composer.G();
        composer.e(-14463304);
        // & binds tighter than ^, so this is (changed & 14) ^ 6. For example, changed = 4 gives 2,
        // so only the (changed & 6) == 4 test applies; changed = 0 gives 6, so composer.J(this) is
        // consulted.
        int selfChanged = changed & 14 ^ 6;
        boolean z = (selfChanged > 4 && composer.J(this)) || (changed & 6) == 4;
        Object g = composer.g();
        // The supplier is rebuilt when the test holds or the slot holds the same sentinel as
        // empty; otherwise the remembered one is reused.
        if (z || g == empty) {
            g = new GroupMembersSourceSupplier(this);
            composer.C(g);
        }
        ResultSupplier resultSupplier = (ResultSupplier) g;
        composer.G();
        MutableValue sourceState = FlowStates.produce(null, resultSupplier, composer, 1);
        composer.e(-14463182);
        boolean z2 = (selfChanged > 4 && composer.J(this)) || (changed & 6) == 4;
        Object g2 = composer.g();
        if (z2 || g2 == empty) {
            g2 = new GroupResultSupplier(this);
            composer.C(g2);
        }
        ResultSupplier resultSupplier2 = (ResultSupplier) g2;
        composer.G();
        Result result = (Result) FlowStates.produce(null, resultSupplier2, composer, 1).getValue();
        // A null value means nothing has been produced yet. This and the next early return still
        // make the same trailing composer.G() call as the Loaded path.
        if (result == null) {
            SearchState searchState = GroupMembersState.Loading.INSTANCE;
            composer.G();
            return searchState;
        }
        // Any value of type Result.a maps to null here, which shows Unavailable.
        GroupSummary groupSummary = (GroupSummary) (result.a instanceof Result.a ? null : result.a);
        if (groupSummary == null) {
            SearchState searchState2 = GroupMembersState.Unavailable.INSTANCE;
            composer.G();
            return searchState2;
        }
        Parcelable.Creator<GroupSummary> creator = GroupSummary.CREATOR;
        // summaryState is part of the key below, so MemberProfilesSupplier is rebuilt when
        // summaryState differs.
        MutableValue summaryState = SnapshotStates.rememberUpdated(groupSummary, composer);
        Set<UserId> set = ((GroupSummary) summaryState.getValue()).memberIds;
        composer.e(-14462953);
        boolean z3 = ((selfChanged > 4 && composer.J(this)) || (changed & 6) == 4) | composer.J(summaryState);
        Object g3 = composer.g();
        if (z3 || g3 == empty) {
            g3 = new MemberProfilesSupplier(this, summaryState);
            composer.C(g3);
        }
        ResultSupplier resultSupplier3 = (ResultSupplier) g3;
        composer.G();
        // Keyed by the member id set, so a new set of members gives a new production.
        MutableValue profilesState = FlowStates.produce(set, resultSupplier3, composer, 0);
        composer.e(-14462817);
        Object derived = composer.g();
        // Created once per slot; later changes flow through profilesState rather than a new
        // derivation.
        if (derived == empty) {
            derived = SnapshotStates.derived(new MemberListDerivation(profilesState));
            composer.C(derived);
        }
        DerivedValue members = (DerivedValue) derived;
        Object next = ComposerGroupSwitch.endAndStart(composer, -14462667);
        if (next == empty) {
            // Calls start out as EmptyFlowHolder.EMPTY; the state is created only on the first
            // pass.
            next = SnapshotStates.mutable(EmptyFlowHolder.EMPTY, DefaultEqualityPolicy.INSTANCE);
            composer.C(next);
        }
        MutableValue callState = (MutableValue) next;
        composer.G();
        // isOwner is true only when the role is OWNER. The event sink gets the same call state it
        // updates.
        GroupMembersState.Loaded loaded = new GroupMembersState.Loaded(((GroupSummary) summaryState.getValue()).role == GroupRole.OWNER, (ContactList) members.getValue(), (CallList) callState.getValue(), this.userId, new GroupMembersEventSink(this, coroutineScope, sourceState, callState, members));
        composer.G();
        return loaded;
    }
}
