package app.core;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import fm.here.ui.features.templatepicker.TemplatePickerScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Presents the friend picker: the lobby's rooms, each room's member keys, and a room list filtered
 * and sorted by the selected friends.
 */
public final class FriendPicker implements Presenter<RoomMembersState> {

    public final Analytics repository;

    public final Analytics.Source friendsSource;

    public final ChatRepository roomStore;

    public final FrozenSet<ElementKey> otherUserIds;

    public final LobbyRepository sessionState;

    public final Navigator navigator;

    public final RoomMemberRepository roomRepository;

    public final RoomStore sharingHelper;

    public final String userId;

    public FriendPicker(
            Analytics repository,
            Analytics.Source friendsSource,
            ChatRepository roomStore,
            FrozenSet initialOtherUserIds,
            LobbyRepository sessionState,
            Navigator navigator,
            RoomMemberRepository roomRepository,
            RoomStore sharingHelper,
            String userId) {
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
    public final RoomMembersState present(UiComposer composer, int changed) {
        // The scope canceller is created only on first composition, when the slot still holds the
        // EMPTY sentinel. Later compositions reuse it, so launched jobs always share one scope.
        Object cacheValue = ComposeGroups.startGroupsAndRead(composer, -1090429053, 773894976, -492369756);
        UiComposer.Companion.Empty empty = UiComposer.Companion.EMPTY;
        Object scopeHolder = cacheValue == empty
                ? ScopeCancellers.rememberCanceller(CompositionScopes.contextOf(composer), composer)
                : cacheValue;
        // These two ends close two of the three groups opened above. The outermost group stays
        // open until just before present returns.
        composer.endReplaceableGroup();
        CoroutineContextHolder scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).coroutineScope;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-563564595);
        // This parses as (changed & 0xe) ^ 6. With changed 0 the result is 6, so the composer is
        // asked whether this changed. With 2 it is 4, and the presenter counts as unchanged. With
        // 4 the second test below marks it changed.
        int changedFlags = changed & 0xe ^ 6;
        boolean mainReady = changedFlags > 4 && composer.changed(this) || (changed & 6) == 4;
        Object cacheValue5 = composer.rememberedValue();
        // Rebuild the flow factory when the presenter changed or nothing is remembered yet.
        if (mainReady || cacheValue5 == empty) {
            final class LobbyStateSource extends LambdaBase implements ResultSupplier {
                public LobbyStateSource() {
                    super(0);
                }

                @Override
                public final Object compute() {
                    ValueHolder2 lobby = (ValueHolder2) FriendPicker.this.sessionState.lobbyState.getValue();
                    return ViewPreloader.mapFlow(SharedRoomsSelector.INSTANCE, lobby);
                }
            }
            cacheValue5 = new LobbyStateSource();
            composer.updateRememberedValue(cacheValue5);
        }

        ResultSupplier lobbyStateFactory = (ResultSupplier) cacheValue5;
        composer.endReplaceableGroup();

        MutableValue lobbyState = StateCollector.collectAsValue(null, lobbyStateFactory, composer, 1);
        List rooms = (List) lobbyState.getValue();
        composer.startReplaceableGroup(-563564442);

        // The non-short-circuit | makes sure composer.changed(lobbyState) runs on every
        // composition, so the composer's checks stay in the same order.
        boolean mainReady3 = composer.changed(lobbyState) | (changedFlags > 4 && composer.changed(this) || (changed & 6) == 4);
        Object cacheValue10 = composer.rememberedValue();
        if (mainReady3 || cacheValue10 == empty) {
            final class RoomFlowSource extends LambdaBase implements ResultSupplier {
                public RoomFlowSource() {
                    super(0);
                }

                @Override
                public final Object compute() {
                    Iterable roomList = (Iterable) (List) ((ValueHolder) lobbyState).getValue();
                    // 10 is only a capacity hint for iterables of unknown size.
                    int roomCount = CollectionSizes.sizeOrDefault(roomList, 10);
                    ArrayList mapped = new ArrayList<>(roomCount);
                    for (SharedRoom room : (Iterable<SharedRoom>) roomList) {
                        String cachedId = room.roomId;
                        mapped.add(new RoomId(cachedId));
                    }
                    // Collapsing to a set means a room listed twice in the lobby is observed once.
                    Iterable roomIds = FrozenCollections.toFrozenSet(mapped);

                    RoomMemberRepository members = FriendPicker.this.roomRepository;
                    members.getClass();
                    Checks.checkNotNullParameter(roomIds, "roomIds");
                    int idCount = CollectionSizes.sizeOrDefault(roomIds, 10);
                    ArrayList observers = new ArrayList<>(idCount);
                    for (RoomId id : (Iterable<RoomId>) roomIds) {
                        String token = id.token;
                        // One member flow per room, tagged with its room token so the merger can
                        // key each result by room.
                        ValueHolder2<LoadResult<FrozenList<MemberEntry>, MemberError>> accounts = members.observeMembers(token);
                        observers.add(ViewPreloader.mapFlow(new RoomMembersTagger(token), accounts));
                    }

                    MembersFlowList flowList = new MembersFlowList(observers);
                    DataStream[] streams = (DataStream[]) ((Collection) ListOps.listCopy(observers)).toArray(new DataStream[0]);
                    MembersFlowArray flowArray = new MembersFlowArray(streams);

                    CombinedFlow combined = new CombinedFlow<>(flowList, flowArray);
                    return ViewPreloader.mapFlow(RoomMembersMerger.INSTANCE, combined);
                }
            }
            cacheValue10 = new RoomFlowSource();
            composer.updateRememberedValue(cacheValue10);
        }
        ResultSupplier roomFlowFactory = (ResultSupplier) cacheValue10;
        composer.endReplaceableGroup();
        MutableValue roomsState = StateCollector.collectAsValue(rooms, roomFlowFactory, composer, 0);
        composer.startReplaceableGroup(-563564027);
        Object cacheValue11 = composer.rememberedValue();
        // Seeded from otherUserIds only once. Later compositions keep the current selection even
        // if the constructor's set differs.
        if (cacheValue11 == empty) {
            StructuralPolicy policy = StructuralPolicy.INSTANCE;
            cacheValue11 = SharedUtils.createStateHolder(otherUserIds, policy);
            composer.updateRememberedValue(cacheValue11);
        }
        MutableValue friendsState = (MutableValue) cacheValue11;
        composer.endReplaceableGroup();

        // Rooms with fewer matching friends first, ties by date
        FriendCountComparator byFriendCount = new FriendCountComparator<>(roomsState);
        DateComparator byDate = new DateComparator<>();
        // The comparators are held as state so the sorted list reads the current pair. Both read
        // roomsState at compare time, so the order follows the latest member data.
        MutableValue ascendingOrder = SharedUtils.rememberStateWithValue(new ChainedComparator(byFriendCount, byDate), composer);

        // Rooms with more matching friends first, ties by date
        FriendCountReverseComparator byFriendCountDesc = new FriendCountReverseComparator<>(roomsState);
        DateComparatorAlt byDateAlt = new DateComparatorAlt<>();
        MutableValue descendingOrder = SharedUtils.rememberStateWithValue(new ChainedComparator(byFriendCountDesc, byDateAlt), composer);
        composer.startReplaceableGroup(-563563569);
        Object cacheValue13 = composer.rememberedValue();
        if (cacheValue13 == empty) {
            // Created once with no keys, because every input is read through a holder inside the
            // producer.
            cacheValue13 = SharedUtils.createDerivedHolder(
                    new FilteredRoomsProducer(friendsState, roomsState, this, lobbyState, ascendingOrder, descendingOrder));
            composer.updateRememberedValue(cacheValue13);
        }
        ValueHolder sorted = (ValueHolder) cacheValue13;
        composer.endReplaceableGroup();

        final class FriendEventHandler extends LambdaBase implements ResultMapper {
            public FriendEventHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                FriendPickerEvent event = (FriendPickerEvent) obj;
                Checks.checkNotNullParameter(event, "event");
                // The template picker gets the current selection. A chosen room is handled in the
                // composition scope. A friends change replaces the selection that the sorted list
                // reads. Any other event is ignored.
                boolean openTemplates = event instanceof FriendPickerEvent.OpenTemplatePicker;
                FriendPicker presenter = FriendPicker.this;
                MutableValue<FrozenSet<ElementKey>> friends = friendsState;
                if (openTemplates) {
                    Navigator target = presenter.navigator;
                    FrozenSet<ElementKey> selected = friends.getValue();
                    Checks.checkNotNullParameter(selected, "friends");
                    target.navigate(new TemplatePickerScreen.Standalone(selected));
                } else if (event instanceof FriendPickerEvent.RoomChosen) {
                    RoomChosenJob job = new RoomChosenJob(presenter, event, friends, null);
                    Coroutines.launch(scope, null, null, job, 3);
                } else if (event instanceof FriendPickerEvent.FriendsChanged) {
                    friends.setValue(((FriendPickerEvent.FriendsChanged) event).friends);
                }
                return UnitValue.INSTANCE;
            }
        }
        RoomMembersState build = new RoomMembersState(
                (FrozenMap) roomsState.getValue(),
                (FrozenList) sorted.getValue(),
                new FriendEventHandler());
        composer.endReplaceableGroup();
        return build;
    }

    /**
     * Always throws NullPointerException. Only the full constructor gives a usable instance.
     */
    public FriendPicker() {
        throw null;
    }
}
