package app.core;

import app.core.c36;
import app.core.g17;
import app.core.h45;
import app.core.h7b;
import app.core.n02;
import app.core.ng8;
import app.core.p22;
import __.p22$a$a;
import app.core.py1;
import app.core.qi6;
import app.core.vqd;
import app.core.z45;

public final class GroupsTopBarContent extends g17 implements z45 {

  public final LobbyScreenState state;

  public final ng8<Boolean> showGroups;

  public GroupsTopBarContent(LobbyScreenState state, ng8<Boolean> showGroups) {
    super(3);
    this.state = state;
    this.showGroups = showGroups;
  }

  @Override
  public final Object l(Object obj, Object obj2, Object obj3) {
    h7b scope = (h7b) obj;
    p22 composer = (p22) obj2;
    int changed = ((Number) obj3).intValue();
    qi6.d(scope, "$this$GroupsTopBar");
    if ((changed & 0x51) == 16 && composer.t()) {
      composer.w();
    } else {
      composer.e(-1094071320);
      LobbyScreenState state = this.state;
      // The retry button appears only when roomsButtonVisible is true; the dismiss button is
      // always emitted.
      boolean showRetry = state.roomsButtonVisible;
      p22$a$a empty = p22.a.a;
      if (showRetry) {
        composer.e(-1094071250);
        boolean stateChanged = composer.J(state);
        Object remembered = composer.g();
        // The stored handler is rebuilt only when state changes or nothing is stored yet.
        if (stateChanged || remembered == empty) {
          remembered = new RetryClickHandler2(state);
          composer.C(remembered);
        }
        h45 onClick = (h45) remembered;
        composer.G();
        c36.a(onClick, null, false, null, py1.b(-182477166, composer, new RetryButtonContent(state)), composer, 24576, 14);
      }
      composer.G();
      composer.e(-1094070926);
      boolean stateChanged = composer.J(state);
      Object remembered = composer.g();
      // Keyed on state alone, so a different showGroups with the same state keeps the earlier
      // DismissAction3.
      if (stateChanged || remembered == empty) {
        remembered = new DismissAction3(state, this.showGroups);
        composer.C(remembered);
      }
      h45 onClick = (h45) remembered;
      composer.G();
      // The dismiss content is a shared instance, not rebuilt per composition.
      c36.a(onClick, null, false, null, GroupsTopBarSingletons.dismissButtonContent, composer, 24576, 14);
    }
    return vqd.a;
  }
}
