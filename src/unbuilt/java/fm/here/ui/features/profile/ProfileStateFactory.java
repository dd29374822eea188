package fm.here.ui.features.profile;

import app.core.Analytics;
import app.core.AnalyticsPlugin;
import app.core.ChatRepository;
import app.core.ChatViewModelFactory;
import app.core.Checks;
import app.core.ComposerGroups;
import app.core.ComposerSlots;
import app.core.CoroutineContexts;
import app.core.CoroutineScopeFactory;
import app.core.CountProducer;
import app.core.DataStream;
import app.core.EmptySlot;
import app.core.EmptyStream;
import app.core.FeatureFlags;
import app.core.FriendPicker;
import app.core.FriendPickerState;
import app.core.FriendsRepository;
import app.core.ListBuilder;
import app.core.ListBuilders;
import app.core.MutableValue;
import app.core.Navigator;
import app.core.ProfileProducer;
import app.core.ProfileStatus;
import app.core.ReadOnlyList;
import app.core.ReadOnlyLists;
import app.core.ResultLauncher;
import app.core.ResultLaunchers;
import app.core.ResultSupplier;
import app.core.RoomId;
import app.core.RoomItemState;
import app.core.RoomPresenter;
import app.core.RoomStore;
import app.core.RoomWaitlistRepository;
import app.core.ScreenPresenter;
import app.core.ScreenUiState;
import app.core.SharedUtils;
import app.core.StateProducers;
import app.core.StatusProducer;
import app.core.StructuralPolicy;
import app.core.TaskScope;
import app.core.ToggleProducer;
import app.core.UiComposer;
import app.core.UnaryCallback;
import app.core.UserProfile;
import app.core.UserProfileRepository;
import app.core.ValueHolder;
import app.core.ViewerFlagCalculator;
import app.core.ViewerProducer;
import app.core.WaitlistFlagStream;
import app.core.WaitlistStatusStream;

import java.util.List;

/**
 * Presenter for the profile screen. It keeps the repositories and ids it needs and builds a fresh
 * ProfileScreenState on every composition.
 */
public final class ProfileStateFactory implements ScreenPresenter {
    public final Analytics analytics;
    public final ChatRepository dataSource;
    public final FeatureFlags preferences;
    public final FriendsRepository friendsRepository;
    public final Navigator navigator;
    public final AnalyticsPlugin analyticsPlugin;
    public final String profileUserId;
    public final String number;
    public final FriendPicker friendPicker;
    public final RoomStore roomStore;
    public final RoomWaitlistRepository waitlistRepository;
    public final UnaryCallback<RoomId, RoomPresenter> chatManager;
    public final String userId;
    public final UserProfileRepository userAvatarRepository;

    public ProfileStateFactory(
        Analytics analytics,
        ChatRepository dataSource,
        FeatureFlags preferences,
        FriendsRepository friendsRepository,
        Navigator navigator,
        AnalyticsPlugin analyticsPlugin,
        String profileUserId,
        String number,
        FriendPicker friendPicker,
        RoomStore roomStore,
        RoomWaitlistRepository waitlistRepository,
        ChatViewModelFactory chatViewModelFactory,
        String userId,
        UserProfileRepository userAvatarRepository
    ) {
        // Only navigator, profileUserId and userId are null-checked. The code below handles a null
        // number and a null friendPicker.
        Checks.checkNotNullParameter(navigator, "navigator");
        Checks.checkNotNullParameter(profileUserId, "profileUserId");
        Checks.checkNotNullParameter(userId, "userId");
        this.analytics = analytics;
        this.dataSource = dataSource;
        this.preferences = preferences;
        this.friendsRepository = friendsRepository;
        this.navigator = navigator;
        this.analyticsPlugin = analyticsPlugin;
        this.profileUserId = profileUserId;
        this.number = number;
        this.friendPicker = friendPicker;
        this.roomStore = roomStore;
        this.waitlistRepository = waitlistRepository;
        // The chat view-model factory is stored as a RoomId to RoomPresenter callback. The room
        // loop below calls it once per room key.
        this.chatManager = chatViewModelFactory;
        this.userId = userId;
        this.userAvatarRepository = userAvatarRepository;
    }

    // Builds the screen state; each holder is remembered in the composer's slot table across recompositions.
    @Override
    public final ScreenUiState createState(UiComposer composer, int changedFlags) {
        // The coroutine scope is created only while its slot is still EMPTY. Later passes reuse
        // the same scope.
        Object scopeSlot = ComposerGroups.startAndRead(composer, -944714197, 773894976, -492369756);
        EmptySlot empty = UiComposer.Companion.EMPTY;
        Object scopeHolder = scopeSlot == empty
            ? CoroutineScopeFactory.create(CoroutineContexts.forComposer(composer), composer)
            : scopeSlot;
        // Groups must close in the reverse order they opened. If any start and end calls fall out
        // of step, every later slot read lands on the wrong value.
        composer.endGroup();
        TaskScope scope = ((androidx.compose.runtime.a) scopeHolder).a;
        composer.endGroup();
        composer.startGroup(1944555036);
        // & binds before ^, so this is (changedFlags & 0xe) ^ 6. For example, 0 gives 6, which
        // asks composer.changed(this); 4 gives 2 but still counts as changed; 2 gives 4 and counts
        // as unchanged.
        int selfFlags = changedFlags & 0xe ^ 6;
        // The same "this changed" test guards each producer below. A producer is rebuilt only on
        // that change or on the first pass.
        int profileChanged = selfFlags > 4 && composer.changed(this) || (changedFlags & 6) == 4 ? 1 : 0;
        Object profileSlot = composer.rememberedValue();
        if (profileChanged != 0 || profileSlot == empty) {
            profileSlot = new ProfileProducer(this);
            composer.updateRememberedValue(profileSlot);
        }
        ResultSupplier profileSupplier = (ResultSupplier) profileSlot;
        composer.endGroup();
        // Holds null until the producer supplies a profile, so readers must accept a missing
        // profile.
        MutableValue profileState = StateProducers.produce(null, profileSupplier, composer, 1);
        composer.startGroup(1944555173);
        int viewerChanged = selfFlags > 4 && composer.changed(this) || (changedFlags & 6) == 4 ? 1 : 0;
        Object viewerSlot = composer.rememberedValue();
        if (viewerChanged != 0 || viewerSlot == empty) {
            viewerSlot = new ViewerProducer(this);
            composer.updateRememberedValue(viewerSlot);
        }
        ResultSupplier viewerSupplier = (ResultSupplier) viewerSlot;
        composer.endGroup();
        MutableValue viewerState = StateProducers.produce(null, viewerSupplier, composer, 1);
        composer.startGroup(1944555500);
        int statusChanged = selfFlags > 4 && composer.changed(this) || (changedFlags & 6) == 4 ? 1 : 0;
        Object statusSlot = composer.rememberedValue();
        if (statusChanged != 0 || statusSlot == empty) {
            statusSlot = new StatusProducer(this);
            composer.updateRememberedValue(statusSlot);
        }
        ResultSupplier statusSupplier = (ResultSupplier) statusSlot;
        composer.endGroup();
        ValueHolder statusState = StateProducers.produce(null, statusSupplier, composer, 1);
        composer.startGroup(1944555616);
        int countChanged = selfFlags > 4 && composer.changed(this) || (changedFlags & 6) == 4 ? 1 : 0;
        Object countSlot = composer.rememberedValue();
        if (countChanged != 0 || countSlot == empty) {
            countSlot = new CountProducer(this);
            composer.updateRememberedValue(countSlot);
        }
        ResultSupplier countSupplier = (ResultSupplier) countSlot;
        composer.endGroup();
        ValueHolder countState = StateProducers.produce(null, countSupplier, composer, 1);
        FriendsRepository friendsRepository = this.friendsRepository;
        // The friend list and both request lists are observed here so the relationship derived
        // from them follows their updates.
        MutableValue friendsState = SharedUtils.rememberStateFor(friendsRepository.friends, composer);
        MutableValue receivedState = SharedUtils.rememberStateFor(friendsRepository.receivedRequests, composer);
        MutableValue sentState = SharedUtils.rememberStateFor(friendsRepository.sentRequests, composer);
        composer.startGroup(1944556184);
        Object relationshipSlot = composer.rememberedValue();
        // There is no change check, so this holder is built once, with the first pass's states and
        // presenter.
        if (relationshipSlot == empty) {
            relationshipSlot = SharedUtils.createDerivedHolder(
                new RelationshipResolver(this, friendsState, receivedState, sentState));
            composer.updateRememberedValue(relationshipSlot);
        }
        ValueHolder relationshipState = (ValueHolder) relationshipSlot;
        Object callStatusSlot = ComposerSlots.restartAndRead(composer, 1944556525);
        StructuralPolicy policy = StructuralPolicy.INSTANCE;
        if (callStatusSlot == empty) {
            // Call status starts as None. In this method it is only handed to the action handler,
            // which can write it.
            callStatusSlot = SharedUtils.createStateHolder(ProfileScreenState.CallStatus.None, policy);
            composer.updateRememberedValue(callStatusSlot);
        }
        MutableValue callStatusState = (MutableValue) callStatusSlot;
        Object waitlistSlot = ComposerSlots.restartAndRead(composer, 1944556620);
        // The stream is picked once. With a null number, no waitlist lookup is made and
        // EmptyStream is used instead.
        if (waitlistSlot == empty) {
            String number = this.number;
            if (number != null) {
                WaitlistStatusStream statusStream = waitlistRepository.observe(number);
                waitlistSlot = new WaitlistFlagStream(statusStream, this);
            } else {
                waitlistSlot = EmptyStream.INSTANCE;
            }
            composer.updateRememberedValue(waitlistSlot);
        }
        DataStream waitlistStream = (DataStream) waitlistSlot;
        composer.endGroup();
        Boolean falseValue = Boolean.FALSE;
        // The waitlist flag reads false until the stream delivers a value.
        ValueHolder waitlistFlagState = SharedUtils.rememberCachedValue(waitlistStream, falseValue, null, composer, 2);
        composer.startGroup(1944557010);
        int toggleChanged = selfFlags > 4 && composer.changed(this) || (changedFlags & 6) == 4 ? 1 : 0;
        Object toggleSlot = composer.rememberedValue();
        if (toggleChanged != 0 || toggleSlot == empty) {
            toggleSlot = new ToggleProducer(this);
            composer.updateRememberedValue(toggleSlot);
        }
        ResultSupplier toggleSupplier = (ResultSupplier) toggleSlot;
        composer.endGroup();
        MutableValue toggleState = StateProducers.produce(null, toggleSupplier, composer, 1);
        composer.startGroup(1944557355);
        Object viewerFlagSlot = composer.rememberedValue();
        // Like the relationship holder, this is created once and keeps the viewer state from the
        // first pass.
        if (viewerFlagSlot == empty) {
            viewerFlagSlot = SharedUtils.createDerivedHolder(new ViewerFlagCalculator(this, viewerState));
            composer.updateRememberedValue(viewerFlagSlot);
        }
        ValueHolder viewerFlagState = (ValueHolder) viewerFlagSlot;
        Object localFlagSlot = ComposerSlots.restartAndRead(composer, 1944557724);
        if (localFlagSlot == empty) {
            // The local flag starts false. Here it is only passed on to the action handler.
            localFlagSlot = SharedUtils.createStateHolder(falseValue, policy);
            composer.updateRememberedValue(localFlagSlot);
        }
        MutableValue localFlagState = (MutableValue) localFlagSlot;
        composer.endGroup();
        composer.startGroup(1944557813);
        ReadOnlyList roomStates;
        // The room list is null until a profile has loaded. It is empty when the loaded profile
        // has null roomIds.
        if ((UserProfile) profileState.getValue() != null) {
            ListBuilder roomItems = new ListBuilder<>();
            UserProfile profile = (UserProfile) profileState.getValue();
            List<RoomId> roomIds;
            if (profile != null) {
                roomIds = profile.roomIds;
            } else {
                roomIds = null;
            }
            composer.startGroup(1944557880);
            if (roomIds != null) {
                for (RoomId room : roomIds) {
                    String roomKey = room.value;
                    // Keying the movable group by room id lets a reordered list keep each room's
                    // remembered presenter, instead of matching presenters by position.
                    composer.startMovableGroup(1786609948, new RoomId(roomKey));
                    composer.startGroup(1786609962);
                    boolean keyChanged = composer.changed(roomKey);
                    Object presenterSlot = composer.rememberedValue();
                    // A presenter is asked from chatManager only when this slot's key changed or
                    // the slot is new.
                    if (keyChanged || presenterSlot == empty) {
                        RoomId roomId = new RoomId(roomKey);
                        presenterSlot = (RoomPresenter) chatManager.invoke(roomId);
                        composer.updateRememberedValue(presenterSlot);
                    }
                    RoomPresenter presenter = (RoomPresenter) presenterSlot;
                    composer.endGroup();
                    // Each presenter is composed on every pass, so the item state comes from the
                    // current pass.
                    RoomItemState roomItem = presenter.present(composer, 0);
                    composer.endMovableGroup();
                    roomItems.add(roomItem);
                }
            }
            composer.endGroup();
            roomStates = ReadOnlyLists.of(ListBuilders.build(roomItems));
        } else {
            roomStates = null;
        }
        composer.endGroup();
        composer.startGroup(1944558088);
        FriendPicker friendPicker = this.friendPicker;
        // friendPicker is optional. When it is null, the screen state carries a null picker state.
        FriendPickerState friendPickerState = friendPicker == null ? null : friendPicker.present(composer, 0);
        composer.endGroup();
        ProfileScreenState.Relationship relationship =
            (ProfileScreenState.Relationship) relationshipState.getValue();
        boolean toggled = (Boolean) toggleState.getValue();
        boolean waitlisted = (Boolean) waitlistFlagState.getValue();
        composer.startGroup(1944558149);
        // Non-short-circuit | makes all three changed() checks run on every pass, so the slot use
        // stays the same from pass to pass.
        boolean visibilityChanged =
            composer.changed(relationship) | composer.changedFlag(toggled) | composer.changedFlag(waitlisted);
        Object visibilitySlot = composer.rememberedValue();
        if (visibilityChanged || visibilitySlot == empty) {
            // The button is Visible only for a Friend when the toggle and waitlist flags are both
            // false. For example, Friend with false and false is Visible; Friend with a true
            // toggle is Hidden.
            visibilitySlot = SharedUtils.createStateHolder(
                (ProfileScreenState.Relationship) relationshipState.getValue() == ProfileScreenState.Relationship.Friend
                    && !((Boolean) toggleState.getValue()).booleanValue()
                    && !((Boolean) waitlistFlagState.getValue()).booleanValue()
                    ? ProfileScreenState.CallButtonVisibility.Visible
                    : ProfileScreenState.CallButtonVisibility.Hidden,
                policy);
            composer.updateRememberedValue(visibilitySlot);
        }
        MutableValue callButtonState = (MutableValue) visibilitySlot;
        composer.endGroup();
        // The launcher's result handler captures the scope and the profile state holder.
        ResultLauncher launcher =
            ResultLaunchers.remember(new LauncherResultHandler(scope, this, profileState), composer);
        boolean viewerFlag = (Boolean) viewerFlagState.getValue();
        boolean toggledNow = (Boolean) toggleState.getValue();
        UserProfile profile = (UserProfile) profileState.getValue();
        ProfileScreenState.Relationship currentRelationship =
            (ProfileScreenState.Relationship) relationshipState.getValue();
        ProfileScreenState.CallStatus callStatus = (ProfileScreenState.CallStatus) callStatusState.getValue();
        ProfileStatus status = (ProfileStatus) statusState.getValue();
        boolean localFlag = (Boolean) localFlagState.getValue();
        ProfileScreenState.CallButtonVisibility callButtonVisibility =
            (ProfileScreenState.CallButtonVisibility) callButtonState.getValue();
        int count = ((Number) countState.getValue()).intValue();
        // The plain values are a snapshot of this pass. The action handler gets the mutable
        // holders so that actions can write back into them.
        ProfileScreenState state = new ProfileScreenState(viewerFlag, toggledNow, profile, currentRelationship,
            status, callStatus, callButtonVisibility, count, localFlag, roomStates, friendPickerState,
            new ProfileActionHandler(this, scope, launcher, roomStates, callStatusState, viewerState, profileState,
                callButtonState, toggleState, localFlagState, relationshipState));
        composer.endGroup();
        return state;
    }
}
