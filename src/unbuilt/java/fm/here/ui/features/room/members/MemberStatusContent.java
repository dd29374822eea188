package fm.here.ui.features.room.members;

import app.core.b55;
import app.core.g17;
import app.core.h45;
import app.core.j45;
import app.core.nt1;
import app.core.p22;
import app.core.po1;
import app.core.q49;
import app.core.qi6;
import app.core.vqd;
import app.core.wf9;
import app.core.z6f;
import app.core.zo;
import app.core.AppIcons;
import app.core.IconSize;
import app.core.SentRequestStatus;

/**
 * Content for the row's end slot, run once per SentRequestStatus value. It takes four arguments,
 * hence super(4). The incoming int is read but never used.
 */
public final class MemberStatusContent extends g17 implements b55 {
  public final String memberName;
  public final RoomMembersSheet.CallState callbacks;
  public final j45<RoomMembersEvent, vqd> onAction;

  public MemberStatusContent(String deviceName, RoomMembersSheet.CallState callState, j45<? super RoomMembersEvent, vqd> onAction) {
    super(4);
    this.memberName = deviceName;
    this.callbacks = callState;
    this.onAction = (j45<RoomMembersEvent, vqd>) onAction;
  }

  @Override
  public final Object n(Object $this$AnimatedContent, Object status, Object obj2, Object obj3) {
    zo animatedContentScope = (zo) $this$AnimatedContent;
    p22 composer = (p22) obj2;
    ((Number) obj3).intValue();
    qi6.d(animatedContentScope, "$this$AnimatedContent");
    int i = -1;
    // A null status skips the mapping and goes straight to the trailing group at the end.
    if (((SentRequestStatus) status) != null) {
      String str = this.memberName;
      j45<RoomMembersEvent, vqd> function1 = this.onAction;
      // Maps the status ordinal to the branch below; unmapped values fall through to the empty group
      switch (((SentRequestStatus) status).ordinal()) {
        case 0:
          i = 2;
          break;
        case 1:
          i = 3;
          break;
        case 2:
          i = 4;
          break;
        case 3:
          i = 5;
          break;
        case 4:
          i = 1;
          break;
        default:
          i = 0;
          break;
      }
      // For a non-null status this is always true, because every switch arm assigns 0 to 5. Only a
      // null status leaves -1.
      if (i != -1) {
        if (i != 1) {
          if (i != 2) {
            if (i != 3) {
              if (i != 4) {
                if (i != 5) {
                  // Ordinals above 4 open and close an empty group so the group nesting stays
                  // balanced.
                  composer.e(860923373);
                  composer.G();
                } else {
                  composer.e(860923194);
                  composer.e(860923224);
                  boolean changed = composer.J(function1) | composer.J(str);
                  Object g = composer.g();
                  // The click handler is rebuilt only when the name or callback changed, or the
                  // slot is still empty. Otherwise the cached instance is reused.
                  if (changed || g == p22.a.a) {
                    g = new AddFriendTapAction(str, function1);
                    composer.C(g);
                  }
                  h45 onClick = (h45) g;
                  composer.G();
                  RoomMembersComponents.ActionIcon(onClick, null, composer, 0, 2);
                  composer.G();
                }
              } else {
                composer.e(860922905);
                composer.e(1608180708);
                q49 painter = wf9.p(fm.here.android.R.drawable.ic_check, composer);
                composer.G();
                AppIcons.PainterIcon(painter, null, IconSize.Default, null, 0.0f, nt1.t, 0L, false, false, null, composer, 12583352, 856);
                composer.G();
              }
            } else {
              // Ordinal 1 renders po1.a with a size-4 modifier and no click handler.
              composer.e(860922762);
              po1.a(androidx.compose.foundation.layout.g.f(androidx.compose.ui.d.a.b, 4), 0L, 0L, 0.0f, composer, 6, 14);
              composer.G();
            }
          } else {
            // Ordinals 0 and 3 both render an ActionIcon but build different handler classes. Each
            // e(key) here must be closed by G() in the same branch.
            composer.e(860922637);
            composer.e(860922667);
            boolean changed2 = composer.J(function1) | composer.J(str);
            Object g2 = composer.g();
            if (changed2 || g2 == p22.a.a) {
              g2 = new AddFriendAction(str, function1);
              composer.C(g2);
            }
            h45 onClick2 = (h45) g2;
            composer.G();
            RoomMembersComponents.ActionIcon(onClick2, null, composer, 0, 2);
            composer.G();
          }
        } else {
          // Ordinal 4 passes the name, call state and callback on to CallStatusIcon.
          composer.e(860922454);
          RoomMembersComponents.CallStatusIcon(str, this.callbacks, function1, composer, 0);
          composer.G();
        }
        return vqd.a;
      }
    }
    composer.e(860923314);
    z6f.c(androidx.compose.foundation.layout.h.c(androidx.compose.ui.d.a.b, 1.0f), composer);
    composer.G();
    return vqd.a;
  }
}
