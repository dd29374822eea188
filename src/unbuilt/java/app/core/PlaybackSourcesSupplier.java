/*
 * Supplier that turns the current notification into the set of member keys it concerns. DM calls
 * and messages use their chat's member ids. An accepted friend request yields the new friend plus
 * the signed-in user. An incoming request yields only the requester. No notification yields an
 * empty collection.
 */
package app.core;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class PlaybackSourcesSupplier extends Lambda implements Function0 {
    public final NotificationOverlayPresenter.Authed $sourceParams;
    public final MutableValue<AuthState.Notification2> $state;

    public PlaybackSourcesSupplier(NotificationOverlayPresenter.Authed $sourceParams, MutableValue<AuthState.Notification2> $state) {
        super(0);
        this.$sourceParams = $sourceParams;
        this.$state = $state;
    }

    @Override
    public final Object invoke() {
        // The state is read on each invocation, so the keys follow the latest notification and are
        // never cached.
        AuthState.Notification2 notification = this.$state.getValue();
        Set keys;
        if (notification instanceof AuthState.Notification2.DmCall) {
            keys = ((AuthState.Notification2.DmCall) notification).chat.memberIds;
        } else if (notification instanceof AuthState.Notification2.Message) {
            keys = ((AuthState.Notification2.Message) notification).chat.memberIds;
        } else if (notification instanceof AuthState.Notification2.FriendAccepted) {
            // Both parties are included here, for example a new friend and the signed-in user give
            // two keys.
            keys = CommonUtils.setOf(new ElementKey[]{new ElementKey(((AuthState.Notification2.FriendAccepted) notification).newFriendId),
                    new ElementKey(this.$sourceParams.userId)});
        } else if (notification instanceof AuthState.Notification2.FriendRequest) {
            // Only the requesting user's key is returned, not the signed-in user's.
            keys = CommonUtils.setOf(new ElementKey[]{new ElementKey(((AuthState.Notification2.FriendRequest) notification).userId)});
        } else {
            // An unknown notification subtype fails loudly instead of returning an empty set.
            if (!(notification instanceof AuthState.Notification2.None)) {
                throw new NoWhenBranchMatchedException();
            }

            keys = EmptyList2.INSTANCE;
        }

        return keys;
    }

}
