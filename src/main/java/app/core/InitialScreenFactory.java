/*
 * Koin factory callback that builds an InitialPresenter. It reads the screen, the Navigator and
 * the CircuitContext from the positional parameters. It then draws AuthManager from Koin's global
 * root scope rather than from the scope it was given, and wraps that root scope in a
 * ScopedDependencyProvider.
 */
package app.core;

import fm.here.ui.features.welcome.InitialScreen;
import fm.here.ui.features.welcome.InitialPresenter;

import com.slack.circuit.runtime.CircuitContext;

import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class InitialScreenFactory extends g17 implements x45 {
   @Override
   public final Object invoke(Object value1, Object value2) {
      Scope scope = (Scope) value1;
      ParametersHolder parameters1 = (ParametersHolder) value2;
      qi6.d(scope, "$this$factory");
      qi6.d(parameters1, "<name for destructuring parameter 0>");
      m2a factory = l2a.a;
      // Parameters are positional: InitialScreen at 0, Navigator at 1, CircuitContext at 2, so callers
      // must keep this order.
      InitialScreen initialScreen = (InitialScreen) parameters1.elementAt(0, factory.b(InitialScreen.class));
      Navigator navigator = (Navigator) parameters1.elementAt(1, factory.b(Navigator.class));
      CircuitContext tagMap = (CircuitContext) parameters1.elementAt(2, factory.b(CircuitContext.class));
      InitialScreen screen = initialScreen;
      // Lookups go through the global root scope, so AuthManager has to be resolvable there even
      // when the factory runs in a child scope.
      Scope innerScope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
      // Of the parameters, only the navigator is passed on to the presenter.
      return new InitialPresenter((AuthManager) innerScope.get(factory.b(AuthManager.class), null, null), new ScopedDependencyProvider(innerScope), navigator);
   }

   public InitialScreenFactory(int i) {
      super(i);
   }
}
