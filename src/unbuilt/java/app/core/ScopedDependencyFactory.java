/*
 * Scoped factory that resolves a CoroutineContextHolder and a ScopedService from the scope by
 * class, with null for the other two lookup arguments, and pairs them in a new ScopedPair.
 */
package app.core;

public final class ScopedDependencyFactory extends LambdaBase implements Function2 {
   public static final ScopedDependencyFactory INSTANCE = new ScopedDependencyFactory(2);

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope2 scope = (Scope2)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$scoped");
      Intrinsics.checkNotNullParameter(params, "");
      ClassFactory factory = ReflectionHolder.factory;
      // The context holder is resolved before the service, so a failure to resolve it surfaces
      // first.
      CoroutineContextHolder contextHolder = (CoroutineContextHolder)scope.get(null, factory.classOf(CoroutineContextHolder.class), null);
      return new ScopedPair(contextHolder, (ScopedService)scope.get(null, factory.classOf(ScopedService.class), null));
   }

   public ScopedDependencyFactory(int arity) {
      super(arity);
   }
}
