/*
 * Serializable response that carries one camera element token, with a serializer written by hand
 * for kotlinx.serialization. The token is held as a plain String. It is encoded and decoded
 * through BoardElementIdSerializer, being wrapped in a BoardElementId on the way out and unwrapped
 * from its token on the way in. Its single element goes on the wire under the key "cameraDocId"
 * and is required. The bit-mask constructor used by deserialize rejects input that never supplied
 * it.
 */
package app.core;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SpawnCameraResponse {
    /**
     * Gives access to the serializer through the Companion's serializer(), the lookup point
     * kotlinx.serialization uses.
     */
    public static final Companion Companion = new Companion();
    public final String cameraElementId;

    /**
     * Element serializers indexed by element position; slot 0 handles the camera id and is shared
     * by serialize, deserialize and childSerializers.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new BoardElementIdSerializer()};

    /**
     * i is the mask of elements seen while decoding, and bit 0 stands for cameraElementId.
     * Example: a payload with no "cameraDocId" leaves i at 0, so 1 != (0 & 1) holds, qp2.o is
     * called and construction ends in a throw instead of storing null.
     */
    public SpawnCameraResponse(int i, String str) {
        if (1 != (i & 1)) {
            qp2.o(i, 1, Serializer.descriptor);
            throw null;
        }
        this.cameraElementId = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpawnCameraResponse)) {
            return false;
        }
        String str2 = ((SpawnCameraResponse) o).cameraElementId;
        if (!qi6.a(this.cameraElementId, str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cameraElementId.hashCode();
    }

    @Override
    public final String toString() {
        // Shows the token through BoardElementId.describeToken rather than raw.
        return StringSizeUtils.concat3("SpawnCameraResponse(cameraElementId=", BoardElementId.describeToken(this.cameraElementId), ")");
    }

    public static final class Companion {
        public final KSerializer<SpawnCameraResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Built once in the static block. The constructor check, deserialize, serialize and
            // getDescriptor share this single descriptor, which has one element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.SpawnCameraResponse", serializer, 1);
            // The wire key is "cameraDocId", not the field name; false marks the element as not
            // optional, which matches the mask check in the constructor.
            pluginGeneratedSerialDescriptor.addElement("cameraDocId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int i;
            String decoded;
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer<Object>[] serializers = SpawnCameraResponse.serializers;
            int i2 = 1;
            String cameraElementId = null;
            // In sequential mode the decoder supplies elements in declared order, so element 0 is
            // read directly and marked seen without asking for indexes.
            if (input.decodeSequentially()) {
                BoardElementId boardElementId = (BoardElementId) input.decodeSerializableElement(serialDesc, 0, serializers[0], null);
                cameraElementId = boardElementId == null ? null : boardElementId.token;
                i = 1;
            } else {
                i = 0;
                // In indexed mode the loop runs until decodeElementIndex returns -1 (done). An
                // index other than 0 is an unknown field and aborts decoding with
                // UnknownFieldException.
                while (i2 != 0) {
                    int i3 = input.decodeElementIndex(serialDesc);
                    if (i3 != -1) {
                        if (i3 != 0) {
                            throw new UnknownFieldException(i3);
                        }
                        // Any token already decoded is handed back wrapped as the previous value.
                        // If the key repeats, the latest value wins.
                        BoardElementId boardElementId2 = (BoardElementId) input.decodeSerializableElement(serialDesc, 0, serializers[0], cameraElementId == null ? null : new BoardElementId(cameraElementId));
                        if (boardElementId2 != null) {
                            decoded = boardElementId2.token;
                        } else {
                            decoded = null;
                        }
                        cameraElementId = decoded;
                        // Marks element 0 as seen; a repeated key leaves the bit set.
                        i |= 1;
                    } else {
                        i2 = 0;
                    }
                }
            }
            // endStructure is called after all element reads and before the object is built, and
            // the constructor then checks the mask.
            input.endStructure(serialDesc);
            return new SpawnCameraResponse(i, cameraElementId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            SpawnCameraResponse spawnCameraResponse = (SpawnCameraResponse) o;
            qi6.d(encoder, "encoder");
            qi6.d(spawnCameraResponse, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Wraps the stored String back into a BoardElementId so that the element serializer
            // used for decoding also writes it.
            output.encodeSerializableElement(serialDesc, 0, SpawnCameraResponse.serializers[0], new BoardElementId(spawnCameraResponse.cameraElementId));
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializersArr = SpawnCameraResponse.serializers;
            // Reports the single element serializer in descriptor order.
            return new KSerializer[]{kSerializersArr[0]};
        }
    }
}
