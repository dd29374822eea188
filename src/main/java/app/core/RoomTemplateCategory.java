/*
 * Describes a room template category with an id, a display name, a map of string names, and a
 * nullable order and priority. It converts the category to and from a kotlinx.serialization
 * structure of four required elements, and the id is not among them. The static fieldSerializers
 * table supplies the map serializer to childSerializers, serialize and deserialize, so all three
 * use one map serializer for index 1. deserialize records each element it reads in a bitmask and
 * passes it to the int constructor, which requires all four bits. templateId is set only through
 * the String constructor, and it takes part in toString, hashCode and equals.
 */
package app.core;

import app.core.b75;
import app.core.cl0;
import app.core.cu0;
import app.core.nf6;
import app.core.qi6;
import app.core.qp2;
import app.core.rqc;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


public final class RoomTemplateCategory {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number. Only slot 1 holds a serializer; slots 0, 2 and 3 are null and are
     * never read in this class.
     */
    public static final KSerializer<Object>[] fieldSerializers;

    public final String templateId;
    public final String name;
    public final Map<String, String> names;
    public final Integer order;
    public final Integer priority;

    static {
        StringSerializer stringSerializer;
        // rqc.a is held in a StringSerializer local and serves as both the key and the value
        // serializer of the LinkedHashMapSerializer.
        fieldSerializers = new KSerializer[]{null, new LinkedHashMapSerializer<>(stringSerializer = rqc.a, stringSerializer), null, null};
    }

    /**
     * Element indexes are name 0, names 1, order 2 and priority 3. childSerializers, serialize,
     * deserialize and the constructor's mask bits must all keep this order.
     */
    public static final class Serializer implements b75 {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            final Serializer objSerializer = new Serializer();
            INSTANCE = objSerializer;
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.templates.data.RoomTemplateCategory", objSerializer, 4);
            // Every element is added with false, so none is optional. Even a null order or
            // priority must be present in the input, or the constructor's check on mask 15 fails.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("names", false);
            pluginGeneratedSerialDescriptor.addElement("order", false);
            pluginGeneratedSerialDescriptor.addElement("priority", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // b75
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr;
            kSerializerArr = RoomTemplateCategory.fieldSerializers;
            // name, order and priority go through cu0.c, while names uses the shared map
            // serializer from fieldSerializers unchanged.
            return new KSerializer[]{cu0.c(rqc.a), kSerializerArr[1], cu0.c(nf6.a), cu0.c(nf6.a)};
        }

        @Override // b75
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override // kotlinx.serialization.KSerializer
        public final void serialize(Encoder encoder, Object o) {
            RoomTemplateCategory obj = (RoomTemplateCategory) o;
            qi6.d(encoder, "encoder");
            qi6.d(obj, "value");
            CompositeEncoder compositeEncoderC = encoder.beginStructure(descriptor);
            // Only names is written with the non-nullable call. name, order and priority use the
            // nullable call, so each of them accepts a null value.
            compositeEncoderC.encodeNullableSerializableElement(descriptor, 0, rqc.a, obj.name);
            compositeEncoderC.encodeSerializableElement(descriptor, 1, fieldSerializers[1], obj.names);
            // nf6.a is typed as an IntSerializer and is shared by order and priority.
            kotlinx.serialization.internal.IntSerializer intSerializer = nf6.a;
            compositeEncoderC.encodeNullableSerializableElement(descriptor, 2, intSerializer, obj.order);
            compositeEncoderC.encodeNullableSerializableElement(descriptor, 3, intSerializer, obj.priority);
            compositeEncoderC.endStructure(descriptor);
        }

        @Override // kotlinx.serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            String str;
            Map map;
            Integer num;
            Integer num2;
            KSerializer[] kSerializerArr;
            String str2;
            int i;
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderC = decoder.beginStructure(serialDescriptor);
            kSerializerArr = RoomTemplateCategory.fieldSerializers;
            // Sequential mode reads the four elements in index order and reports all of them as
            // present with mask 15.
            if (compositeDecoderC.decodeSequentially()) {
                String str3 = (String) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 0, rqc.a, null);
                Map map2 = (Map) compositeDecoderC.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], null);
                kotlinx.serialization.internal.IntSerializer intSerializer = nf6.a;
                Integer num3 = (Integer) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
                num = (Integer) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                str2 = str3;
                i = 15;
                map = map2;
                num2 = num3;
            } else {
                Map map3 = null;
                Integer num4 = null;
                Integer num5 = null;
                String str4 = null;
                boolean z = true;
                int i2 = 0;
                // Indexed mode sets bits 1, 2, 4 and 8 for name, names, order and priority. An
                // index of -1 ends the loop, and any index above 3 throws UnknownFieldException.
                // Each decode call receives the variable's current value as its previous value, so
                // a repeated element gets its earlier result passed back in.
                while (z) {
                    int iP = compositeDecoderC.decodeElementIndex(serialDescriptor);
                    if (iP == -1) {
                        z = false;
                    } else if (iP == 0) {
                        str4 = (String) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 0, rqc.a, str4);
                        i2 |= 1;
                    } else if (iP == 1) {
                        map3 = (Map) compositeDecoderC.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], map3);
                        i2 |= 2;
                    } else if (iP == 2) {
                        num4 = (Integer) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 2, nf6.a, num4);
                        i2 |= 4;
                    } else {
                        if (iP != 3) {
                            throw new UnknownFieldException(iP);
                        }
                        num5 = (Integer) compositeDecoderC.decodeNullableSerializableElement(serialDescriptor, 3, nf6.a, num5);
                        i2 |= 8;
                    }
                }
                // The values are copied into the variables shared with the sequential branch, so
                // that str2 holds the name in both branches.
                str = str4;
                map = map3;
                num = num5;
                num2 = num4;
                i = i2;
                str2 = str;
            }
            compositeDecoderC.endStructure(serialDescriptor);
            // Arguments are passed as mask, name, names, order, priority. num2 carries order
            // (index 2) and num carries priority (index 3), despite the reversed numbering of the
            // names.
            return new RoomTemplateCategory(i, str2, map, num2, num);
        }
    }

    public static final class Companion {
        public final KSerializer<RoomTemplateCategory> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Constructor for direct use. Only the id goes through qi6.d; name, names, order and priority
     * are stored exactly as given.
     */
    public RoomTemplateCategory(String str, String str2, Map<String, String> map, Integer num, Integer num2) {
        qi6.d(str, "id");
        this.templateId = str;
        this.name = str2;
        this.names = map;
        this.order = num;
        this.priority = num2;
    }

    /**
     * Constructor used only by deserialize, and it requires mask 15. Example: input without
     * priority gives mask 7, and 7 & 15 = 7, not 15, so qp2.o is called with the mask, 15 and the
     * descriptor.
     */
    public RoomTemplateCategory(int i, String str, Map map, Integer num, Integer num2) {
        if (15 != (i & 15)) {
            qp2.o(i, 15, Serializer.descriptor);
            throw null;
        }
        // the id is not part of the serialized form
        this.templateId = "";
        this.name = str;
        this.names = map;
        this.order = num;
        this.priority = num2;
    }

    @Override
    public final String toString() {
        return "RoomTemplateCategory(id=" + this.templateId + ", name=" + this.name + ", names=" + this.names + ", order=" + this.order + ", priority=" + this.priority + ")";
    }

    @Override
    public final int hashCode() {
        // Folds templateId, name, names, order and priority with the multiplier 31, using 0 for a
        // null name, order or priority; names is hashed directly.
        return (((((((this.templateId.hashCode() * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + this.names.hashCode()) * 31) + (this.order == null ? 0 : this.order.hashCode())) * 31) + (this.priority != null ? this.priority.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomTemplateCategory)) {
            return false;
        }
        RoomTemplateCategory roomTemplateCategory = (RoomTemplateCategory) other;
        // Compares all five fields through qi6.a, templateId included, in the same order in which
        // hashCode combines them.
        return qi6.a(this.templateId, roomTemplateCategory.templateId) && qi6.a(this.name, roomTemplateCategory.name) && qi6.a(this.names, roomTemplateCategory.names) && qi6.a(this.order, roomTemplateCategory.order) && qi6.a(this.priority, roomTemplateCategory.priority);
    }
}
