package fm.here.ui.features.room.members;

import app.core.bfb;
import app.core.db9;
import app.core.dc9;
import app.core.ej2;
import app.core.fh8;
import app.core.gac;
import app.core.gb9;
import app.core.h45;
import app.core.hhc;
import app.core.io1;
import app.core.li8;
import app.core.ll9;
import app.core.mbd;
import app.core.ng8;
import app.core.p22;
import __.p22$a$a;
import app.core.qi6;
import app.core.u3a;
import app.core.vm3;
import app.core.wf9;
import app.core.zi2;

import app.core.Analytics;
import app.core.ChatRepository;
import app.core.ChatState;
import app.core.EventChannel;
import app.core.EventChannelSupplier;
import app.core.FilteredKeysProvider;
import app.core.FilteredUsersSupplier;
import app.core.FriendIdsSupplier;
import app.core.FriendsRepository;
import app.core.LobbyConfig;
import app.core.MemberStateProvider;
import app.core.MembersStateSupplier;
import app.core.NewStateSupplier;
import app.core.RoomKeysSupplier;
import app.core.RoomMemberRepository;
import app.core.RoomMemberStates;
import app.core.RoomMembersSupplier;
import app.core.RoomRepository;
import app.core.RoomStore;
import app.core.RoomWaitlistPresenter;
import app.core.SortedKeyFilter;
import app.core.SortedUsersMap;
import app.core.SortedUsersSupplier;
import app.core.UserProfileRepository;
import app.core.UsersByIdSupplier;
import app.core.WaitlistSupplier;

import android.content.res.Resources;

import java.util.Comparator;

/**
 * On each composition, builds a RoomMembersState from remembered producers and derived values,
 * plus a new event handler.
 */
public final class RoomMembersPresenter implements ll9 {
  public final Analytics analytics;
  public final LobbyConfig appSession;
  public final FriendsRepository roomsRepository;
  public final Resources resources;
  public final String roomId;
  public final RoomMemberRepository roomRepository;
  public final RoomStore userRepository;
  public final RoomRepository chatRepository;
  public final ChatRepository callRepository;
  public final String userId;
  public final UserProfileRepository waitlistRepository;
  public final RoomWaitlistPresenter waitlistStateSource;
  public final li8 navigator;

  public RoomMembersPresenter(Analytics analytics, LobbyConfig appSession, FriendsRepository roomsRepository, Resources resources, String roomId, RoomMemberRepository roomRepository, RoomStore userRepository, RoomRepository chatRepository, ChatRepository callRepository, String userId, UserProfileRepository waitlistRepository, RoomWaitlistPresenter waitlistStateSource, li8 navigator) {
    qi6.d(roomId, "roomId");
    qi6.d(userId, "userId");
    this.analytics = analytics;
    this.appSession = appSession;
    this.roomsRepository = roomsRepository;
    this.resources = resources;
    this.roomId = roomId;
    this.roomRepository = roomRepository;
    this.userRepository = userRepository;
    this.chatRepository = chatRepository;
    this.callRepository = callRepository;
    this.userId = userId;
    this.waitlistRepository = waitlistRepository;
    this.waitlistStateSource = waitlistStateSource;
    this.navigator = navigator;
  }

  @Override
  public final io1 a(p22 composer, int changed) {
    composer.e(341261970);
    ChatState waitlistState = this.waitlistStateSource.a(composer, 0);
    composer.e(197353811);
    // & binds tighter than ^, so this is (changed & 0xe) ^ 6. changed 0 gives 6, so J(this) is
    // consulted. changed 4 gives 2, but (changed & 6) == 4 makes the flag true. changed 2 gives 4,
    // and neither condition holds.
    int dirty = changed & 0xe ^ 6;
    // The producer is recreated when this flag is true or the slot is still empty. The same test
    // guards every producer that is built from this presenter alone.
    boolean roomInfoInvalid = dirty > 4 && composer.J(this) || (changed & 6) == 4;
    Object roomInfoFactory = composer.g();
    p22$a$a empty = p22.a.a;
    if (roomInfoInvalid || roomInfoFactory == empty) {
      roomInfoFactory = new MembersStateSupplier(this);
      composer.C(roomInfoFactory);
    }
    h45 roomInfoProducer = (h45) roomInfoFactory;
    composer.G();
    ng8 roomInfo = fh8.n(null, roomInfoProducer, composer, 1);

    composer.e(197353951);
    boolean membersInvalid = dirty > 4 && composer.J(this) || (changed & 6) == 4;
    Object membersFactory = composer.g();
    if (membersInvalid || membersFactory == empty) {
      membersFactory = new RoomKeysSupplier(this);
      composer.C(membersFactory);
    }
    h45 membersProducer = (h45) membersFactory;
    composer.G();
    ng8 members = fh8.n(null, membersProducer, composer, 1);

    composer.e(197354178);
    // This producer also captures members, so a change in members recreates it too.
    boolean userMapInvalid = (dirty > 4 && composer.J(this) || (changed & 6) == 4) | composer.J(members);
    Object userMapFactory = composer.g();
    if (userMapInvalid || userMapFactory == empty) {
      userMapFactory = new FriendIdsSupplier(this, members);
      composer.C(userMapFactory);
    }
    h45 userMapProducer = (h45) userMapFactory;
    composer.G();
    ng8 userMap = fh8.n(null, userMapProducer, composer, 1);

    composer.e(197354337);
    Object usersValue = composer.g();
    // Stored once, when the slot is empty, and never recreated, even if this presenter changes.
    if (usersValue == empty) {
      usersValue = wf9.g(new UsersByIdSupplier(userMap));
      composer.C(usersValue);
    }
    hhc users = (hhc) usersValue;
    composer.G();

    composer.e(197354498);
    boolean usersByIdInvalid = dirty > 4 && composer.J(this) || (changed & 6) == 4;
    Object usersByIdFactory = composer.g();
    if (usersByIdInvalid || usersByIdFactory == empty) {
      usersByIdFactory = new RoomMembersSupplier(this);
      composer.C(usersByIdFactory);
    }
    h45 usersByIdProducer = (h45) usersByIdFactory;
    composer.G();
    ng8 usersById = fh8.n(null, usersByIdProducer, composer, 1);

    // Members are ordered by name, ignoring case.
    Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
    // Built again on every composition, unlike the remembered values around it.
    SortedUsersMap sortedUsersMap = new SortedUsersMap<>(comparator, userMap);
    ng8 memberOrder = wf9.s(new SortedUsersSupplier<>(sortedUsersMap), composer);

    composer.e(197354861);
    Object bannedValue = composer.g();
    if (bannedValue == empty) {
      // banned must exist before here and notHere, which both take it as input. here in turn feeds
      // notHere.
      bannedValue = wf9.g(new FilteredUsersSupplier(members, memberOrder));
      composer.C(bannedValue);
    }
    hhc banned = (hhc) bannedValue;
    composer.G();

    // Only the waitlist's keys are passed on, to the here and notHere filters.
    ng8 waitlistIds = wf9.s(waitlistState.waitlist.keySet(), composer);

    composer.e(197355179);
    Object hereValue = composer.g();
    if (hereValue == empty) {
      hereValue = wf9.g(new SortedKeyFilter(members, banned, waitlistIds, usersById, memberOrder));
      composer.C(hereValue);
    }
    hhc here = (hhc) hereValue;

    Object notHereValue = zi2.a(composer, 197355448);
    if (notHereValue == empty) {
      notHereValue = wf9.g(new FilteredKeysProvider(members, here, banned, waitlistIds, memberOrder));
      composer.C(notHereValue);
    }
    hhc notHere = (hhc) notHereValue;

    Object callStatesValue = zi2.a(composer, 197355736);
    if (callStatesValue == empty) {
      // One mutable map is kept across compositions. The handler removes entries from it, and the
      // state receives the value that mbd.J derives from it.
      callStatesValue = new gac<>();
      composer.C(callStatesValue);
    }
    gac callStates = (gac) callStatesValue;
    composer.G();

    composer.e(197355855);
    boolean requestSourceInvalid = dirty > 4 && composer.J(this) || (changed & 6) == 4;
    Object requestSourceFactory = composer.g();
    if (requestSourceInvalid || requestSourceFactory == empty) {
      requestSourceFactory = new WaitlistSupplier(this);
      composer.C(requestSourceFactory);
    }
    h45 requestSourceProducer = (h45) requestSourceFactory;
    composer.G();
    ng8 friendRequestSource = fh8.n(null, requestSourceProducer, composer, 1);

    EventChannel addFriendEvents = (EventChannel) u3a.a(new Object[0], null, EventChannelSupplier.INSTANCE, composer, 2);
    EventChannel addFriendResults = (EventChannel) u3a.a(new Object[0], null, NewStateSupplier.INSTANCE, composer, 2);

    composer.e(197356269);
    boolean friendIdsInvalid = dirty > 4 && composer.J(this) || (changed & 6) == 4;
    Object friendIdsFactory = composer.g();
    if (friendIdsInvalid || friendIdsFactory == empty) {
      friendIdsFactory = new MemberStateProvider(this);
      composer.C(friendIdsFactory);
    }
    h45 friendIdsProducer = (h45) friendIdsFactory;
    composer.G();
    ng8 friendIds = fh8.n(null, friendIdsProducer, composer, 1);

    composer.e(197356398);
    Object friendRequestsValue = composer.g();
    if (friendRequestsValue == empty) {
      // Combines both friend channels, members, the request source and friendIds. Like the other
      // derived values, it is created once.
      friendRequestsValue = wf9.g(new RoomMemberStates(this, addFriendResults, addFriendEvents, members, friendRequestSource, friendIds));
      composer.C(friendRequestsValue);
    }
    hhc friendRequests = (hhc) friendRequestsValue;
    composer.G();

    // Coroutine scope bound to this composition.
    composer.e(773894976);
    composer.e(-492369756);
    Object rememberedScope = composer.g();
    // An existing remembered holder is reused, and only an empty slot gets a new one.
    Object scopeHolder = rememberedScope == empty ? bfb.a(vm3.g(composer), composer) : rememberedScope;
    composer.G();
    ej2 scope = ((androidx.compose.runtime.a) scopeHolder).a;
    composer.G();

    db9 hereList = (db9) here.getValue();
    db9 notHereList = (db9) notHere.getValue();
    db9 bannedList = (db9) banned.getValue();
    gb9 userRecordMap = (gb9) users.getValue();
    dc9 friendIdsList = (dc9) friendIds.getValue();
    gb9 callStatesMap = mbd.J(callStates);
    gb9 friendRequestsMap = (gb9) friendRequests.getValue();
    // A new handler is created each time, so successive states carry a different send object even
    // when their data is equal.
    RoomMembersState roomMembersState = new RoomMembersState(hereList, notHereList, bannedList, callStatesMap, userRecordMap, friendIdsList, friendRequestsMap, waitlistState,
        new RoomMembersEventHandler(this, scope, waitlistState, callStates, friendIds, usersById, roomInfo, addFriendEvents, addFriendResults));
    composer.G();
    return roomMembersState;
  }
}
