/*
 * Shared no-argument function that always returns null; CircuitContentHost uses it as the default
 * for circuitKey.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullKeyDefault extends Lambda implements Function0 {
   public static final NullKeyDefault INSTANCE = new NullKeyDefault(0);

   public NullKeyDefault(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return null;
   }
}
