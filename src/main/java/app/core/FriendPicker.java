/*
 * Presents the room-members screen as a Compose-driven presenter. On each composition it remembers
 * a coroutine scope, turns the lobby flow into a State of shared rooms, and turns that room list
 * into one merged State that maps each room id to its members. It also keeps the selected friends
 * in a remembered mutable state. FilteredRoomsProducer combines these states, through
 * derivedStateOf and two comparators, into the sorted room list. The resulting RoomMembersState
 * carries the members map, that list and a handler that turns user actions into navigation, a
 * launched job or a new selection.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import fm.here.ui.features.templatepicker.TemplatePickerScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds only constructor-supplied collaborators; every piece of screen state lives in the
 * composer's remembered slots, not in fields.
 */
public final class FriendPicker implements Presenter<RoomMembersState> {

    public final Analytics repository;

    public final Analytics.InviteSource friendsSource;

    public final ChatRepository roomStore;

    /**
     * Used only to seed the selected-friends state the first time present runs.
     */
    public final ImmutableSet<UserId> otherUserIds;

    public final LobbyRepository sessionState;

    public final Navigator navigator;

    public final RoomStore roomRepository;

    public final RoomStore sharingHelper;

    /**
     * Compared against room owners and added to the friend selection when rooms are matched.
     */
    public final String userId;

    public FriendPicker(
            Analytics repository,
            Analytics.InviteSource friendsSource,
            ChatRepository roomStore,
            ImmutableSet initialOtherUserIds,
            LobbyRepository sessionState,
            Navigator navigator,
            RoomStore roomRepository,
            RoomStore sharingHelper,
            String userId) {
        // Only these three arguments are checked for null; the others are stored as given.
        Checks.checkNotNullParameter(initialOtherUserIds, "initialOtherUserIds");
        Checks.checkNotNullParameter(navigator, "navigator");
        Checks.checkNotNullParameter(userId, "userId");
        this.repository = repository;
        this.friendsSource = friendsSource;
        this.roomStore = roomStore;
        this.otherUserIds = initialOtherUserIds;
        this.sessionState = sessionState;
        this.navigator = navigator;
        this.roomRepository = roomRepository;
        this.sharingHelper = sharingHelper;
        this.userId = userId;
    }

    @Override
    public final RoomMembersState present(Composer composer, int changed) {
        // Reads the first remembered slot; the empty sentinel means this call site has nothing
        // stored yet, so a new scope is built and stored.
        Object cacheValue = ComposerGroups.startAndRead(composer, -1090429053, 773894976, -492369756);
        Object empty = Composer.Companion.getEmpty();
        Object scopeHolder = cacheValue;
        if (cacheValue == empty) {
            // Remembering the scope keeps one coroutine scope for the life of this composition, so
            // jobs launched by the event handler outlive single recompositions.
            scopeHolder = new CompositionScopedCoroutineScopeCanceller(vm3.g(composer));
            composer.updateRememberedValue(scopeHolder);
        }
        composer.endReplaceableGroup();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-563564595);
        // Holds the caller's change bits for this presenter, used below to decide whether the
        // remembered factories must be rebuilt.
        int changedFlags = changed & 0xe ^ 6;
        // The lobby factory is rebuilt when this presenter is reported as changed or cannot be
        // proven unchanged, or when nothing is remembered yet; otherwise the cached one is reused.
        boolean mainReady = changedFlags > 4 && composer.changed(this) || (changed & 6) == 4;
        Object cacheValue5 = composer.rememberedValue();
        if (mainReady || cacheValue5 == empty) {
            final class LobbyStateSource extends LambdaBase implements ResultSupplier {
                public LobbyStateSource() {
                    super(0);
                }

                @Override
                public final Object compute() {
                    StateFlow lobby = FriendPicker.this.sessionState.getLobbyState();
                    // Maps the repository's lobby StateFlow through SharedRoomsSelector, so the
                    // State below holds a list of SharedRoom.
                    return ViewPreloader.INSTANCE.mapFlow(SharedRoomsSelector.INSTANCE, lobby);
                }
            }
            cacheValue5 = new LobbyStateSource();
            composer.updateRememberedValue(cacheValue5);
        }

        ResultSupplier lobbyStateFactory = (ResultSupplier) cacheValue5;
        composer.endReplaceableGroup();

        // Starts as an empty persistent list until the flow emits, so the code below never sees
        // null.
        State lobbyState = FlowStates.rememberFlowState(ExtensionsKt.persistentListOf(), lobbyStateFactory, composer, 0);
        List rooms = (List) lobbyState.getValue();
        composer.startReplaceableGroup(-563564442);

        // Also depends on lobbyState, so a new factory, and with it a new set of room observers,
        // is made when the lobby State object differs.
        boolean mainReady3 = composer.changed(lobbyState) | (changedFlags > 4 && composer.changed(this) || (changed & 6) == 4);
        Object cacheValue10 = composer.rememberedValue();
        if (mainReady3 || cacheValue10 == empty) {
            final class RoomFlowSource extends LambdaBase implements ResultSupplier {
                public RoomFlowSource() {
                    super(0);
                }

                @Override
                public final Object compute() {
                    Iterable roomList = (Iterable) (List) lobbyState.getValue();
                    ArrayList mapped = new ArrayList<>();
                    for (SharedRoom room : (Iterable<SharedRoom>) roomList) {
                        String cachedId = room.roomId;
                        mapped.add(new RoomId(cachedId));
                    }
                    // Turning the ids into a set drops duplicates, so each room is observed once
                    // even if the lobby lists it twice.
                    Iterable roomIds = ExtensionsKt.toImmutableSet(mapped);

                    RoomStore members = FriendPicker.this.roomRepository;
                    members.getClass();
                    Checks.checkNotNullParameter(roomIds, "roomIds");
                    ArrayList<Flow> observers = new ArrayList<>();
                    for (RoomId id : (Iterable<RoomId>) roomIds) {
                        String token = id.token;
                        StateFlow accounts = members.observeRoom(token);
                        // Each room's member flow is tagged with its token so the merged output
                        // can tell which room an update belongs to.
                        observers.add(ViewPreloader.INSTANCE.mapFlow(new RoomMembersTagger(token), accounts));
                    }

                    // The per-room flows are combined into one flow of a map from room id to
                    // member set, which both comparators and the filter read.
                    return RoomMembersMerger.merge((List) observers);
                }
            }
            cacheValue10 = new RoomFlowSource();
            composer.updateRememberedValue(cacheValue10);
        }
        ResultSupplier roomFlowFactory = (ResultSupplier) cacheValue10;
        composer.endReplaceableGroup();
        // Starts as an empty persistent map, so counts read as null and no room matches until the
        // member flows emit.
        State roomsState = FlowStates.rememberFlowState(ExtensionsKt.persistentMapOf(), roomFlowFactory, composer, 0);
        composer.startReplaceableGroup(-563564027);
        Object cacheValue11 = composer.rememberedValue();
        if (cacheValue11 == empty) {
            // Created only when the slot is empty, so later recompositions keep the user's current
            // selection even if otherUserIds differs.
            cacheValue11 = SnapshotStates.mutableStateOf(otherUserIds, StructuralPolicy.INSTANCE);
            composer.updateRememberedValue(cacheValue11);
        }
        MutableState friendsState = (MutableState) cacheValue11;
        composer.endReplaceableGroup();

        // Rooms with fewer matching friends first, ties by date
        FriendCountComparator byFriendCount = new FriendCountComparator<>(roomsState);
        DateComparator byDate = new DateComparator<>();
        // New comparators are built each call; rememberUpdated keeps one State whose value is
        // always the latest, so the derived list uses current orderings.
        State ascendingOrder = SnapshotStates.rememberUpdated(byFriendCount.thenComparing(byDate), composer);

        // Rooms with more matching friends first, ties by date
        FriendCountReverseComparator byFriendCountDesc = new FriendCountReverseComparator<>(roomsState);
        DateComparatorAlt byDateAlt = new DateComparatorAlt<>();
        // Only the member counts are reversed; ties still fall back to lastActive, smallest first.
        State descendingOrder = SnapshotStates.rememberUpdated(byFriendCountDesc.thenComparing(byDateAlt), composer);
        composer.startReplaceableGroup(-563563569);
        Object cacheValue13 = composer.rememberedValue();
        if (cacheValue13 == empty) {
            // Created once per composition and reading only States, so it recomputes from current
            // values without being rebuilt.
            cacheValue13 = SnapshotStates.derivedStateOf(
                    new FilteredRoomsProducer(friendsState, roomsState, this, lobbyState, ascendingOrder, descendingOrder));
            composer.updateRememberedValue(cacheValue13);
        }
        State sorted = (State) cacheValue13;
        composer.endReplaceableGroup();

        // A new handler is made on each present call; it reads friendsState, the scope and this
        // presenter when invoked.
        final class FriendEventHandler extends Lambda implements Function1 {
            public FriendEventHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                RoomMembersAction event = (RoomMembersAction) obj;
                Checks.checkNotNullParameter(event, "event");
                boolean openTemplates = event instanceof RoomMembersAction.OpenTemplatePicker;
                FriendPicker presenter = FriendPicker.this;
                MutableState<ImmutableSet<UserId>> friends = friendsState;
                // Navigation passes the current selection, so the template picker opens with the
                // same friends.
                if (openTemplates) {
                    Navigator target = presenter.navigator;
                    Set<UserId> selected = friends.getValue();
                    Checks.checkNotNullParameter(selected, "friends");
                    target.navigate(new TemplatePickerScreen.Standalone(selected));
                } else if (event instanceof RoomMembersAction.RoomChosen) {
                    // Runs in the remembered scope, so it is not tied to this single
                    // recomposition.
                    RoomChosenJob job = new RoomChosenJob(presenter, event, friends);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                } else if (event instanceof RoomMembersAction.FriendsChanged) {
                    // Replaces the selection; the derived list recomputes because
                    // FilteredRoomsProducer reads this state. Other action types fall through and
                    // are ignored.
                    friends.setValue(((RoomMembersAction.FriendsChanged) event).getFriends());
                }
                return Unit.INSTANCE;
            }
        }
        // Members map and sorted list are read now, so each recomposition hands out a snapshot of
        // their current values.
        RoomMembersState build = new RoomMembersState(
                (ImmutableMap) roomsState.getValue(),
                (ImmutableList) sorted.getValue(),
                new FriendEventHandler());
        composer.endReplaceableGroup();
        return build;
    }

    public FriendPicker() {
        throw null;
    }
}
