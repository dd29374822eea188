package fm.here.ui.features.room.members;

import app.core.g17;
import app.core.h45;
import app.core.j45;
import app.core.vqd;

/**
 * Zero-argument callback that sends OnMemberClick for the captured user through send.
 */
public final class OnMemberClickAction extends g17 implements h45 {
  public final j45<RoomMembersEvent, vqd> $send;
  public final String $userId;

  public OnMemberClickAction(String userId, j45 send) {
    super(0);
    this.$send = send;
    this.$userId = userId;
  }

  @Override
  public final Object d() {
    this.$send.invoke(new RoomMembersEvent.OnMemberClick(this.$userId));
    return vqd.a;
  }
}
