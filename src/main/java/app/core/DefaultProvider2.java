/*
 * Supplies a new Compose mutable state holding null, compared with structural equality, each time
 * compute runs; INSTANCE is a shared stateless copy.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;

public final class DefaultProvider2 extends LambdaBase implements ResultSupplier {
   public static final DefaultProvider2 INSTANCE = new DefaultProvider2(0);

   @Override
   public final Object compute() {
      return SnapshotStates.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   }

   public DefaultProvider2(int arity) {
      super(arity);
   }
}
