/*
 * Defines a settings object with no fields that kotlinx.serialization handles under the serial
 * name "Open Color Picker". The nested serializer writes an empty structure. On reading, it
 * accepts only a structure that ends at once and throws UnknownFieldException for any element
 * index it meets. Companion.serializer() hands out the one shared serializer instance, whose
 * descriptor is built in its static initializer.
 */
package app.core;

import kotlinx.serialization.SerialName;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.core.qi6;

@SerialName("Open Color Picker")
@Serializable
public final class ColorPickerSettings {
   /**
    * Entry point to the serializer, reached through Companion.serializer().
    */
   public static final Companion Companion = new Companion();

   public ColorPickerSettings() {
   }

   // Used by the serializer when decoding.
   public ColorPickerSettings(int seenFlags) {
   }

   public static final class ColorPickerSettingsSerializer implements GeneratedSerializer {
      /**
       * Declared before the static block, so it is already set when the descriptor is built with
       * it; moving it below the block would give the descriptor a null serializer.
       */
      public static final ColorPickerSettingsSerializer instance = new ColorPickerSettingsSerializer();
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // The descriptor declares zero elements, which is why childSerializers returns an empty
         // array.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Open Color Picker", instance, 0);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         return new KSerializer[0];
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         qi6.d(decoder, "decoder");
         PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
         CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
         // In sequential mode there is nothing to read. Otherwise one decodeElementIndex call must
         // return -1 (DECODE_DONE). Any other index means the input carries a field this type does
         // not have.
         if (!composite.decodeSequentially()) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
               throw new UnknownFieldException(index);
            }
         }

         composite.endStructure(serialDescriptor);
         // Each successful decode yields a new, empty instance.
         return new ColorPickerSettings(0);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object value) {
         ColorPickerSettings settings = (ColorPickerSettings) value;
         qi6.d(encoder, "encoder");
         qi6.d(settings, "value");
         PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
         CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
         Companion companion = ColorPickerSettings.Companion;
         composite.endStructure(serialDescriptor);
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return cl0.a;
      }
   }

   public static final class Companion {
      /**
       * Returns the same singleton on every call.
       */
      public final KSerializer<ColorPickerSettings> serializer() {
         return ColorPickerSettingsSerializer.instance;
      }
   }
}
