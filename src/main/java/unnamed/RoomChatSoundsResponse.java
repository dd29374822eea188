/*
 * Holds a server reply made of a list of default chat sounds and a success flag, with a serializer
 * that turns it into and out of a kotlinx.serialization format. Decoding records each field it
 * reads as a bit in a mask and passes that mask to the constructor, which requires both bits.
 * Encoding always writes both fields in descriptor order. The shared serializers array supplies
 * the list serializer to childSerializers, deserialize and serialize alike.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;

import app.core.ChatSound;
import app.core.cl0;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.core.qi6;
import app.core.qp2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class RoomChatSoundsResponse {
   public static final Companion Companion = new Companion();
   /**
    * Slot 0 serializes the sound list; slot 1 is null because the boolean is written and read
    * through the dedicated boolean element calls instead.
    */
   public static final KSerializer<Object>[] serializers = new KSerializer[]{new ArrayListSerializer(ChatSound.Companion.serializer()), null};
   public final List<ChatSound> defaultChatSounds;
   public final boolean success;

   public RoomChatSoundsResponse(int seen, List defaultChatSounds, boolean success) {
      // Bit 1 marks defaultChatSounds and bit 2 marks success, so both were read only when the
      // mask has value 3; for example a mask of 1 gives 1 & 3 = 1 and goes to qp2.o.
      if(3 != (seen & 3)) {
         qp2.o(seen, 3, RoomChatSoundsResponse.Serializer.descriptor);
         throw null;
      } else {
         this.defaultChatSounds = defaultChatSounds;
         this.success = success;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof RoomChatSoundsResponse)) {
         return false;
      } else {
         List<ChatSound> defaultChatSounds = ((RoomChatSoundsResponse)obj).defaultChatSounds;
         // The lists are compared through qi6.a first, and success is checked only when that
         // returns true.
         return !qi6.a(this.defaultChatSounds, defaultChatSounds)?false:this.success == ((RoomChatSoundsResponse)obj).success;
      }
   }

   @Override
   public final int hashCode() {
      // Uses 1231 and 1237 for true and false, as Boolean.hashCode does; an empty list hashes to
      // 1, so an empty, successful reply gives 1 * 31 + 1231 = 1262.
      return (this.defaultChatSounds.hashCode() * 31 + (this.success?1231:1237));
   }

   @Override
   public final String toString() {
      return "RoomChatSoundsResponse(defaultChatSounds=" + this.defaultChatSounds + ", success=" + this.success + ")";
   }

   public static final class Companion {
      public final KSerializer<RoomChatSoundsResponse> serializer() {
         return RoomChatSoundsResponse.Serializer.INSTANCE;
      }
   }

   public static final class Serializer implements GeneratedSerializer {
      public static final RoomChatSoundsResponse.Serializer INSTANCE;
      public static final PluginGeneratedSerialDescriptor descriptor;

      static {
         RoomChatSoundsResponse.Serializer instance = new RoomChatSoundsResponse.Serializer();
         INSTANCE = instance;
         // Declares two elements whose indices 0 and 1 match the indices used in deserialize and
         // serialize.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("RoomChatSoundsResponse", instance, 2);
         // Passing false marks the element as not optional, so input lacking it fails the
         // constructor's mask check.
         desc.addElement("defaultChatSounds", false);
         desc.addElement("success", false);
         descriptor = desc;
      }

      @Override
      public final KSerializer<?>[] childSerializers() {
         KSerializer<Object>[] serializers = RoomChatSoundsResponse.serializers;
         return new KSerializer[]{serializers[0], BooleanSerializer.INSTANCE};
      }

      @Override
      public final Object deserialize(Decoder decoder) {
         qi6.d(decoder, "decoder");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         KSerializer<Object>[] serializers = RoomChatSoundsResponse.serializers;
         List defaultChatSounds;
         boolean success;
         int seen;
         // When the format promises fields in declaration order, both are read directly and the
         // mask is set to 3 without per-field tracking.
         if (composite.decodeSequentially()) {
            // all fields are read in order
            defaultChatSounds = (List) composite.decodeSerializableElement(desc, 0, serializers[0], null);
            success = composite.decodeBooleanElement(desc, 1);
            seen = 3;
         } else {
            defaultChatSounds = null;
            success = false;
            seen = 0;
            boolean decoding = true;
            while (decoding) {
               // An index of -1 means no elements remain in the structure.
               int index = composite.decodeElementIndex(desc);
               if (index == -1) {
                  decoding = false;
                  continue;
               }
               if (index == 0) {
                  // The value from an earlier occurrence of the same key is handed to the
                  // serializer as its previous value.
                  defaultChatSounds = (List) composite.decodeSerializableElement(desc, 0, serializers[0], defaultChatSounds);
                  seen |= 1;
               } else if (index == 1) {
                  success = composite.decodeBooleanElement(desc, 1);
                  seen |= 2;
               } else {
                  // Any index other than 0 or 1 is rejected rather than skipped.
                  throw new UnknownFieldException(index);
               }
            }
         }
         // The structure is closed before construction, so a missing field is only detected after
         // all input for this object has been consumed.
         composite.endStructure(desc);
         return new RoomChatSoundsResponse(seen, defaultChatSounds, success);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public final void serialize(Encoder encoder, Object obj) {
         RoomChatSoundsResponse value = (RoomChatSoundsResponse)obj;
         qi6.d(encoder, "encoder");
         qi6.d(value, "value");
         PluginGeneratedSerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         KSerializer<Object>[] serializers = RoomChatSoundsResponse.serializers;
         // Both fields are written unconditionally, so output always carries everything the
         // decoder's mask check needs.
         composite.encodeSerializableElement(desc, 0, serializers[0], value.defaultChatSounds);
         boolean success = value.success;
         composite.encodeBooleanElement(desc, 1, success);
         composite.endStructure(desc);
      }

      @Override
      public final KSerializer<?>[] typeParametersSerializers() {
         return cl0.a;
      }
   }
}
