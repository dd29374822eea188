/*
 * Captures every argument of a RoomMembersComponents.MemberCard call so that invoking it with a
 * composer repeats that call, with only the changed flags altered.
 */
package fm.here.ui.features.room.members;

import app.core.g17;
import app.core.j45;
import app.core.p22;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;
import app.core.RoomSession;
import app.core.SentRequestStatus;

public final class RoomMemberRowWrapper extends g17 implements x45 {
  /**
   * Changed flags from the original call; invoke ORs in 1 before passing them through qkf.L, so 6
   * becomes qkf.L(7) and 0 becomes qkf.L(1).
   */
  public final int $$changed;
  public final int $$dirty;
  public final RoomMembersSheet.CallState callbacks;
  public final String memberName;
  public final RoomSession member;
  public final androidx.compose.ui.d modifier;
  public final j45<RoomMembersEvent, vqd> onAction;
  public final SentRequestStatus status;

  public RoomMemberRowWrapper(String deviceName, RoomSession member, RoomMembersSheet.CallState callState, SentRequestStatus sentRequestStatus, j45<? super RoomMembersEvent, vqd> onAction, androidx.compose.ui.d dVar, int i, int i2) {
    super(2);
    this.memberName = deviceName;
    this.member = member;
    this.callbacks = callState;
    this.status = sentRequestStatus;
    this.onAction = (j45<RoomMembersEvent, vqd>) onAction;
    this.modifier = dVar;
    this.$$changed = i;
    this.$$dirty = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Number) obj2).intValue();
    // MemberCard gets the stored fields in their original order, the composer cast from obj, and
    // $$dirty unchanged as its last argument.
    RoomMembersComponents.MemberCard(this.memberName, this.member, this.callbacks, this.status, this.onAction, this.modifier, (p22) obj, qkf.L(this.$$changed | 1), this.$$dirty);
    return vqd.a;
  }
}
