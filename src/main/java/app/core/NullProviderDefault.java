/*
 * Shared no-argument function that always returns null; CircuitContentHost passes it as the
 * default for its sharedStore composition local.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullProviderDefault extends Lambda implements Function0 {
   public static final NullProviderDefault INSTANCE = new NullProviderDefault(0);

   public NullProviderDefault(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return null;
   }
}
