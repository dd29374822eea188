package fm.here.ui.features.profile;

import app.core.Analytics;
import app.core.ChatRoutes;
import app.core.FriendItem;
import app.core.MessageId;
import app.core.Mood;
import app.core.NamedLazyBlock;
import app.core.UserProfile;
import app.core.db9;
import app.core.ej2;
import app.core.g17;
import app.core.hhc;
import app.core.j45;
import app.core.li8;
import app.core.ng8;
import app.core.qi6;
import app.core.rb4;
import app.core.vqd;

import fm.here.ui.features.friends.FriendsSheet;
import fm.here.ui.features.settings.SettingsScreen;

import java.util.List;

/**
 * Dispatches profile screen actions. Navigation actions go straight to the navigator. Friend
 * actions set a pending state first, then launch a task on scope.
 */
public final class ProfileEventHandler extends g17 implements j45 {

	public final ProfileStateFactory viewModel;
	
	public final ej2 scope;
	public final NamedLazyBlock<EditMoodSheet.MoodResult> moodCallback;
	public final db9<FriendItem> friendsFlow;
	public final ng8<ProfileUiState.CallVisibility> actionState;
	public final hhc<MessageId> avatarFlow;
	public final hhc<UserProfile> profileFlow;
	public final ng8<ProfileUiState.CallState> visibilityState;
	public final hhc<Boolean> callingFlow;
	public final ng8<Boolean> toggleState;
	public final hhc<ProfileUiState.Relationship> relationFlow;
	
	public ProfileEventHandler(ProfileStateFactory viewModel, ej2 scope, NamedLazyBlock moodCallback, db9 friendsFlow, ng8 actionState, ng8 avatarFlow, ng8 profileFlow, ng8 visibilityState, ng8 callingFlow, ng8 toggleState, hhc relationFlow) {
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

		qi6.d(event, "event");
		if (event instanceof ProfileAction.GoBackAction) {
			this.viewModel.navigator.v(null);
		} else {
			if (qi6.a(event, ProfileAction.AcceptFriendRequestAction.INSTANCE)) {
				// The pending state is set before the task is launched, and the task is handed
				// actionState. Every friend action follows this order.
				this.actionState.setValue(ProfileUiState.CallVisibility.Approving);
				rb4.Q(this.scope, null, null, new ApproveFriendRequestTask(this.viewModel, this.actionState, null), 3);
			} else if (qi6.a(event, ProfileAction.AddFriendAction.INSTANCE)) {
				this.actionState.setValue(ProfileUiState.CallVisibility.Requesting);
				rb4.Q(this.scope, null, null, new SendFriendRequestTask(this.viewModel, this.actionState, null), 3);
			} else if (qi6.a(event, ProfileAction.EditProfileClickAction.INSTANCE)) {
				this.viewModel.navigator.b(EditProfileSheet.INSTANCE);
			} else if (qi6.a(event, ProfileAction.IgnoreFriendRequestAction.INSTANCE)) {
				this.actionState.setValue(ProfileUiState.CallVisibility.Ignoring);
				rb4.Q(this.scope, null, null, new IgnoreFriendRequestTask(this.viewModel, this.actionState, null), 3);
			} else if (qi6.a(event, ProfileAction.MessageClickAction.INSTANCE)) {
				ProfileStateFactory viewModel = this.viewModel;
				li8 navigator = viewModel.navigator;
				MessageId conversation = this.avatarFlow.getValue();
				String chatId = null;
				// A null value or a null id both lead to the user route below.
				if (conversation != null) {
					chatId = conversation.id;
				}

				// Open the existing chat when there is one, otherwise start one with this user.
				navigator.b(chatId != null ? ChatRoutes.forChat(chatId) : ChatRoutes.forUser(viewModel.profileUserId));
			} else if (qi6.a(event, ProfileAction.OnFriendsClickAction.INSTANCE)) {
				this.viewModel.navigator.b(FriendsSheet.INSTANCE);
			} else if (qi6.a(event, ProfileAction.OnMoodClickAction.INSTANCE)) {
				li8 navigator = this.viewModel.navigator;
				UserProfile profile = this.profileFlow.getValue();
				Mood mood = null;
				// If the profile has not loaded yet, the mood sheet opens with a null mood.
				if (profile != null) {
					mood = profile.mood;
				}

				NamedLazyBlock<EditMoodSheet.MoodResult> callback = this.moodCallback;
				// Only the callback's name is passed into the sheet.
				qi6.d(callback, "callback");
				navigator.b(new EditMoodSheet(callback.name, mood));
			} else {
				boolean isCallClick = qi6.a(event, ProfileAction.OnCallClickAction.INSTANCE);
				ng8<ProfileUiState.CallState> visibilityState = this.visibilityState;
				if (isCallClick) {
					// Without a photoUrl, a call click only flips toggleState. A second click
					// flips it back.
					if (this.viewModel.photoUrl != null) {
						// Calling is set before the coroutine launches. OnCallFailedResetAction
						// sets the state back to Visible.
						visibilityState.setValue(ProfileUiState.CallState.Calling);
						ej2 scope = this.scope;
						rb4.Q(scope, null, null, new PresentRequestCoroutine(this.viewModel, scope, this.callingFlow, this.visibilityState, null), 3);
					} else {
						ng8<Boolean> toggleState = this.toggleState;
						toggleState.setValue(!toggleState.getValue().booleanValue());
					}
				} else if (qi6.a(event, ProfileAction.OnCallFailedResetAction.INSTANCE)) {
					visibilityState.setValue(ProfileUiState.CallState.Visible);
				} else if (qi6.a(event, ProfileAction.SettingsClickAction.INSTANCE)) {
					this.viewModel.navigator.b(SettingsScreen.INSTANCE);
				} else if (qi6.a(event, ProfileAction.UnfriendAction.INSTANCE)) {
					this.actionState.setValue(ProfileUiState.CallVisibility.Unfriending);
					rb4.Q(this.scope, null, null, new ProfilePresenterPresentLambda(this.viewModel, this.actionState, null), 3);
				} else if (event instanceof ProfileAction.OnCardViewedAction) {
					Analytics analytics = this.viewModel.parent;
					ProfileAction.OnCardViewedAction cardViewed = (ProfileAction.OnCardViewedAction)event;
					List friends = this.friendsFlow;
					int friendCount;
					// A null friends list is logged as 0 friends.
					if (friends != null) {
						friendCount = friends.size();
					} else {
						friendCount = 0;
					}

					// This depends on the declaration order of Relationship. Ordinal 0 logs SELF,
					// 1 logs FRIEND and anything else logs OTHER. Reordering the enum changes what
					// is logged.
					int ordinal = this.relationFlow.getValue().ordinal();
					Analytics.ProfileType profileType;
					if (ordinal != 0) {
						if (ordinal != 1) {
							profileType = Analytics.ProfileType.OTHER;
						} else {
							profileType = Analytics.ProfileType.FRIEND;
						}
					} else {
						profileType = Analytics.ProfileType.SELF;
					}

					analytics.logProfileCardViewed(cardViewed.currentPage, friendCount, profileType);
				}
			}
		}

		// Actions matched by no branch do nothing and still return vqd.a.
		return vqd.a;
	}
}
