/*
 * kotlinx.serialization serializer for Short values, exposed as one shared INSTANCE with the
 * descriptor name "kotlin.Short". deserialize returns whatever decoder.Z() yields, and serialize
 * narrows the value to a short and hands it to encoder.h.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShortSerializer implements KSerializer {
   public static final SerialDescriptorHolder descriptor;
   public static final ShortSerializer INSTANCE;

   static {
      ShortSerializer serializer = new ShortSerializer();
      INSTANCE = serializer;
      // The descriptor is created once during class initialization and returned by getDescriptor
      // on every call.
      descriptor = new SerialDescriptorHolder("kotlin.Short", PrimitiveKind.h.a);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.d(decoder, "decoder");
      return decoder.Z();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // Any Number is narrowed through shortValue, keeping its low 16 bits. For example, 70000
      // becomes 70000 − 65536 = 4464. A value that is not a Number throws ClassCastException here,
      // before the encoder is checked.
      short shortValue = ((Number)value).shortValue();
      Intrinsics.d(encoder, "encoder");
      encoder.h(shortValue);
   }
}
