package app.core;

import fm.here.ui.features.welcome.InitialScreen;
import fm.here.ui.features.welcome.WelcomeScreen2;

public final class InitialScreenFactory extends g17 implements x45 {
   @Override
   public final Object invoke(Object value1, Object value2) {
      wdb scope = (wdb) value1;
      p59 parameters1 = (p59) value2;
      qi6.d(scope, "$this$factory");
      qi6.d(parameters1, "<name for destructuring parameter 0>");
      m2a factory = l2a.a;
      // Parameters are positional: InitialScreen at 0, Navigator at 1, TagMap at 2, so callers
      // must keep this order.
      InitialScreen initialScreen = (InitialScreen) parameters1.a(0, factory.b(InitialScreen.class));
      Navigator navigator = (Navigator) parameters1.a(1, factory.b(Navigator.class));
      TagMap tagMap = (TagMap) parameters1.a(2, factory.b(TagMap.class));
      InitialScreen screen = initialScreen;
      // This one new scope supplies the AuthManager and also backs the screen's dependency
      // provider.
      wdb innerScope = f6b.a();
      return new WelcomeScreen2((AuthManager) innerScope.a(null, factory.b(AuthManager.class), null), new ScopedDependencyProvider(innerScope), navigator);
   }

   public InitialScreenFactory(int i) {
      super(i);
   }
}
