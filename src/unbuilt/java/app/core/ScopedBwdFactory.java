package app.core;

public final class ScopedBwdFactory extends LambdaBase implements Function2 {
   public static final ScopedBwdFactory INSTANCE = new ScopedBwdFactory(2);

   public ScopedBwdFactory(int arity) {
      super(arity);
   }

   /**
    * Looks up the ElementKey already in the scope and returns a new one built from its field a, so
    * each call yields a distinct object.
    */
   public final ElementKey invoke(Scope2 scope, ParametersHolder params) {
      Intrinsics.d(scope, "$this$scoped");
      Intrinsics.d(params, "it");
      ElementKey existing = (ElementKey)scope.a(null, ReflectionHolder.factory.b(ElementKey.class), null);
      return new ElementKey(existing.a);
   }

   @Override
   public final Object invoke(Object scope, Object params) {
      return this.invoke((Scope2)scope, (ParametersHolder)params);
   }
}
