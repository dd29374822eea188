/*
 * Koin factory that builds a RoomPresenter for a room screen. It takes the screen, a Navigator and
 * a CircuitContext from the call's parameters, opens that room's scope with RoomScope.enterRoom,
 * and resolves every other dependency from that scope rather than from the calling scope. Two
 * sub-presenters, one for the room feed and one for WebRTC, are built first because RoomPresenter
 * takes both in its constructor. The room and the navigator are passed through to both the WebRTC
 * presenter and RoomPresenter.
 */
package app.core;

import fm.here.ui.features.room.RoomScreen;

import com.slack.circuit.runtime.CircuitContext;
import com.slack.circuit.runtime.screen.Screen;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RoomScreenFactory extends LambdaBase implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        // Parameters are read by position, so callers must pass the screen, the navigator and the
        // CircuitContext in exactly that order at indices 0, 1 and 2.
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The screen is requested as a RoomScreen and cast back to it below for use as the room.
        Screen screenParameter = (Screen) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(RoomScreen.class));
        Navigator navigator = (Navigator) parameters.elementAt(1, Reflection.getOrCreateKotlinClass(Navigator.class));
        CircuitContext tagMap = (CircuitContext) parameters.elementAt(2, Reflection.getOrCreateKotlinClass(CircuitContext.class));
        RoomScreen room = (RoomScreen) screenParameter;
        // Entering the room's scope must come before any lookup below, since all dependencies are
        // taken from roomScope and not from the outer scope.
        Scope roomScope = RoomScope.enterRoom(room);
        Object config = RoomPresenter.CONFIG;
        // Analytics, FeatureFlags, LobbyConfig and several repositories are requested more than
        // once below; each call is a separate lookup in roomScope.
        Analytics analytics = (Analytics) roomScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        BoardElementRepository boardElementRepository = (BoardElementRepository) roomScope.get(Reflection.getOrCreateKotlinClass(BoardElementRepository.class), null, null);
        ChatRepository chatRepository = (ChatRepository) roomScope.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
        LobbyConfig lobbyConfig = (LobbyConfig) roomScope.get(Reflection.getOrCreateKotlinClass(LobbyConfig.class), null, null);
        FeatureFlags featureFlags = (FeatureFlags) roomScope.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
        FriendsRepository friendsRepository = (FriendsRepository) roomScope.get(Reflection.getOrCreateKotlinClass(FriendsRepository.class), null, null);
        StateStore stateStore = (StateStore) roomScope.get(Reflection.getOrCreateKotlinClass(StateStore.class), null, null);
        Random randomSource = (Random) roomScope.get(Reflection.getOrCreateKotlinClass(Random.class), null, null);
        RoomEventRepository roomEventRepository = (RoomEventRepository) roomScope.get(Reflection.getOrCreateKotlinClass(RoomEventRepository.class), null, null);
        Analytics feedAnalytics = (Analytics) roomScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        FeatureFlags feedFeatureFlags = (FeatureFlags) roomScope.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
        Object navigatorCompanion = null;
        RoomFeedItemRepository feedRepository = (RoomFeedItemRepository) roomScope.get(Reflection.getOrCreateKotlinClass(RoomFeedItemRepository.class), null, null);
        // The room's id token, taken from the RoomId in the room scope, is one of the two strings
        // RoomFeedPresenter receives.
        String str = ((RoomId) roomScope.get(Reflection.getOrCreateKotlinClass(RoomId.class), null, null)).token;
        RoomRepository roomRepository = (RoomRepository) roomScope.get(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        // Only the sound effect settings of LobbyConfig go to the feed presenter, not the whole
        // config.
        LobbyConfig.SoundEffects soundEffects = ((LobbyConfig) roomScope.get(Reflection.getOrCreateKotlinClass(LobbyConfig.class), null, null)).soundEffects;
        Object chatSettings = null;
        // This lookup and those for str3 and str4 use the same type with no qualifier, so all
        // three resolve the same String definition in the room scope.
        String str2 = (String) roomScope.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
        UserProfileRepository feedUserProfileRepository = (UserProfileRepository) roomScope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null);
        // The feed presenter gets null in its third and seventh positions; its other arguments are
        // the scope lookups just above.
        RoomFeedPresenter roomFeedPresenter = new RoomFeedPresenter(feedAnalytics, feedFeatureFlags, navigatorCompanion, feedRepository, roomRepository, soundEffects, chatSettings, str, str2, feedUserProfileRepository);
        RoomMemberRepository roomMemberRepository = (RoomMemberRepository) roomScope.get(Reflection.getOrCreateKotlinClass(RoomMemberRepository.class), null, null);
        RoomPresenceManager presenceManager = (RoomPresenceManager) roomScope.get(Reflection.getOrCreateKotlinClass(RoomPresenceManager.class), null, null);
        RoomStore roomStore = (RoomStore) roomScope.get(Reflection.getOrCreateKotlinClass(RoomStore.class), null, null);
        RoomRepository presenterRoomRepository = (RoomRepository) roomScope.get(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        RoomWaitlistRepository waitlistRepository = (RoomWaitlistRepository) roomScope.get(Reflection.getOrCreateKotlinClass(RoomWaitlistRepository.class), null, null);
        String str3 = (String) roomScope.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
        UserProfileRepository userProfileRepository = (UserProfileRepository) roomScope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null);
        Analytics analytics2 = (Analytics) roomScope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        BoardElementRepository boardElementRepository2 = (BoardElementRepository) roomScope.get(Reflection.getOrCreateKotlinClass(BoardElementRepository.class), null, null);
        LobbyConfig lobbyConfig2 = (LobbyConfig) roomScope.get(Reflection.getOrCreateKotlinClass(LobbyConfig.class), null, null);
        ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) roomScope.get(Reflection.getOrCreateKotlinClass(ConnectivityMonitor.class), null, null);
        FeatureFlags featureFlags2 = (FeatureFlags) roomScope.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
        NetworkStateAnalyzer networkStateAnalyzer = (NetworkStateAnalyzer) roomScope.get(Reflection.getOrCreateKotlinClass(NetworkStateAnalyzer.class), null, null);
        RoomPresenceManager presenceManager2 = (RoomPresenceManager) roomScope.get(Reflection.getOrCreateKotlinClass(RoomPresenceManager.class), null, null);
        RoomRepository roomRepository2 = (RoomRepository) roomScope.get(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null);
        BucketStatsBuilder bucketStatsBuilder = (BucketStatsBuilder) roomScope.get(Reflection.getOrCreateKotlinClass(BucketStatsBuilder.class), null, null);
        StreamController streamController = (StreamController) roomScope.get(Reflection.getOrCreateKotlinClass(StreamController.class), null, null);
        String str4 = (String) roomScope.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
        JanusConnection janusConnection = (JanusConnection) roomScope.get(Reflection.getOrCreateKotlinClass(JanusConnection.class), null, null);
        // The WebRTC presenter receives the room and the caller's navigator straight from the
        // parameters, alongside its own lookups of types the other presenters also request.
        Presenter webRtcPresenter = new RoomWebRtcPresenter(analytics2, room, boardElementRepository2, lobbyConfig2, connectivityMonitor, featureFlags2, navigator, networkStateAnalyzer, presenceManager2, roomRepository2, bucketStatsBuilder, streamController, str4, janusConnection);
        SharingRepository sharingRepository = (SharingRepository) roomScope.get(Reflection.getOrCreateKotlinClass(SharingRepository.class), null, null);
        // Argument order must match RoomPresenter's constructor: the feed presenter sits at
        // position eleven, the room at seventeen and the WebRTC presenter at twenty.
        return new RoomPresenter(analytics, boardElementRepository, chatRepository, lobbyConfig, featureFlags, friendsRepository, navigator, stateStore, randomSource, roomEventRepository, roomFeedPresenter, roomMemberRepository, presenceManager, roomStore, presenterRoomRepository, waitlistRepository, room, str3, userProfileRepository, webRtcPresenter, sharingRepository);
    }

    public RoomScreenFactory(int i) {
        super(i);
    }
}
