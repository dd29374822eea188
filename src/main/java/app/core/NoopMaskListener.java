/*
 * Shared do-nothing listener for ByteBuffer masks: invoke only checks that the argument is
 * non-null and returns Unit, and SelfieSegmenter sets it as the starting onMaskReady.
 */
package app.core;

import java.nio.ByteBuffer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoopMaskListener extends LambdaBase implements Function1 {
   public static final NoopMaskListener INSTANCE = new NoopMaskListener(1);

   @Override
   public final Object invoke(Object mask) {
      Intrinsics.checkNotNullParameter((ByteBuffer) mask, "it");
      return Unit.INSTANCE;
   }

   public NoopMaskListener(int arity) {
      super(arity);
   }
}
