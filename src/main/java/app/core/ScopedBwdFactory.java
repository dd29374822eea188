/*
 * Scoped Koin definition that reads the UserId already resolvable in the scope and returns a new
 * UserId carrying the same value.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;

public final class ScopedBwdFactory extends LambdaBase implements Function2 {
   public static final ScopedBwdFactory INSTANCE = new ScopedBwdFactory(2);

   public ScopedBwdFactory(int arity) {
      super(arity);
   }

   public final UserId invoke(Scope scope, ParametersHolder params) {
      Intrinsics.checkNotNullParameter(scope, "$this$scoped");
      Intrinsics.checkNotNullParameter(params, "it");
      // UserId is resolved with no qualifier and no parameters, and the params argument is not
      // read.
      UserId existing = (UserId)scope.get(ReflectionHolder.factory.b(UserId.class), null, null);
      return new UserId(existing.value);
   }

   @Override
   public final Object invoke(Object scope, Object params) {
      return this.invoke((Scope)scope, (ParametersHolder)params);
   }
}
