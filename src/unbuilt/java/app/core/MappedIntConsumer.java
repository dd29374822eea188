/*
 * Adapts an IntConsumer call to an object Consumer by first mapping the int through an
 * IntFunction.
 */
package app.core;

import j$.util.function.IntConsumer$_CC;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class MappedIntConsumer implements IntConsumer {
   public final Consumer consumer;
   public final IntFunction mapper;

   public MappedIntConsumer(Consumer consumer, IntFunction mapper) {
      this.consumer = consumer;
      this.mapper = mapper;
   }

   @Override
   public void accept(int value) {
      // Whatever mapper returns, including null, is handed to consumer unchanged.
      this.consumer.accept(this.mapper.apply(value));
   }

   public final IntConsumer andThen(IntConsumer other) {
      // Uses the desugaring library's default, which runs this consumer and then other.
      return IntConsumer$_CC.$default$andThen(this, other);
   }
}
