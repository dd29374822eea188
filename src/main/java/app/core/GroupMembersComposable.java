/*
 * Presents a group's member list as a SearchState from inside Compose. It remembers a coroutine
 * scope tied to the composition and three supplier functions, collects what they produce as state,
 * and maps the group result to Loading, Unavailable or Loaded. A Loaded value carries whether the
 * user owns the group, a member list derived from the collected profiles, a remembered set that
 * starts empty, the user id, and a ProfileEventHandler. That handler shares the scope, the source
 * state, that set and the member list.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.coroutines.CoroutineScope;

import android.os.Parcelable;

import java.util.Set;

public final class GroupMembersComposable implements Presenter<SearchState> {
    public final FriendsRepository groupRepository;
    public final String groupId;
    public final GroupsRepository groupState;
    public final Navigator navigator;
    public final Analytics session;
    public final UserProfileRepository viewState;
    public final String userId;

    /**
     * Only groupId, navigator and userId are null-checked; the analytics and repository arguments
     * are stored as given.
     */
    public GroupMembersComposable(Analytics analytics2, FriendsRepository friendsRepository, String groupId, GroupsRepository groupsRepository, Navigator navigator, String userId, UserProfileRepository userProfileRepository) {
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
    public SearchState present(Composer composer, int changed) {
        Object remembered = ComposerGroups.startAndRead(composer, -1417155785, 773894976, -492369756);
        Object empty = Composer.Companion.getEmpty();
        // On first composition the remembered value is the empty sentinel, so a new canceller is
        // created; later compositions reuse the remembered one, which keeps the coroutine scope
        // the same across recompositions.
        Object scopeHolder = remembered == empty ? RememberHelper.rememberCanceller(vm3.g(composer), composer) : remembered;
        composer.endReplaceableGroup();
        // Compose cancels this scope when the canceller leaves the composition, so work launched
        // on it by ProfileEventHandler does not outlive the screen.
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-14463304);
        // & binds tighter than ^, so this is (changed & 14) ^ 6. For example, changed = 4 gives 2,
        // so only the (changed & 6) == 4 test applies; changed = 0 gives 6, so composer.changed(this) is
        // consulted.
        int selfChanged = changed & 14 ^ 6;
        // When this presenter counts as changed, through the changed bits or
        // composer.changed(this), a fresh GroupMembersSourceSupplier replaces the remembered one,
        // so the supplier never keeps a stale presenter.
        boolean z = (selfChanged > 4 && composer.changed(this)) || (changed & 6) == 4;
        Object g = composer.rememberedValue();
        if (z || g == empty) {
            g = new GroupMembersSourceSupplier(this);
            composer.updateRememberedValue(g);
        }
        Function0 resultSupplier = (Function0) g;
        composer.endReplaceableGroup();
        // This collected state is used only by the ProfileEventHandler built at the end.
        State sourceState = StateCollectors.collect(null, resultSupplier, composer, 1);
        composer.startReplaceableGroup(-14463182);
        boolean z2 = (selfChanged > 4 && composer.changed(this)) || (changed & 6) == 4;
        Object g2 = composer.rememberedValue();
        if (z2 || g2 == empty) {
            g2 = new GroupResultSupplier(this);
            composer.updateRememberedValue(g2);
        }
        Function0 resultSupplier2 = (Function0) g2;
        composer.endReplaceableGroup();
        Result result = (Result) StateCollectors.collect(null, resultSupplier2, composer, 1).getValue();
        // A null value means nothing has been produced yet. This and the next early return still
        // make the same trailing composer.endReplaceableGroup() call as the Loaded path.
        if (result == null) {
            SearchState searchState = GroupMembersState.Loading.INSTANCE;
            composer.endReplaceableGroup();
            return searchState;
        }
        // When Results.getOrNull yields null for the result, the group is treated as unavailable
        // rather than loading.
        GroupSummary2 groupSummary = (GroupSummary2) Results.getOrNull(result);
        if (groupSummary == null) {
            SearchState searchState2 = GroupMembersState.Unavailable.INSTANCE;
            composer.endReplaceableGroup();
            return searchState2;
        }
        Parcelable.Creator<GroupSummary2> creator = GroupSummary2.CREATOR;
        // Holding the summary in updated state lets MemberProfilesSupplier read the newest
        // summary; the supplier is only rebuilt when the presenter or this state object itself
        // changes.
        State summaryState = SnapshotStates.rememberUpdated(groupSummary, composer);
        Set<UserId> set = ((GroupSummary2) summaryState.getValue()).memberIds;
        composer.startReplaceableGroup(-14462953);
        boolean z3 = ((selfChanged > 4 && composer.changed(this)) || (changed & 6) == 4) | composer.changed(summaryState);
        Object g3 = composer.rememberedValue();
        if (z3 || g3 == empty) {
            g3 = new MemberProfilesSupplier(this, summaryState);
            composer.updateRememberedValue(g3);
        }
        Function0 resultSupplier3 = (Function0) g3;
        composer.endReplaceableGroup();
        // The member id set comes from the current summary; the profiles collected for it feed the
        // derived member list.
        State profilesState = StateCollectors.collect(set, resultSupplier3, composer, 0);
        composer.startReplaceableGroup(-14462817);
        Object derived = composer.rememberedValue();
        // The derived state is created only once per call site, so it keeps reading the
        // profilesState captured on first composition.
        if (derived == empty) {
            derived = SnapshotStates.derived(new MemberListDerivation(profilesState));
            composer.updateRememberedValue(derived);
        }
        State members = (State) derived;
        Object next = ComposerGroups.nextGroup(composer, -14462667);
        if (next == empty) {
            // The set starts empty and uses structural equality, so writing a set equal to the
            // current one does not count as a change; the ProfileEventHandler is the only code
            // here given this MutableState.
            next = SnapshotStates.mutable(ExtensionsKt.persistentSetOf(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(next);
        }
        MutableState callState = (MutableState) next;
        composer.endReplaceableGroup();
        // isOwner is true only when the summary's role is GroupRole.OWNER; any other role gives
        // false.
        GroupMembersState.Loaded loaded = new GroupMembersState.Loaded(((GroupSummary2) summaryState.getValue()).role == GroupRole.OWNER, (ImmutableList) members.getValue(), (ImmutableSet) callState.getValue(), this.userId, new ProfileEventHandler(this, coroutineScope, sourceState, callState, members));
        composer.endReplaceableGroup();
        return loaded;
    }
}
