package app.core;

import fm.here.ui.features.profile.ProfileSheet;

import java.util.Set;

/**
 * Handles group member screen events; unknown actions are ignored and every path returns Unit.
 */
public final class ProfileEventHandler extends Lambda implements Function1 {
    public final GroupMembersComposable viewModel;
    public final LaunchScope coroutineScope;
    public final ValueFlow<BuilderList<ElementKey>> friendIdsState;
    public final MutableValueFlow<BuilderList<ElementKey>> friendIds;
    public final ValueFlow<LoadState<UserProfile>> userState;

    public ProfileEventHandler(GroupMembersComposable viewModel, LaunchScope coroutineScope, MutableValueFlow friendIdsState, MutableValueFlow friendIds, ValueFlow userState) {
        super(1);
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.friendIdsState = friendIdsState;
        this.friendIds = friendIds;
        this.userState = userState;
    }

    @Override
    public final Object invoke(Object obj) {
        MembersAction action = (MembersAction) obj;
        Intrinsics.checkNotNullParameter(action, "event");
        GroupMembersComposable viewModel = this.viewModel;

        boolean goBack = action instanceof MembersAction.GoBack;

        if (goBack) {
            viewModel.navigator.back(null);
            return Unit.INSTANCE;
        }

        if (action instanceof MembersAction.OnMemberClick) {
            Analytics analytics = viewModel.session;
            Analytics.Screen screen = Analytics.Screen.GROUP_MEMBERS;
            MembersAction.OnMemberClick click = (MembersAction.OnMemberClick) action;

            String currentUserId = viewModel.userId;
            String clickedUserId = click.userId;
            Analytics.Relation result;
            // Relation for analytics is SELF for the current user, FRIEND when the user is in the
            // friend ids, and otherwise OTHER.
            if (Intrinsics.areEqual(clickedUserId, currentUserId)) {
                result = Analytics.Relation.SELF;
            } else {
                // A null friend set counts every other user as OTHER.
                Set set = (BuilderList<ElementKey>) friendIdsState.getValue();
                result = (set != null && set.contains(new ElementKey(clickedUserId)))
                        ? Analytics.Relation.FRIEND
                        : Analytics.Relation.OTHER;
            }
            analytics.trackProfileOpen(screen, result);
            ProfileSheet sheet = new ProfileSheet(clickedUserId, null);
            viewModel.navigator.navigate(sheet);
            return Unit.INSTANCE;
        }

        if (action instanceof MembersAction.OnShareClick) {
            ShareActionCoroutine shareAction = new ShareActionCoroutine(action, viewModel, friendIds, userState, null);
            // Sharing runs in a launched coroutine, so this call returns before sharing finishes.
            BuildersKt.launch(coroutineScope, null, null, shareAction, 3);
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
