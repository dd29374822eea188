/*
 * Wraps a scoped factory block so each instance it creates is passed to the callbacks' onCreate
 * hook before being returned.
 */
package app.core;

public final class ScopedBlockWrapper extends LambdaBase implements Function2 {
   public final Function2 block;
   public final Listener2 callbacks;

   public ScopedBlockWrapper(ScopedBlock block, Listener2 callbacks) {
      super(2);
      this.block = block;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object scopeArg, Object paramsArg) {
      Scope2 scope = (Scope2)scopeArg;
      ParametersHolder params = (ParametersHolder)paramsArg;
      Intrinsics.checkNotNullParameter(scope, "$this$scoped");
      Intrinsics.checkNotNullParameter(params, "params");
      Object instance = this.block.invoke(scope, params);
      // onCreate runs only after the block returns; if the block throws, the hook is not called.
      this.callbacks.onCreate.invoke(instance);
      return instance;
   }
}
