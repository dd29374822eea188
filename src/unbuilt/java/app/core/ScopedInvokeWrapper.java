/*
 * Wraps a scoped definition so that each instance it creates is also reported to a listener.
 * invoke casts its two arguments to Scope and ParametersHolder and runs the wrapped block with
 * them. It then passes the new instance to callback.onCreated and returns it unchanged.
 */
package app.core;

public final class ScopedInvokeWrapper extends LambdaBase implements Function2 {
   public final Function2 block;
   public final Listener2 callback;

   public ScopedInvokeWrapper(ScopeDefinition definition, Listener2 callback) {
      super(2);
      // The definition is stored as a plain Function2, so invoke calls it without any cast.
      this.block = definition;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope scope = (Scope) scopeArg;
      ParametersHolder params = (ParametersHolder) paramsArg;
      Intrinsics.d(scope, "$this$scoped");
      Intrinsics.d(params, "params");
      Object instance = this.block.invoke(scope, params);
      this.callback.onCreated.invoke(instance);
      return instance;
   }
}
