/*
 * Handles the actions raised on a group members screen. GoBack pops the navigator. A member click
 * is logged under the GroupMembers tab as Self, Friend or Other and then opens that user's profile
 * sheet. A remove-member action is handed to a coroutine launched in the given scope. Other
 * actions do nothing. The friend-id and user states are read or passed along at the moment of each
 * call, so the handler sees their latest values.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import fm.here.ui.features.profile.ProfileSheet;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileEventHandler extends Lambda implements Function1 {
    public final GroupMembersComposable viewModel;
    public final CoroutineScope coroutineScope;
    public final State<Set<UserId>> friendIdsState;
    public final MutableState<ImmutableSet<String>> friendIds;
    public final State<?> userState;

    public ProfileEventHandler(GroupMembersComposable viewModel, CoroutineScope coroutineScope, State friendIdsState, MutableState friendIds, State userState) {
        // Arity 1: invoke takes exactly one action.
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

        // Navigation returns right away, so no analytics or other branch runs for GoBack.
        if (goBack) {
            viewModel.navigator.back(null);
            return Unit.INSTANCE;
        }

        if (action instanceof MembersAction.OnMemberClick) {
            Analytics analytics = viewModel.session;
            Analytics.TabKind screen = Analytics.TabKind.GroupMembers;
            MembersAction.OnMemberClick click = (MembersAction.OnMemberClick) action;

            String currentUserId = viewModel.userId;
            String clickedUserId = click.userId;
            Analytics.TabTarget result;
            // The current user is recognised by comparing raw id strings. For example, if both ids
            // are "u1", the result is Self, even when "u1" is also in the friend set.
            if (Intrinsics.areEqual(clickedUserId, currentUserId)) {
                result = Analytics.TabTarget.Self;
            } else {
                // A null friend set counts as "not a friend", so the click is logged as Other and
                // no exception is thrown.
                Set set = friendIdsState.getValue();
                // The set holds UserId wrappers, so the clicked id is wrapped before the lookup.
                result = (set != null && set.contains(new UserId(clickedUserId)))
                        ? Analytics.TabTarget.Friend
                        : Analytics.TabTarget.Other;
            }
            // The click is logged before navigation, so it is recorded even if the sheet is never
            // shown.
            analytics.logClick(screen, result);
            ProfileSheet sheet = new ProfileSheet(new UserId(clickedUserId), null);
            viewModel.navigator.navigate(sheet);
            return Unit.INSTANCE;
        }

        if (action instanceof MembersAction.OnRemoveMember) {
            // The action, view model, friend-id state and user state are captured here for the
            // coroutine to use.
            ShareActionCoroutine shareAction = new ShareActionCoroutine(action, viewModel, friendIds, userState, null);
            // The removal runs in a launched coroutine, so this call returns before it finishes.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, shareAction);
            return Unit.INSTANCE;
        }

        // Actions of any other type are accepted and ignored.
        return Unit.INSTANCE;
    }
}
