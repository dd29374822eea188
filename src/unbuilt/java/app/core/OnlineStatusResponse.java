/*
 * Wraps a single required "result" map from UserId to ConnectionStateIn and its
 * kotlinx.serialization serializer. The serializer reads and writes the map as element 0 through
 * the shared childSerializers entry. Deserialization passes a bitmask of the fields it saw to the
 * constructor, which refuses to build an object unless bit 0 is set.
 */
package app.core;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable2
public final class OnlineStatusResponse {

    public static final Companion Companion = new Companion();

    /**
     * Shared by the serializer for both reading and writing, so both sides use the same key and
     * value serializers for the map.
     */
    public static final KSerializer<Object>[] childSerializers = new KSerializer[]{
            new KeyValueMapSerializer<>(UserIdSerializer.INSTANCE, ConnectionStateIn.ConnectionStateInSerializer.INSTANCE)};

    public final Map<UserId, ConnectionStateIn> result;

    public OnlineStatusResponse(int i, Map map) {
        // Bit 0 of i records that "result" was decoded. Without it the constructor hands off to
        // PluginExceptionsKt.o and then throws, so no object is built with an unset map.
        if (1 == (i & 1)) {
            this.result = map;
        } else {
            PluginExceptionsKt.o(i, 1, OnlineStatusResponseSerializer.descriptor);
            throw null;
        }
    }

    public static final class Companion {
        public final KSerializer<OnlineStatusResponse> serializer() {
            return OnlineStatusResponseSerializer.INSTANCE;
        }
    }

    public static final class OnlineStatusResponseSerializer implements GeneratedSerializer {

        public static final OnlineStatusResponseSerializer INSTANCE;

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            OnlineStatusResponseSerializer onlineStatusResponseSerializer = new OnlineStatusResponseSerializer();
            INSTANCE = onlineStatusResponseSerializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.presence.data.GetOnlineStatusResponse", onlineStatusResponseSerializer, 1);
            generatedDescriptor.m("result", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A new array is returned each time, so a caller changing it cannot replace the shared
            // entry.
            return new KSerializer[]{OnlineStatusResponse.childSerializers[0]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            StructureDecoder composite = decoder.c(serialDescriptor);
            int i = 1;
            KSerializer<Object>[] serializers = OnlineStatusResponse.childSerializers;
            Object obj = null;
            // In sequential mode element 0 is read directly and i stays 1, so the mask passed on
            // has bit 0 set.
            if (composite.decodeSequentially()) {
                obj = composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], (Object) null);
            } else {
                int i2 = 0;
                // Reads element indices until -1 signals the end. Any index other than 0 throws
                // UnknownFieldException, and i2 collects which fields appeared.
                while (i != 0) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        i = 0;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        obj = composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], obj);
                        // A repeated "result" field is decoded again with the earlier value passed
                        // in; the mask stays 1.
                        i2 |= 1;
                    }
                }
                i = i2;
            }
            composite.endStructure(serialDescriptor);
            // If "result" never appeared, i2 and so i are 0, and the constructor rejects the
            // input.
            return new OnlineStatusResponse(i, (Map) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            OnlineStatusResponse onlineStatusResponse = (OnlineStatusResponse) obj;
            Intrinsics.d(encoder, "encoder");
            Intrinsics.d(onlineStatusResponse, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            StructureEncoder composite = encoder.c(serialDescriptor);
            // The single map is written as element 0 inside a structure opened and closed with the
            // same descriptor.
            composite.encodeSerializableElement(serialDescriptor, 0, OnlineStatusResponse.childSerializers[0], onlineStatusResponse.result);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return MiscHelpers.EMPTY_SERIALIZERS;
        }
    }
}
