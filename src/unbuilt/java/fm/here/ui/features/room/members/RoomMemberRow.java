/*
 * Builds the trailing slot of a member row by passing the status, a layout modifier, the label
 * "endButton" and a MemberStatusContent lambda to po.b. Its three-argument l either emits that
 * content or calls composer.w() instead.
 */
package fm.here.ui.features.room.members;

import app.core.g17;
import app.core.h7b;
import app.core.j45;
import app.core.p22;
import app.core.po;
import app.core.py1;
import app.core.qi6;
import app.core.vqd;
import app.core.wb;
import app.core.z45;
import app.core.SentRequestStatus;

public final class RoomMemberRow extends g17 implements z45 {
  public final String memberName;
  public final RoomMembersSheet.CallState callbacks;
  public final j45<RoomMembersEvent, vqd> onAction;
  public final SentRequestStatus status;

  public RoomMemberRow(SentRequestStatus sentRequestStatus, String deviceName, RoomMembersSheet.CallState callState, j45<? super RoomMembersEvent, vqd> onAction) {
    super(3);
    this.status = sentRequestStatus;
    this.memberName = deviceName;
    this.callbacks = callState;
    this.onAction = (j45<RoomMembersEvent, vqd>) onAction;
  }

  @Override
  public final Object l(Object $this$RoomMemberRow, Object obj, Object obj2) {
    h7b h7b = (h7b) $this$RoomMemberRow;
    p22 composer = (p22) obj;
    int intValue = ((Number) obj2).intValue();
    qi6.d(h7b, "$this$RoomMemberRow");
    // Content is emitted unless intValue & 81 equals 16 and composer.t() is true; e.g. 17 & 81 is
    // 17, so it always builds, while 18 & 81 is 16, leaving the choice to composer.t().
    if ((intValue & 81) != 16 || !composer.t()) {
      po.b(this.status, androidx.compose.foundation.layout.h.n(androidx.compose.ui.d.a.b, 48), null, ((wb.a) null).e, "endButton", null, py1.b(-1212126794, composer, new MemberStatusContent(this.memberName, this.callbacks, this.onAction)), composer, 1600560, 36);
    } else {
      composer.w();
    }
    return vqd.a;
  }
}
