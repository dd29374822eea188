/*
 * Serializable marker with no properties, under the serial name "Remove Mood". Its serializer
 * writes an empty structure and reads one back. Any element found in the input is rejected, and
 * each decode yields a new RemoveMood.
 */
package app.core;

import kotlinx.serialization.SerialName;

import kotlin.jvm.internal.Intrinsics;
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

@SerialName(value="Remove Mood")
@Serializable
public final class RemoveMood {
    public static final RemoveMoodCompanion Companion = new RemoveMoodCompanion();

    public static final class RemoveMoodSerializer implements GeneratedSerializer {
        public static final RemoveMood.RemoveMoodSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // There are no elements, so the child serializer array is empty.
            return new KSerializer[0];
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In indexed mode a single index is read. A -1 confirms the structure is empty; any
            // other index names a field this type does not have.
            if (!compositeDecoder.decodeSequentially()) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The int argument is ignored; it only selects the constructor used for decoding.
            return new RemoveMood(0);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            RemoveMood removeMood = (RemoveMood) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(removeMood, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            RemoveMoodCompanion removeMoodCompanion = RemoveMood.Companion;
            // Nothing is written between begin and end, so the output holds only the empty
            // structure.
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        static {
            INSTANCE = new RemoveMoodSerializer();
            // The descriptor declares zero elements, which matches the empty encode and decode.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Remove Mood", INSTANCE, 0);
            descriptor = serialDescriptor;
        }
    }

    public static final class RemoveMoodCompanion {
        public final KSerializer<RemoveMood> serializer() {
            return RemoveMoodSerializer.INSTANCE;
        }
    }

    public RemoveMood() {
    }

    /**
     * Decoding constructor; its argument has no effect.
     */
    public RemoveMood(int i) {
    }
}
