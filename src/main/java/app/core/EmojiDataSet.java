/*
 * Holds the emoji catalogue, an ordered list of categories plus a map from id string to emoji, as
 * a value type with kotlinx.serialization support. Encoding and decoding run through
 * EmojiDataSetSerializer, which uses the shared serializers array by element index: 0 for
 * categories and 1 for the map. On decode the serializer records which elements it read in a bit
 * mask. It hands that mask to the decoding constructor, which rejects input that lacks either
 * element.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EmojiDataSet {
    public static final Companion Companion = new Companion();
    /**
     * Child serializers by element index: a list of EmojiCategory at 0, and a string-keyed map of
     * EmojiData at 1. The serializer reads them in childSerializers, deserialize and serialize.
     */
    public static final KSerializer<Object>[] serializers;

    public final List<EmojiCategory> categories;

    /**
     * Written and read under the element name "emojis", not "emojiById".
     */
    public final Map<String, EmojiData> emojiById;

    static {
        serializers = new KSerializer[]{new ArrayListSerializer<>(EmojiCategory.Companion.serializer()), new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, EmojiData.Serializer.instance)};
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiDataSet)) {
            return false;
        }
        EmojiDataSet other = (EmojiDataSet) obj;
        if (!Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emojiById, other.emojiById)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares: the categories hash times 31, plus
        // the map hash.
        return this.emojiById.hashCode() + (this.categories.hashCode() * 31);
    }

    public String toString() {
        return "EmojiDataSet(categories=" + this.categories + ", emojiById=" + this.emojiById + ")";
    }

    public static final class Companion {
        public final KSerializer<EmojiDataSet> serializer() {
            return EmojiDataSetSerializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor. Bit 0 of seen marks categories and bit 1 marks emojis, and both are
     * required. For example, seen = 1 gives 1 & 3 = 1, which is not 3, so
     * throwMissingFieldException reports the missing map.
     */
    public EmojiDataSet(int seen, List categories, Map emojiById) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EmojiDataSetSerializer.descriptor);
            throw null;
        }
        this.categories = categories;
        this.emojiById = emojiById;
    }

    public static final class EmojiDataSetSerializer implements GeneratedSerializer {
        public static final EmojiDataSetSerializer INSTANCE = new EmojiDataSetSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            EmojiDataSetSerializer serializer = INSTANCE;
            // Two elements, both marked non-optional (false). Their order fixes the indices 0 and
            // 1 used by deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.emojis.data.EmojiDataSet", serializer, 2);
            serialDescriptor.addElement("categories", false);
            serialDescriptor.addElement("emojis", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{EmojiDataSet.serializers[0], EmojiDataSet.serializers[1]};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = EmojiDataSet.serializers;
            List list = null;
            Map map;
            // Bit mask of the fields that were read.
            int seen;
            // In sequential mode the format delivers the elements in index order, so both are read
            // directly and marked as seen.
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], null);
                map = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], null);
                seen = 3;
            } else {
                map = null;
                boolean reading = true;
                seen = 0;
                // In indexed mode, indices are read until -1, which ends the structure. A repeated
                // index passes the value already read as the previous value, and any index other
                // than 0 or 1 throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], list);
                        seen |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        map = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], map);
                        seen |= 2;
                    }
                }
            }
            // Closes the structure before the instance is built, so the decoder sees a complete
            // object even when the constructor then throws.
            beginStructure.endStructure(descriptor2);
            return new EmojiDataSet(seen, list, map);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            EmojiDataSet value = (EmojiDataSet) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = EmojiDataSet.serializers;
            beginStructure.encodeSerializableElement(descriptor2, 0, kSerializerArr[0], value.categories);
            beginStructure.encodeSerializableElement(descriptor2, 1, kSerializerArr[1], value.emojiById);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }
}
