package app.core;

import fm.here.ui.features.room.RoomScreen;

/**
 * DI factory that builds a RoomPresenter for one RoomScreen. Parameters must arrive in this order:
 * screen, navigator, tag map. elementAt checks the type at each position.
 */
public final class RoomScreenFactory extends LambdaBase implements BinaryFunction {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DiScope scope = (DiScope) obj;
        InjectionParameters parameters = (InjectionParameters) obj2;
        Checks.checkNotNullParameter(scope, "$this$factory");
        Checks.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        ClassRefFactory refs = ClassRefs.factory;
        Screen screenParameter = (Screen) parameters.elementAt(0, refs.classOf(RoomScreen.class));
        Navigator navigator = (Navigator) parameters.elementAt(1, refs.classOf(Navigator.class));
        TagMap tagMap = (TagMap) parameters.elementAt(2, refs.classOf(TagMap.class));
        RoomScreen room = (RoomScreen) screenParameter;
        // Every lookup after this goes through the scope returned for this room, not through the
        // scope the factory was called with.
        DiScope roomScope = RoomScope.enterRoom(room);
        Object config = RoomPresenter.CONFIG;
        Analytics analytics = (Analytics) roomScope.get(null, refs.classOf(Analytics.class), null);
        BoardElementRepository boardElementRepository = (BoardElementRepository) roomScope.get(null, refs.classOf(BoardElementRepository.class), null);
        ChatRepository chatRepository = (ChatRepository) roomScope.get(null, refs.classOf(ChatRepository.class), null);
        LobbyConfig lobbyConfig = (LobbyConfig) roomScope.get(null, refs.classOf(LobbyConfig.class), null);
        FeatureFlags featureFlags = (FeatureFlags) roomScope.get(null, refs.classOf(FeatureFlags.class), null);
        FriendsRepository friendsRepository = (FriendsRepository) roomScope.get(null, refs.classOf(FriendsRepository.class), null);
        StateStore stateStore = (StateStore) roomScope.get(null, refs.classOf(StateStore.class), null);
        RandomSource randomSource = (RandomSource) roomScope.get(null, refs.classOf(RandomSource.class), null);
        RoomEventRepository roomEventRepository = (RoomEventRepository) roomScope.get(null, refs.classOf(RoomEventRepository.class), null);
        // Each presenter looks up its own dependencies again instead of reusing the ones above.
        // The scope's definitions decide whether repeated lookups return the same instance.
        Analytics feedAnalytics = (Analytics) roomScope.get(null, refs.classOf(Analytics.class), null);
        FeatureFlags feedFeatureFlags = (FeatureFlags) roomScope.get(null, refs.classOf(FeatureFlags.class), null);
        // The feed presenter receives Navigator.Companion, while the WebRTC presenter and
        // RoomPresenter receive the navigator passed in.
        Navigator.Companion navigatorCompanion = Navigator.Companion.INSTANCE;
        RoomFeedItemRepository feedRepository = (RoomFeedItemRepository) roomScope.get(null, refs.classOf(RoomFeedItemRepository.class), null);
        // RoomId and ElementKey are unwrapped to their raw strings before being passed on.
        String str = ((RoomId) roomScope.get(null, refs.classOf(RoomId.class), null)).token;
        RoomRepository roomRepository = (RoomRepository) roomScope.get(null, refs.classOf(RoomRepository.class), null);
        LobbyConfig.SoundEffects soundEffects = ((LobbyConfig) roomScope.get(null, refs.classOf(LobbyConfig.class), null)).soundEffects;
        ChatSettings chatSettings = (ChatSettings) roomScope.get(null, refs.classOf(ChatSettings.class), null);
        String str2 = ((ElementKey) roomScope.get(null, refs.classOf(ElementKey.class), null)).value;
        UserProfileRepository feedUserProfileRepository = (UserProfileRepository) roomScope.get(null, refs.classOf(UserProfileRepository.class), null);
        // The feed presenter is built first because RoomPresenter takes it as an argument.
        RoomFeedPresenter roomFeedPresenter = new RoomFeedPresenter(feedAnalytics, feedFeatureFlags, navigatorCompanion, feedRepository, roomRepository, soundEffects, chatSettings, str, str2, feedUserProfileRepository);
        RoomMemberRepository roomMemberRepository = (RoomMemberRepository) roomScope.get(null, refs.classOf(RoomMemberRepository.class), null);
        RoomPresenceManager presenceManager = (RoomPresenceManager) roomScope.get(null, refs.classOf(RoomPresenceManager.class), null);
        RoomStore roomStore = (RoomStore) roomScope.get(null, refs.classOf(RoomStore.class), null);
        RoomRepository presenterRoomRepository = (RoomRepository) roomScope.get(null, refs.classOf(RoomRepository.class), null);
        RoomWaitlistRepository waitlistRepository = (RoomWaitlistRepository) roomScope.get(null, refs.classOf(RoomWaitlistRepository.class), null);
        String str3 = ((ElementKey) roomScope.get(null, refs.classOf(ElementKey.class), null)).value;
        UserProfileRepository userProfileRepository = (UserProfileRepository) roomScope.get(null, refs.classOf(UserProfileRepository.class), null);
        Analytics analytics2 = (Analytics) roomScope.get(null, refs.classOf(Analytics.class), null);
        BoardElementRepository boardElementRepository2 = (BoardElementRepository) roomScope.get(null, refs.classOf(BoardElementRepository.class), null);
        LobbyConfig lobbyConfig2 = (LobbyConfig) roomScope.get(null, refs.classOf(LobbyConfig.class), null);
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) roomScope.get(null, refs.classOf(ConnectivityMonitor.class), null);
        FeatureFlags featureFlags2 = (FeatureFlags) roomScope.get(null, refs.classOf(FeatureFlags.class), null);
        NetworkStateAnalyzer networkStateAnalyzer = (NetworkStateAnalyzer) roomScope.get(null, refs.classOf(NetworkStateAnalyzer.class), null);
        RoomPresenceManager presenceManager2 = (RoomPresenceManager) roomScope.get(null, refs.classOf(RoomPresenceManager.class), null);
        RoomRepository roomRepository2 = (RoomRepository) roomScope.get(null, refs.classOf(RoomRepository.class), null);
        BucketStatsBuilder bucketStatsBuilder = (BucketStatsBuilder) roomScope.get(null, refs.classOf(BucketStatsBuilder.class), null);
        StreamController streamController = (StreamController) roomScope.get(null, refs.classOf(StreamController.class), null);
        String str4 = ((ElementKey) roomScope.get(null, refs.classOf(ElementKey.class), null)).value;
        JanusConnection janusConnection = (JanusConnection) roomScope.get(null, refs.classOf(JanusConnection.class), null);
        // The same applies to the WebRTC presenter, which also receives the room screen itself.
        RoomWebRtcPresenter webRtcPresenter = new RoomWebRtcPresenter(analytics2, room, boardElementRepository2, lobbyConfig2, connectivityMonitor, featureFlags2, navigator, networkStateAnalyzer, presenceManager2, roomRepository2, bucketStatsBuilder, streamController, str4, janusConnection);
        SharingRepository sharingRepository = (SharingRepository) roomScope.get(null, refs.classOf(SharingRepository.class), null);
        // Argument order must match RoomPresenter's constructor. Several neighbouring arguments
        // share a type, so swapping them would still compile.
        return new RoomPresenter(analytics, boardElementRepository, chatRepository, lobbyConfig, featureFlags, friendsRepository, navigator, stateStore, randomSource, roomEventRepository, roomFeedPresenter, roomMemberRepository, presenceManager, roomStore, presenterRoomRepository, waitlistRepository, room, str3, userProfileRepository, webRtcPresenter, sharingRepository);
    }

    public RoomScreenFactory(int i) {
        super(i);
    }
}
