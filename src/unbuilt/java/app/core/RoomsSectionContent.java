package app.core;

import fm.here.android.R;

public final class RoomsSectionContent extends Lambda implements ComposableTriple {
  public final GroupSettingsState $state;

  public RoomsSectionContent(GroupSettingsState state) {
    super(3);
    this.$state = state;
  }

  @Override
  public final Object apply(Object paddingArg, Object composerArg, Object changedArg) {
    PaddingValues it = (PaddingValues)paddingArg;
    Composer $composer = (Composer)composerArg;
    int $changed = ((Number)changedArg).intValue();
    int $dirty;
    // Only slot 0 is filled here. The 16 needed to reach 18 under 0x5B can come only from the
    // caller's $changed.
    Intrinsics.d(it, "contentPadding");
    $dirty = $changed;
    if (($changed & 14) == 0)
      $dirty |= ($composer.J(it)) ? 4 : 2;
    if (($dirty & 0x5B) == 18 && $composer.t()) {
      $composer.w();
    } else {
      String title = StringResourcesKt.o(R.string.group_settings_hub_rooms, $composer);
      androidx.compose.ui.d modifier = androidx.compose.foundation.layout.g.e(androidx.compose.ui.d.a.b, it);
      $composer.e(-1049692507);
      // The title click handler is rebuilt whenever $state is reported changed. Otherwise the
      // stored one is reused.
      boolean invalid$iv = $composer.J(this.$state);
      Object value$iv = $composer.g();
      if (invalid$iv || value$iv == Composer.a.a) {
        ActionDispatchLambda2 actionDispatchLambda2 = new ActionDispatchLambda2(this.$state);
        value$iv = actionDispatchLambda2;
        $composer.C(actionDispatchLambda2);
      }
      Function0 onTitleClick$iv = (Function0)value$iv;
      $composer.G();
      ScreenComponents.Title(title, onTitleClick$iv, modifier, null, $composer, 0, 8);
    }
    return Unit.a;
  }
}
