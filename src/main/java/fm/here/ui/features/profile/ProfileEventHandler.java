/*
 * Dispatches each ProfileAction from the profile screen to navigation, background work or
 * analytics. Friend-request actions first write a progress value into actionState, then launch a
 * coroutine in scope that receives the same viewModel and actionState. Navigation actions go
 * through viewModel.navigator. The call action either launches a request coroutine or flips a
 * toggle, and card views are reported to analytics with the friend count and relationship. The
 * states are read at dispatch time, so each event sees their current values.
 */
package fm.here.ui.features.profile;

import app.core.ProfileScreenState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.core.Analytics;
import app.core.ChatRoutes;
import app.core.ChatId;
import app.core.Mood;
import app.core.NamedLazyBlock;
import app.core.Navigator;
import app.core.ResultKey;
import app.core.RoomItemState;
import app.core.UserProfile2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import fm.here.ui.features.friends.FriendsSheet;
import fm.here.ui.features.settings.SettingsScreen;

import java.util.List;

public final class ProfileEventHandler extends Lambda implements Function1 {

	public final ProfileStateFactory viewModel;
	
	public final CoroutineScope scope;
	public final NamedLazyBlock<EditMoodSheet.MoodResult> moodCallback;
	public final ImmutableList<RoomItemState> friendsFlow;
	/**
	 * ProfileScreenState here is app.core.ProfileScreenState, brought in by the single-type
	 * import, which takes precedence over the class of the same name in this package.
	 */
	public final MutableState<ProfileScreenState.CallVisibility> actionState;
	public final State<ChatId> avatarFlow;
	public final State<UserProfile2> profileFlow;
	public final MutableState<ProfileScreenState.CallState> visibilityState;
	public final State<Boolean> callingFlow;
	public final MutableState<Boolean> toggleState;
	public final State<ProfileScreenState.Relationship> relationFlow;
	
	public ProfileEventHandler(ProfileStateFactory viewModel, CoroutineScope scope, NamedLazyBlock moodCallback, ImmutableList friendsFlow, MutableState actionState, State avatarFlow, State profileFlow, MutableState visibilityState, State callingFlow, MutableState toggleState, State relationFlow) {
		super(1);
		this.viewModel = viewModel;
		this.scope = scope;
		this.moodCallback = moodCallback;
		this.friendsFlow = friendsFlow;
		this.actionState = actionState;
		this.avatarFlow = avatarFlow;
		this.profileFlow = profileFlow;
		this.visibilityState = visibilityState;
		this.callingFlow = callingFlow;
		this.toggleState = toggleState;
		this.relationFlow = relationFlow;
	}
	
	@Override
	public final Object invoke(Object eventArg) {
		ProfileAction event = (ProfileAction)eventArg;

		// A null event passes the cast and is rejected here; an argument that is not a
		// ProfileAction already fails the cast above.
		Intrinsics.checkNotNullParameter(event, "event");
		// GoBackAction is matched by type, so any instance matches. The other actions are compared
		// to their shared INSTANCE through Intrinsics.areEqual.
		if (event instanceof ProfileAction.GoBackAction) {
			this.viewModel.navigator.pop(null);
		} else {
			if (Intrinsics.areEqual(event, ProfileAction.AcceptFriendRequestAction.INSTANCE)) {
				// The progress value is set before the launch, so it is in place before the task
				// starts; the task is given the same actionState.
				this.actionState.setValue(ProfileScreenState.CallVisibility.Approving);
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApproveFriendRequestTask(this.viewModel, this.actionState));
			} else if (Intrinsics.areEqual(event, ProfileAction.AddFriendAction.INSTANCE)) {
				this.actionState.setValue(ProfileScreenState.CallVisibility.Requesting);
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfilePresenterPresentLambda(this.viewModel, this.actionState));
			} else if (Intrinsics.areEqual(event, ProfileAction.EditProfileClickAction.INSTANCE)) {
				this.viewModel.navigator.navigate(EditProfileSheet.INSTANCE);
			} else if (Intrinsics.areEqual(event, ProfileAction.IgnoreFriendRequestAction.INSTANCE)) {
				this.actionState.setValue(ProfileScreenState.CallVisibility.Ignoring);
				BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IgnoreFriendRequestTask(this.viewModel, this.actionState));
			} else if (Intrinsics.areEqual(event, ProfileAction.MessageClickAction.INSTANCE)) {
				ProfileStateFactory viewModel = this.viewModel;
				Navigator navigator = viewModel.navigator;
				// A missing ChatId and a ChatId whose value is null both leave chatId null, which
				// selects ChatRoutes.forUser with the profile's user id.
				ChatId conversation = this.avatarFlow.getValue();
				String chatId = null;
				if (conversation != null) {
					chatId = conversation.value;
				}

				// Open the existing chat when there is one, otherwise start one with this user.
				navigator.navigate(chatId != null ? ChatRoutes.forChat(chatId) : ChatRoutes.forUser(viewModel.profileUserId));
			} else if (Intrinsics.areEqual(event, ProfileAction.OnFriendsClickAction.INSTANCE)) {
				this.viewModel.navigator.navigate(FriendsSheet.INSTANCE);
			} else if (Intrinsics.areEqual(event, ProfileAction.OnMoodClickAction.INSTANCE)) {
				Navigator navigator = this.viewModel.navigator;
				// With no profile loaded, mood stays null and EditMoodSheet is given a null mood.
				UserProfile2 profile = this.profileFlow.getValue();
				Mood mood = null;
				if (profile != null) {
					mood = profile.mood;
				}

				NamedLazyBlock<EditMoodSheet.MoodResult> callback = this.moodCallback;
				Intrinsics.checkNotNullParameter(callback, "callback");
				// The ResultKey is built from the callback's name, so the sheet is keyed to
				// moodCallback rather than to a fresh key.
				navigator.navigate(new EditMoodSheet(new ResultKey(callback.name), mood));
			} else {
				boolean isCallClick = Intrinsics.areEqual(event, ProfileAction.OnCallClickAction.INSTANCE);
				MutableState<ProfileScreenState.CallState> visibilityState = this.visibilityState;
				if (isCallClick) {
					// Without a room, a call click only flips toggleState. A second click
					// flips it back.
					if (this.viewModel.number != null) {
						// Calling is set before the launch. The coroutine receives the scope it
						// runs in, plus callingFlow and visibilityState.
						visibilityState.setValue(ProfileScreenState.CallState.Calling);
						CoroutineScope scope = this.scope;
						BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresentRequestCoroutine(this.viewModel, scope, this.callingFlow, this.visibilityState));
					} else {
						MutableState<Boolean> toggleState = this.toggleState;
						toggleState.setValue(!toggleState.getValue().booleanValue());
					}
				} else if (Intrinsics.areEqual(event, ProfileAction.OnCallFailedResetAction.INSTANCE)) {
					// Resets the call state to Visible, with no coroutine and no room check.
					visibilityState.setValue(ProfileScreenState.CallState.Visible);
				} else if (Intrinsics.areEqual(event, ProfileAction.SettingsClickAction.INSTANCE)) {
					this.viewModel.navigator.navigate(SettingsScreen.INSTANCE);
				} else if (Intrinsics.areEqual(event, ProfileAction.UnfriendAction.INSTANCE)) {
					this.actionState.setValue(ProfileScreenState.CallVisibility.Unfriending);
					// Unfriending uses the same set-then-launch order as the other friend-request
					// actions.
					BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelFriendRequestTask(this.viewModel, this.actionState));
				} else if (event instanceof ProfileAction.OnCardViewedAction) {
					Analytics analytics = this.viewModel.analytics;
					ProfileAction.OnCardViewedAction cardViewed = (ProfileAction.OnCardViewedAction)event;
					// A null friends list is reported as 0 friends, the same as an empty list.
					List friends = this.friendsFlow;
					int friendCount;
					if (friends != null) {
						friendCount = friends.size();
					} else {
						friendCount = 0;
					}

					int ordinal = this.relationFlow.getValue().ordinal();
					Analytics.TabTarget profileType;
					// Ordinal 0 maps to Self, 1 to Friend and anything else to Other; for example,
					// ordinal 2 gives Other. The mapping follows the enum's declaration order, so
					// reordering Relationship changes the reported type.
					if (ordinal != 0) {
						if (ordinal != 1) {
							profileType = Analytics.TabTarget.Other;
						} else {
							profileType = Analytics.TabTarget.Friend;
						}
					} else {
						profileType = Analytics.TabTarget.Self;
					}

					// Reports the page from the event together with the friend count and profile
					// type computed above.
					analytics.trackScrollDepth(cardViewed.currentPage, friendCount, profileType);
				}
			}
		}

		// Actions matched by no branch do nothing and still return Unit.
		return Unit.INSTANCE;
	}
}
