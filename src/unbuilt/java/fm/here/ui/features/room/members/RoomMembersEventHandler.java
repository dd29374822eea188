package fm.here.ui.features.room.members;

import app.core.dc9;
import app.core.ej2;
import app.core.g17;
import app.core.gac;
import app.core.hhc;
import app.core.j45;
import app.core.li8;
import app.core.ng8;
import app.core.qi6;
import app.core.rb4;
import app.core.vqd;

import app.core.Analytics;
import app.core.ChatRoutes;
import app.core.ChatState;
import app.core.EventChannel;
import app.core.InviteSharer;
import app.core.RoomInfo;
import app.core.UserId;
import app.core.UserRecord;

import android.content.res.Resources;

import fm.here.ui.features.profile.ProfileSheet;
import fm.here.ui.features.room.call.RoomCallSheet;

import java.util.Map;

/**
 * Routes each RoomMembersEvent to navigation, analytics, the call and friend flows or the waitlist
 * state. An event that matches no branch does nothing.
 */
public final class RoomMembersEventHandler extends g17 implements j45 {
  public final RoomMembersPresenter $presenter;
  public final ej2 $scope;
  public final ChatState $waitlistState;
  public final gac<UserId, RoomMembersSheet.CallState> $callStates;
  public final hhc<dc9<UserId>> $friendIds;
  public final hhc<Map<UserId, UserRecord>> $usersById;
  public final hhc<RoomInfo> $roomInfo;
  public final EventChannel<UserId> $addFriendEvents;
  public final EventChannel<UserId> $addFriendResults;

  public RoomMembersEventHandler(RoomMembersPresenter presenter, ej2 scope, ChatState waitlistState, gac callStates, ng8 friendIds, ng8 usersById, ng8 roomInfo, EventChannel addFriendEvents, EventChannel addFriendResults) {
    super(1);
    this.$presenter = presenter;
    this.$scope = scope;
    this.$waitlistState = waitlistState;
    this.$callStates = callStates;
    this.$friendIds = friendIds;
    this.$usersById = usersById;
    this.$roomInfo = roomInfo;
    this.$addFriendEvents = addFriendEvents;
    this.$addFriendResults = addFriendResults;
  }

  @Override
  public final Object invoke(Object obj) {
    RoomMembersEvent event = (RoomMembersEvent) obj;
    qi6.d(event, "event");
    if (event instanceof RoomMembersEvent.OnMemberClick) {
      Analytics analytics = this.$presenter.analytics;
      Analytics.Screen screen = Analytics.Screen.ROOM_MEMBERS;
      String memberId = ((RoomMembersEvent.OnMemberClick) event).userId;
      // Self is checked first, so the user's own id counts as SELF even if it also appears in
      // friendIds.
      Analytics.Relation value = qi6.a(memberId, this.$presenter.userId) ? Analytics.Relation.SELF : this.$friendIds.getValue().contains(new UserId(memberId)) ? Analytics.Relation.FRIEND : Analytics.Relation.OTHER;
      analytics.track(screen, value);
      ProfileSheet destination = new ProfileSheet(memberId, this.$presenter.roomId);
      this.$presenter.navigator.b(destination);
    } else if (event instanceof RoomMembersEvent.OnMessageFriendClick) {
      this.$presenter.navigator.b(ChatRoutes.forUser(((RoomMembersEvent.OnMessageFriendClick) event).userId));
    } else if (event instanceof RoomMembersEvent.OnCallFriendClick) {
      // The call is handed to RoomCallContinuation in the composition scope, together with the
      // shared callStates map.
      rb4.Q(this.$scope, null, null, new RoomCallContinuation(this.$callStates, event, this.$presenter, this.$usersById, null), 3);
    } else if (event instanceof RoomMembersEvent.OnShareInvite) {
      li8 navigator = this.$presenter.navigator;
      Resources resources = this.$presenter.resources;
      String string = this.$presenter.appSession.websiteUrl;
      // Missing room info yields a null room name and a null invite code instead of failing. The
      // value is read twice, once for each field.
      String roomName = null;
      RoomInfo value2 = this.$roomInfo.getValue();
      if (value2 != null) {
        roomName = value2.name;
      }
      RoomInfo value3 = this.$roomInfo.getValue();
      InviteSharer.share(navigator, resources, string, roomName, value3 != null ? value3.inviteCode : null, this.$presenter.roomId);
      this.$presenter.navigator.v(null);
    } else if (event instanceof RoomMembersEvent.OnCallFriendsClick) {
      this.$presenter.navigator.b(RoomCallSheet.INSTANCE);
    } else if (event instanceof RoomMembersEvent.AddFriend) {
      // Both friend channels go to the continuation along with the event.
      rb4.Q(this.$scope, null, null, new RoomMemberSyncContinuation(this.$addFriendEvents, event, this.$addFriendResults, this.$presenter, null), 3);
    } else if (event instanceof RoomMembersEvent.WaitlistEvent) {
      this.$waitlistState.send.invoke(((RoomMembersEvent.WaitlistEvent) event).event);
    } else if (event instanceof RoomMembersEvent.OnCallFailAnimationEnded) {
      UserId key = new UserId(((RoomMembersEvent.OnCallFailAnimationEnded) event).userId);
      // Removing the entry once the fail animation ends clears that member's call state from the
      // shared map.
      this.$callStates.remove(key);
    }
    return vqd.a;
  }
}
