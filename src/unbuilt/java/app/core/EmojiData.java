package app.core;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializable emoji record; all four fields are required on decode.
 */
@nnb
public final class EmojiData {
    public static final Companion Companion = new Companion();
    public static final KSerializer<Object>[] $childSerializers;

    public final String id;
    public final String name;
    public final List<String> keywords;
    public final List<EmojiSkin> skins;

    public EmojiData(int seen, String id, String name, List keywords, List skins) {
        // all four fields are required
        if (15 != (seen & 15)) {
            qp2.o(seen, 15, Serializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.keywords = keywords;
        this.skins = skins;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiData)) {
            return false;
        }
        EmojiData emojiData = (EmojiData) other;
        String id2 = emojiData.id;
        if (!qi6.a(this.id, id2)) {
            return false;
        }
        if (!qi6.a(this.name, emojiData.name)) {
            return false;
        }
        if (!qi6.a(this.keywords, emojiData.keywords)) {
            return false;
        }
        if (!qi6.a(this.skins, emojiData.skins)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same four fields as equals; keep the two in sync.
        return this.skins.hashCode() + ListHashUtil.hashStep(this.keywords, HashUtil.hashStep(this.name, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "EmojiData(id=" + this.id + ", name=" + this.name + ", keywords=" + this.keywords + ", skins=" + this.skins + ')';
    }

    public static final class Serializer implements b75 {
        public static final Serializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            instance = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.emojis.data.EmojiData", serializer, 4);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("keywords", false);
            pluginGeneratedSerialDescriptor.m("skins", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Slots 0 and 1 of $childSerializers are null, so the string serializer is supplied
            // for id and name here.
            KSerializer[] childSerializers = EmojiData.$childSerializers;
            KSerializer kSerializer = childSerializers[2];
            KSerializer kSerializer2 = childSerializers[3];
            rqc stringSerializer = rqc.a;
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializer, kSerializer2};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Object skins;
            Object keywords;
            String id;
            String name;
            int seen;
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            d32 input = decoder.c(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = EmojiData.$childSerializers;
            // On this path all four fields are read in index order, and seen is set straight to
            // 15.
            if (input.Q()) {
                id = input.L(pluginGeneratedSerialDescriptor, 0);
                name = input.L(pluginGeneratedSerialDescriptor, 1);
                keywords = input.q(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], null);
                skins = input.q(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], null);
                seen = 15;
            } else {
                boolean reading = true;
                id = null;
                name = null;
                keywords = null;
                skins = null;
                seen = 0;
                while (reading) {
                    // Index -1 ends the loop. Any index outside 0..3 throws UnknownFieldException.
                    int index = input.P(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        id = input.L(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        name = input.L(pluginGeneratedSerialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The value read so far is passed back, so a repeated keywords or skins
                        // entry is decoded with the earlier value.
                        keywords = input.q(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], keywords);
                        seen |= 4;
                    } else if (index == 3) {
                        skins = input.q(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], skins);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Ending the structure before construction means a missing field is only reported
            // after the whole input is read.
            input.b(pluginGeneratedSerialDescriptor);
            return new EmojiData(seen, id, name, (List) keywords, (List) skins);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            EmojiData data = (EmojiData) value;
            qi6.d(encoder, "encoder");
            qi6.d(data, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            e32 output = encoder.c(pluginGeneratedSerialDescriptor);
            output.C(0, data.id, pluginGeneratedSerialDescriptor);
            output.C(1, data.name, pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = EmojiData.$childSerializers;
            // The field index order here must match the descriptor and deserialize, or fields swap
            // on the round trip.
            output.n(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], data.keywords);
            output.n(pluginGeneratedSerialDescriptor, 3, kSerializerArr[3], data.skins);
            output.b(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return MiscHelpers.EMPTY_SERIALIZERS;
        }
    }

    public static final class Companion {
        public final KSerializer<EmojiData> serializer() {
            return Serializer.instance;
        }
    }

    static {
        // id and name are left null because they are written and read directly as strings; only
        // the two lists need element serializers.
        rqc stringSerializer = rqc.a;
        $childSerializers = new KSerializer[]{null, null, new y30(stringSerializer), new y30(EmojiSkin.Serializer.instance)};
    }
}
