/*
 * Renders the trailing element of a room member row from a SentRequestStatus, as a four-argument
 * lambda taking an AnimatedContentScope, the status, a Composer and an int. The status ordinal is
 * first mapped to a branch number, then a chain of inequality tests picks one branch, each wrapped
 * in its own replaceable group with a distinct key. Branches with a click build their handler from
 * the member name and the onAction callback captured at construction, and cache that handler in
 * the composer. A null status skips the mapping and draws the fallback at the end.
 */
package fm.here.ui.features.room.members;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.core.SentRequestStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class MemberStatusContent extends Lambda implements Function4 {
  public final String memberName;
  /**
   * Handed unchanged to CallStatusIcon in the ordinal-4 branch; no other branch reads it.
   */
  public final RoomMembersSheet.CallState callbacks;
  /**
   * Event sink used by both add-friend handlers and by CallStatusIcon; it is also a key for the
   * cached handlers, so a new sink forces new handlers.
   */
  public final Function1<RoomMembersEvent, Unit> onAction;

  public MemberStatusContent(String deviceName, RoomMembersSheet.CallState callState, Function1<? super RoomMembersEvent, Unit> onAction) {
    super(4);
    this.memberName = deviceName;
    this.callbacks = callState;
    this.onAction = (Function1<RoomMembersEvent, Unit>) onAction;
  }

  @Override
  public final Object invoke(Object $this$AnimatedContent, Object status, Object obj2, Object obj3) {
    AnimatedContentScope animatedContentScope = (AnimatedContentScope) $this$AnimatedContent;
    Composer composer = (Composer) obj2;
    ((Number) obj3).intValue();
    Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
    // -1 survives only for a null status, because any non-null status is set to 0 through 5 by the
    // switch, so the test below then drops to the fallback group.
    int i = -1;
    if (((SentRequestStatus) status) != null) {
      String str = this.memberName;
      Function1<RoomMembersEvent, Unit> function1 = this.onAction;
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
      if (i != -1) {
        // Branch numbers: 1 call status icon, 2 AddFriendAction icon, 3 progress, 4 check icon, 5
        // AddFriendTapAction icon, 0 empty group; e.g. ordinal 2 sets i to 4, fails the tests for
        // 1, 2 and 3, and reaches the ic_check branch.
        if (i != 1) {
          if (i != 2) {
            if (i != 3) {
              if (i != 4) {
                if (i != 5) {
                  // Opens and closes an empty group so an unmapped status still has its own
                  // distinct group key.
                  composer.startReplaceableGroup(860923373);
                  composer.endReplaceableGroup();
                } else {
                  composer.startReplaceableGroup(860923194);
                  // Every start must be matched by an end before the branch returns; the inner
                  // group closes right after the cache lookup, before ActionIcon.
                  composer.startReplaceableGroup(860923224);
                  // The handler is rebuilt only when the name or callback changed or nothing is
                  // cached yet; otherwise the cached instance is reused, so ActionIcon gets the
                  // same onClick across recompositions.
                  boolean changed = composer.changed(function1) | composer.changed(str);
                  Object g = composer.rememberedValue();
                  if (changed || g == Composer.Companion.getEmpty()) {
                    g = new AddFriendTapAction(str, function1);
                    composer.updateRememberedValue(g);
                  }
                  Function0 onClick = (Function0) g;
                  composer.endReplaceableGroup();
                  MembersComposablesKt.ActionIcon(onClick, null, composer, 0, 2);
                  composer.endReplaceableGroup();
                }
              } else {
                composer.startReplaceableGroup(860922905);
                composer.startReplaceableGroup(1608180708);
                // The ic_check painter is loaded inside its own group and then passed to d36.a
                // with AppColors.iconTint.
                androidx.compose.ui.graphics.painter.Painter painter = app.core.PainterResources.painterResource(fm.here.android.R.drawable.ic_check, composer);
                composer.endReplaceableGroup();
                app.core.d36.a(painter, null, null, app.core.AppColors.iconTint, composer, 8, 4);
                composer.endReplaceableGroup();
              }
            } else {
              composer.startReplaceableGroup(860922762);
              MemberSlots.Progress(androidx.compose.foundation.layout.g.f(Modifier.Companion, 4), composer, 6);
              composer.endReplaceableGroup();
            }
          } else {
            composer.startReplaceableGroup(860922637);
            composer.startReplaceableGroup(860922667);
            // Same caching rule as the ordinal-3 branch, but the cached handler is an
            // AddFriendAction.
            boolean changed2 = composer.changed(function1) | composer.changed(str);
            Object g2 = composer.rememberedValue();
            if (changed2 || g2 == Composer.Companion.getEmpty()) {
              g2 = new AddFriendAction(str, function1);
              composer.updateRememberedValue(g2);
            }
            Function0 onClick2 = (Function0) g2;
            composer.endReplaceableGroup();
            MembersComposablesKt.ActionIcon(onClick2, null, composer, 0, 2);
            composer.endReplaceableGroup();
          }
        } else {
          composer.startReplaceableGroup(860922454);
          // Only branch that reads callbacks; CallStatusIcon receives the raw name and sink rather
          // than a cached handler.
          MembersComposablesKt.CallStatusIcon(str, this.callbacks, function1, composer, 0);
          composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
      }
    }
    // Reached only for a null status, since every non-null status returns above.
    composer.startReplaceableGroup(860923314);
    app.core.z6f.c(androidx.compose.foundation.layout.h.c(Modifier.Companion, 1.0f), composer);
    composer.endReplaceableGroup();
    return Unit.INSTANCE;
  }
}
