package fm.here.ui.features.profile;

import app.core.ElementKey;
import app.core.BuilderList;
import app.core.EmptySets;
import app.core.Lambda;
import app.core.Intrinsics;
import app.core.LoadError;
import app.core.MutableValue;
import app.core.ResultSupplier;
import app.core.ResultWithError;
import app.core.ValueHolder;

import java.util.Collection;
import java.util.Set;

/**
 * Finds the viewer's relationship to the profile being shown.
 */
public final class RelationshipResolver extends Lambda implements ResultSupplier {
    public final ProfileStateFactory profileViewModel;
    public final ValueHolder<ResultWithError<BuilderList<ElementKey>, LoadError>> friendsState;
    public final ValueHolder<ResultWithError<BuilderList<ElementKey>, LoadError>> wantsToBeFriendsState;
    public final ValueHolder<ResultWithError<BuilderList<ElementKey>, LoadError>> sentRequestsState;

    public RelationshipResolver(ProfileStateFactory profileViewModel, MutableValue friendsState, MutableValue wantsToBeFriendsState, MutableValue sentRequestsState) {
        this.profileViewModel = profileViewModel;
        this.friendsState = friendsState;
        this.wantsToBeFriendsState = wantsToBeFriendsState;
        this.sentRequestsState = sentRequestsState;
        super(0);
    }

    @Override
    public final Object compute() {
        ProfileStateFactory profileViewModel = this.profileViewModel;
        String userId = profileViewModel.userId;
        Set<ElementKey> friendsSet = (Set) friendsState.getValue().result.data;
        Set emptySet = EmptySets.EMPTY;
        // A list that has not loaded or failed has null data and is treated as empty, so the
        // profile falls through to Stranger.
        Collection friends = (Collection) (friendsSet != null ? friendsSet : emptySet);
        Set<ElementKey> wantsToBeFriendsSet = (Set) wantsToBeFriendsState.getValue().result.data;
        Collection wantsToBeFriends = (Collection) (wantsToBeFriendsSet != null ? wantsToBeFriendsSet : emptySet);
        Set<ElementKey> sentRequestsSet = (Set) sentRequestsState.getValue().result.data;
        Collection sentRequests = (Collection) (sentRequestsSet != null ? sentRequestsSet : emptySet);
        String profileUserId = profileViewModel.profileUserId;
        // Checks run in a fixed order: Self, Friend, WantsToBeFriends, SentFriendRequest, then
        // Stranger. The first match wins, so an id in both friends and sentRequests resolves to
        // Friend.
        return Intrinsics.areEqual(profileUserId, userId) ? ProfileScreenState2.Relationship.Self
                : friends.contains(new ElementKey(profileUserId)) ? ProfileScreenState2.Relationship.Friend
                : wantsToBeFriends.contains(new ElementKey(profileUserId)) ? ProfileScreenState2.Relationship.WantsToBeFriends
                : sentRequests.contains(new ElementKey(profileUserId)) ? ProfileScreenState2.Relationship.SentFriendRequest
                : ProfileScreenState2.Relationship.Stranger;
    }
}
