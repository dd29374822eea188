/*
 * A serializable config holding a list of background strings, with its kotlinx.serialization
 * serializer. deserialize reads the single element either sequentially or by index, records the
 * fields it saw in a bit mask, and passes that mask to the mask-checking constructor, which
 * rejects input that lacks backgrounds. serialize writes the list as element 0 with the shared
 * list serializer, and Companion.serializer returns the Serializer singleton.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable2
public final class LobbyBackgroundConfig {
   public static final Companion Companion = new Companion();
   /**
    * One child serializer per element, in element order; index 0 handles a List of String and is
    * shared by serialize, deserialize and childSerializers.
    */
   public static final KSerializer<Object>[] $childSerializers = new KSerializer[]{new ArrayListSerializer<>(StringSerializer.INSTANCE)};
   public final List<String> backgrounds;

   public LobbyBackgroundConfig(int seenFields, List backgrounds) {
      // Bit 0 of seenFields stands for backgrounds; seenFields 0 gives 0 & 1 = 0, so the
      // missing-field error is raised, and the throw null after it makes sure construction stops
      // either way.
      if (1 != (seenFields & 1)) {
         PlatformBooleanJetbrainsDelegate.throwMissingFieldException(seenFields, 1, Serializer.descriptor);
         throw null;
      }

      this.backgrounds = backgrounds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LobbyBackgroundConfig)) {
         return false;
      } else if (!Intrinsics.areEqual(this.backgrounds, ((LobbyBackgroundConfig)other).backgrounds)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.backgrounds.hashCode();
   }

   @Override
   public final String toString() {
      return "LobbyBackgroundConfig(backgrounds=" + this.backgrounds + ")";
   }

   /**
    * Constructor for direct use in code; it skips the mask check and stores the list it is given.
    */
   public LobbyBackgroundConfig(ArrayList backgrounds) {
      this.backgrounds = backgrounds;
   }

   public static final class Serializer implements GeneratedSerializer {
      public static final Serializer INSTANCE = new Serializer();
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         // The descriptor declares exactly one element, and its name string is the serial name of
         // the class.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.config.LobbyBackgroundConfig",
                 INSTANCE, 1);
         // false marks backgrounds as not optional, matching the constructor's mask check.
         serialDescriptor.addElement("backgrounds", false);
         descriptor = serialDescriptor;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         return new KSerializer[]{LobbyBackgroundConfig.$childSerializers[0]};
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDescriptor);
         KSerializer<Object>[] serializers = LobbyBackgroundConfig.$childSerializers;
         // In sequential mode the decoder gives elements in order without index lookups, so the
         // one element is read directly and the mask keeps its starting value 1, which passes the
         // constructor.
         boolean sequential = input.decodeSequentially();
         // Serves first as the loop flag, then as the mask of decoded fields
         int state = 1;
         List backgrounds = null;
         if (sequential) {
            backgrounds = (List)input.decodeSerializableElement(serialDescriptor, 0, serializers[0], null);
         } else {
            int seenFields = 0;
            // Index -1 ends the loop, index 0 is backgrounds, and any other index throws
            // UnknownFieldException.
            while (state != 0) {
               int index = input.decodeElementIndex(serialDescriptor);
               if (index != -1) {
                  if (index != 0) {
                     throw new UnknownFieldException(index);
                  }
                  // The value read so far is passed in so a repeated element can build on it
                  // instead of starting from null.
                  backgrounds = (List)input.decodeSerializableElement(serialDescriptor, 0, serializers[0], backgrounds);
                  seenFields |= 1;
                  continue;
               }
               state = 0;
            }
            // If backgrounds never appeared, the mask is 0 and the constructor rejects the input.
            state = seenFields;
         }

         // endStructure comes after all element reads so the decoder can close the structure.
         input.endStructure(serialDescriptor);
         return new LobbyBackgroundConfig(state, backgrounds);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object value) {
         LobbyBackgroundConfig config = (LobbyBackgroundConfig)value;
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(config, "value");
         PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDescriptor);
         output.encodeSerializableElement(serialDescriptor, 0, LobbyBackgroundConfig.$childSerializers[0], config.backgrounds);
         output.endStructure(serialDescriptor);
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return MiscHelpers.EMPTY_SERIALIZERS;
      }
   }

   public static final class Companion {
      public final KSerializer<LobbyBackgroundConfig> serializer() {
         return Serializer.INSTANCE;
      }
   }
}
