/*
 * Works out how the viewed profile relates to the user in profileViewModel.userId. It reads three
 * result sets (friends, incoming requests and sent requests) and treats a missing value as an
 * empty set. It then checks, in order, Self, Friend, WantsToBeFriends and SentFriendRequest,
 * falling back to Stranger. The first match wins, so an id present in both friends and sent
 * requests reports Friend.
 */
package fm.here.ui.features.profile;

import app.core.ProfileScreenState;

import androidx.compose.runtime.State;

import app.core.FriendsError;
import app.core.ResultSupplier;
import app.core.ResultWithError;
import app.core.UserId;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.PersistentSet;

import java.util.Collection;
import java.util.Set;

public final class RelationshipResolver extends Lambda implements ResultSupplier {
    public final ProfileStateFactory profileViewModel;
    public final State<ResultWithError<PersistentSet<UserId>, FriendsError>> friendsState;
    public final State<ResultWithError<PersistentSet<UserId>, FriendsError>> wantsToBeFriendsState;
    public final State<ResultWithError<PersistentSet<UserId>, FriendsError>> sentRequestsState;

    public RelationshipResolver(ProfileStateFactory profileViewModel, State friendsState, State wantsToBeFriendsState, State sentRequestsState) {
        super(0);
        this.profileViewModel = profileViewModel;
        this.friendsState = friendsState;
        this.wantsToBeFriendsState = wantsToBeFriendsState;
        this.sentRequestsState = sentRequestsState;
    }

    @Override
    public final Object compute() {
        ProfileStateFactory profileViewModel = this.profileViewModel;
        String userId = profileViewModel.userId;
        // A null value falls back to the empty set, so that list can never match.
        Set<UserId> friendsSet = (Set) friendsState.getValue().result.value;
        Set emptySet = SetsKt.emptySet();
        Collection friends = (Collection) (friendsSet != null ? friendsSet : emptySet);
        Set<UserId> wantsToBeFriendsSet = (Set) wantsToBeFriendsState.getValue().result.value;
        Collection wantsToBeFriends = (Collection) (wantsToBeFriendsSet != null ? wantsToBeFriendsSet : emptySet);
        Set<UserId> sentRequestsSet = (Set) sentRequestsState.getValue().result.value;
        Collection sentRequests = (Collection) (sentRequestsSet != null ? sentRequestsSet : emptySet);
        String profileUserId = profileViewModel.profileUserId;
        // Self compares the raw id strings, while each later check wraps profileUserId in a new
        // UserId for its lookup.
        return Intrinsics.areEqual(profileUserId, userId) ? ProfileScreenState.Relationship.Self
                : friends.contains(new UserId(profileUserId)) ? ProfileScreenState.Relationship.Friend
                : wantsToBeFriends.contains(new UserId(profileUserId)) ? ProfileScreenState.Relationship.WantsToBeFriends
                : sentRequests.contains(new UserId(profileUserId)) ? ProfileScreenState.Relationship.SentFriendRequest
                : ProfileScreenState.Relationship.Stranger;
    }
}
