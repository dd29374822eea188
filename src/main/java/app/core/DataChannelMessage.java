package app.core;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Wire form is an object with two required keys, "sender" and "data". The Java field senderId is
 * written under the key "sender".
 */
@Serializable
public final class DataChannelMessage {
    public static final Companion Companion = new Companion();

    /**
     * Slot 0 is left null because childSerializers() supplies the string serializer itself. Slot 1
     * wraps the list serializer in ListJsonTransformer, and both serialize and deserialize read it
     * from here, so the transform applies in both directions.
     */
    public static final KSerializer<Object>[] childSerializers = (KSerializer<Object>[]) new KSerializer[]{null, new ListJsonTransformer(new ArrayListSerializer<>(ApiEvent.Companion.serializer()))};

    public final List<ApiEvent> data;

    public final String senderId;

    public static final class Companion {
        public final KSerializer<DataChannelMessage> serializer() {
            return DataChannelMessageSerializer.INSTANCE;
        }
    }

    /** The serializer as the Kotlin callers name it (SendMessageContinuation, DecodingCollector). */
    public static KSerializer<DataChannelMessage> serializer() {
        return Companion.serializer();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataChannelMessage)) {
            return false;
        }
        // Both fields must match. List equality depends on how ApiEvent defines equals.
        return Intrinsics.areEqual(this.senderId, ((DataChannelMessage) obj).senderId) && Intrinsics.areEqual(this.data, ((DataChannelMessage) obj).data);
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: senderId is weighted by 31 and data is added.
        return this.data.hashCode() + (this.senderId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataChannelMessage(senderId=" + this.senderId + ", data=" + this.data + ")";
    }

    /**
     * Neither argument may be null. The list is stored as given, without a copy.
     */
    public DataChannelMessage(String senderId, List<? extends ApiEvent> data) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(data, "data");
        this.senderId = senderId;
        this.data = (List<ApiEvent>) data;
    }

    /**
     * Deserialization constructor. Bit 0 of i records that sender was seen and bit 1 that data was
     * seen. Both are required, so a mask of 1 (sender only) or 2 (data only) throws. No null
     * checks run on this path.
     */
    public DataChannelMessage(int i, String str, @Serializable(with = ListJsonTransformer.class) List list) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DataChannelMessageSerializer.descriptor);
            // Never reached; the call above always throws.
            throw null;
        }
        this.senderId = str;
        this.data = list;
    }

    public static final class DataChannelMessageSerializer implements GeneratedSerializer<DataChannelMessage> {
        public static final DataChannelMessageSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            DataChannelMessageSerializer dataChannelMessageSerializer = new DataChannelMessageSerializer();
            INSTANCE = dataChannelMessageSerializer;
            // The order of addElement fixes the indexes used by serialize and deserialize: 0 is
            // sender and 1 is data.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.DataChannelMessage", dataChannelMessageSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("sender", false);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] serializers = DataChannelMessage.childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, serializers[1]};
        }

        @Override
        public DataChannelMessage deserialize(Decoder decoder) {
            String str;
            List list;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = DataChannelMessage.childSerializers;
            // In sequential mode the format delivers every element in declared order, so both are
            // read and the mask is set straight to 3.
            if (compositeDecoder.decodeSequentially()) {
                str = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                list = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], null);
                i = 3;
            } else {
                String str2 = null;
                List list2 = null;
                boolean z = true;
                int i2 = 0;
                // Otherwise keys may arrive in any order. The loop ends on -1, and each field seen
                // ORs its bit into the mask.
                while (z) {
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        str2 = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i2 |= 1;
                    } else {
                        if (index != 1) {
                            // An index other than 0 or 1 is rejected, not skipped.
                            throw new UnknownFieldException(index);
                        }
                        // If "data" repeats, the previously decoded list is passed in as the old
                        // value.
                        list2 = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, serializers[1], list2);
                        i2 |= 2;
                    }
                }
                str = str2;
                int i3 = i2;
                list = list2;
                i = i3;
            }
            // Closes the structure first. The missing-field check runs only afterwards, in the
            // constructor.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            return new DataChannelMessage(i, str, list);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DataChannelMessage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Both fields are always written, in index order; neither is optional on output.
            compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.senderId);
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, DataChannelMessage.childSerializers[1], value.data);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this is an empty array.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
