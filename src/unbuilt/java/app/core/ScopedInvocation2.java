/*
 * Wraps a scoped factory action. The action builds an instance from the scope and parameters, the
 * handler's onEnter receives that instance, and the same instance is returned.
 */
package app.core;

public final class ScopedInvocation2 extends LambdaBase implements Function2 {
   public final Function2 action;
   public final ScopeConfig handler;

   public ScopedInvocation2(ScopedFactoryLambda action, ScopeConfig handler) {
      super(2);
      this.action = action;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Scope2 scope = (Scope2)arg1;
      ParametersHolder params = (ParametersHolder)arg2;
      Intrinsics.d(scope, "$this$scoped");
      Intrinsics.d(params, "params");
      Object instance = this.action.invoke(scope, params);
      // onEnter runs before the instance is returned. If it throws, the instance already built
      // never reaches the caller.
      this.handler.onEnter.invoke(instance);
      return instance;
   }
}
