/*
 * Koin factory definition for GroupsViewModel. It reads a GroupsScreen from parameter position 0
 * and a TagMap from position 1, and calls requireKoin before constructing the view model.
 */
package app.core;

import fm.here.ui.features.lobby.groups.GroupsScreen;

public final class GroupsScreenFactory extends Lambda implements Function2 {

  @Override
  public final Object invoke(Object $this$factory, Object params) {
    Scope2 scope2 = (Scope2) $this$factory;
    ParametersHolder params2 = (ParametersHolder) params;
    Intrinsics.d(scope2, "$this$factory");
    Intrinsics.d(params2, "<name for destructuring parameter 0>");
    KClassReference reflection = ReflectionHolder.factory;
    // Parameters are looked up by position and class, so callers must pass them in this order.
    Shareable screen = (Shareable)
        params2.a(0, reflection.b(GroupsScreen.class));
    TagMap navigator = (TagMap)
        params2.a(1, reflection.b(TagMap.class));
    GroupsScreen screen2 = (GroupsScreen) screen;
    KoinScopeKt.requireKoin();
    return new GroupsViewModel();
  }

  public GroupsScreenFactory(int i) {
    super(i);
  }
}
