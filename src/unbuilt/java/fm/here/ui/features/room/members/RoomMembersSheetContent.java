package fm.here.ui.features.room.members;

import app.core.g17;
import app.core.j45;
import app.core.p22;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;

public final class RoomMembersSheetContent extends g17 implements x45 {
  public final String $roomId;
  public final RoomMembersSheet.CallState $state;
  public final j45<RoomMembersEvent, vqd> $onEvent;
  public final int $changed;

  public RoomMembersSheetContent(String roomId, RoomMembersSheet.CallState state, j45<? super RoomMembersEvent, vqd> onEvent, int changed) {
    super(2);
    this.$roomId = roomId;
    this.$state = state;
    this.$onEvent = (j45<RoomMembersEvent, vqd>) onEvent;
    this.$changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    p22 $composer = (p22) obj;
    ((Number) obj2).intValue();
    int $changed = this.$changed;
    // Calls CallStatusIcon again with the captured arguments. The second argument is only unboxed,
    // and $changed is OR-ed with 1 before qkf.L, so 6 becomes 7.
    MembersComposablesKt.CallStatusIcon(this.$roomId, this.$state, this.$onEvent, $composer, qkf.L($changed | 0x1));
    return vqd.a;
  }
}
