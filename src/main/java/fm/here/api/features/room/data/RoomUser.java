/*
 * Models a user in a room with seven nullable attributes plus an id, and carries its own
 * kotlinx.serialization serializer. Serializer.descriptor fixes the element order color, isIdle,
 * janusSessionId, lastChanged, name, platform, state at indices 0 to 6. serialize writes the
 * elements in that order, and deserialize reads them either sequentially or by index, recording
 * each index it sees as a bit in a mask. The constructor that takes the mask then rejects any
 * object with a missing element. The id is not among the serialized elements, so it never travels
 * through this serializer.
 */
package fm.here.api.features.room.data;

import app.core.UserId;
import app.core.NullableSerializers;
import app.core.JanusSessionId;
import app.core.JanusSessionIdSerializer;
import app.core.LongHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class RoomUser {
    public static final Companion Companion = new Companion();
    /**
     * Has one slot per descriptor element, and only index 2 holds a serializer: the
     * JanusSessionIdSerializer that childSerializers, serialize and deserialize all fetch by that
     * index. The other slots stay null because those elements use built-in serializers named
     * directly.
     */
    public static final KSerializer[] typeSerializers = {null, null, new JanusSessionIdSerializer(), null, null, null, null};
    /**
     * hashCode calls id.hashCode() with no null guard, unlike for the other fields, so id must be
     * non-null for hashing to work.
     */
    public final String id;
    public final RoomColor color;
    public final Boolean isIdle;
    /**
     * hashCode hashes this field through its token field rather than through the object's own
     * hashCode.
     */
    public final JanusSessionId janusSessionId;
    public final Long lastChanged;
    public final String name;
    public final String platform;
    public final String state;

    public static final class Companion {
        /**
         * Returns the shared singleton, so every caller works with the same descriptor.
         */
        public final KSerializer<RoomUser> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. Bit n of i is set when element n was read, and 127 covers bits 0 to 6,
     * so all seven elements must be present even though each may hold null. Example: input without
     * "state" gives i = 63, and 127 & 63 = 63, which differs from 127, so
     * throwMissingFieldException reports the missing element.
     */
    public RoomUser(int i, RoomColor roomColor, Boolean bool, JanusSessionId janusSessionId, Long l, String str, String str2, String str3) {
        if (127 != (i & 127)) {
            PluginExceptionsKt.throwMissingFieldException(i, 127, Serializer.descriptor);
            // This throw is never reached because the call above throws; it keeps control from
            // falling through to the assignments.
            throw null;
        }
        // id is not decoded, so every decoded RoomUser gets the same empty id; a real id can only
        // be set through the other constructor, since the fields are final.
        this.id = "";
        this.color = roomColor;
        this.isIdle = bool;
        this.janusSessionId = janusSessionId;
        this.lastChanged = l;
        this.name = str;
        this.platform = str2;
        this.state = str3;
    }

    /**
     * Takes every value as given, with no null checks; this is the constructor used to build
     * instances outside deserialization.
     */
    public RoomUser(String str, RoomColor roomColor, Boolean bool, JanusSessionId janusSessionId, Long l, String str2, String str3, String str4) {
        this.id = str;
        this.color = roomColor;
        this.isIdle = bool;
        this.janusSessionId = janusSessionId;
        this.lastChanged = l;
        this.name = str2;
        this.platform = str3;
        this.state = str4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomUser)) {
            return false;
        }
        RoomUser roomUser = (RoomUser) obj;
        // color is compared with ==, by identity. The other fields go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, roomUser.id) && this.color == roomUser.color && Intrinsics.areEqual(this.isIdle, roomUser.isIdle) && Intrinsics.areEqual(this.janusSessionId, roomUser.janusSessionId) && Intrinsics.areEqual(this.lastChanged, roomUser.lastChanged) && Intrinsics.areEqual(this.name, roomUser.name) && Intrinsics.areEqual(this.platform, roomUser.platform) && Intrinsics.areEqual(this.state, roomUser.state);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, using 0 for
        // a null field; id starts the chain and int overflow wraps silently. Example: with only id
        // set and every other field null, the result is id.hashCode() * 31^7.
        int hashCode = this.id.hashCode() * 31;
        RoomColor roomColor = this.color;
        int hashCode2 = (hashCode + (roomColor == null ? 0 : roomColor.hashCode())) * 31;
        Boolean bool = this.isIdle;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        JanusSessionId janusSessionId = this.janusSessionId;
        int hashCode4 = (hashCode3 + (janusSessionId == null ? 0 : LongHelper.hash(janusSessionId.token))) * 31;
        Long l = this.lastChanged;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.name;
        int hashCode6 = (hashCode5 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.platform;
        int hashCode7 = (hashCode6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.state;
        return hashCode7 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // id is rendered through UserId.describe, while every other field is appended as is, so a
        // null field prints as "null".
        StringBuilder sb = new StringBuilder("RoomUser(id=").append(UserId.describe(this.id)).append(", color=");
        sb.append(this.color);
        sb.append(", isIdle=");
        sb.append(this.isIdle);
        sb.append(", janusSessionId=");
        sb.append(this.janusSessionId);
        sb.append(", lastChanged=");
        sb.append(this.lastChanged);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", platform=");
        sb.append(this.platform);
        sb.append(", state=");
        return sb.append(this.state).append(")").toString();
    }

    /**
     * The singleton is built in the static block; INSTANCE has to exist before the descriptor
     * because the descriptor is constructed with the serializer itself.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The 7 is the element count. It must equal the number of addElement calls below and
            // the seven bits of the 127 mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.RoomUser", serializer, 7);
            // false marks the element as not optional, which is why a missing element fails the
            // mask check instead of falling back to a default.
            pluginGeneratedSerialDescriptor.addElement("color", false);
            pluginGeneratedSerialDescriptor.addElement("isIdle", false);
            pluginGeneratedSerialDescriptor.addElement("janusSessionId", false);
            pluginGeneratedSerialDescriptor.addElement("lastChanged", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("platform", false);
            pluginGeneratedSerialDescriptor.addElement("state", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = RoomUser.typeSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element serializer is wrapped as nullable, so null can be written and read for
            // each field.
            return new KSerializer[]{NullableSerializers.nullable(RoomColor.Serializer.INSTANCE), NullableSerializers.nullable(BooleanSerializer.INSTANCE), NullableSerializers.nullable(kSerializerArr[2]), NullableSerializers.nullable(LongSerializer.INSTANCE), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            int i;
            RoomColor roomColor;
            int i2;
            Boolean bool;
            Long l;
            JanusSessionId janusSessionId;
            String str;
            String str2;
            String str3;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer[] kSerializerArr = RoomUser.typeSerializers;
            // When the decoder reports that elements arrive in descriptor order, all seven are
            // read in one pass and the mask is set to 127 straight away.
            if (beginStructure.decodeSequentially()) {
                RoomColor roomColor2 = (RoomColor) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, RoomColor.Serializer.INSTANCE, null);
                Boolean bool2 = (Boolean) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, BooleanSerializer.INSTANCE, null);
                JanusSessionId janusSessionId2 = (JanusSessionId) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], null);
                Long l2 = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, LongSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String str4 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, null);
                String str5 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, null);
                str3 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, null);
                i2 = 127;
                // The locals cross over here: str2 holds name (index 4) and str holds platform
                // (index 5), which matches the constructor's name-then-platform order in the call
                // below.
                str = str5;
                str2 = str4;
                l = l2;
                bool = bool2;
                janusSessionId = janusSessionId2;
                roomColor = roomColor2;
            } else {
                int i3 = 0;
                boolean z = true;
                RoomColor roomColor3 = null;
                Boolean bool3 = null;
                JanusSessionId janusSessionId3 = null;
                Long l3 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop. A repeated index is decoded again with the earlier value passed
                // in, and it ORs the same bit, so duplicates leave the mask unchanged.
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            i = i3;
                            z = false;
                            i3 = i;
                            continue;
                        case 0:
                            roomColor3 = (RoomColor) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, RoomColor.Serializer.INSTANCE, roomColor3);
                            i = i3 | 1;
                            i3 = i;
                            continue;
                        case 1:
                            bool3 = (Boolean) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, BooleanSerializer.INSTANCE, bool3);
                            i = i3 | 2;
                            i3 = i;
                            continue;
                        case 2:
                            janusSessionId3 = (JanusSessionId) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, kSerializerArr[2], janusSessionId3);
                            i = i3 | 4;
                            i3 = i;
                            continue;
                        case 3:
                            l3 = (Long) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, LongSerializer.INSTANCE, l3);
                            i = i3 | 8;
                            i3 = i;
                            continue;
                        case 4:
                            str6 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, str6);
                            i = i3 | 16;
                            i3 = i;
                            continue;
                        case 5:
                            str7 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, str7);
                            i = i3 | 32;
                            i3 = i;
                            continue;
                        case 6:
                            str8 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, str8);
                            i = i3 | 64;
                            i3 = i;
                            continue;
                        default:
                            // An index outside 0 to 6 does not belong to this descriptor and fails
                            // the whole decode.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                roomColor = roomColor3;
                bool = bool3;
                janusSessionId = janusSessionId3;
                l = l3;
                str = str7;
                str2 = str6;
                str3 = str8;
                i2 = i3;
            }
            // endStructure runs after the last element and before the object is built, so the
            // decoder finishes the structure even when the constructor then throws.
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The arguments follow the order color, isIdle, janusSessionId, lastChanged, name,
            // platform, state, and the constructor checks the mask before assigning anything.
            return new RoomUser(i2, roomColor, bool, janusSessionId, l, str2, str, str3);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final void serialize(Encoder encoder, Object obj) {
            RoomUser roomUser = (RoomUser) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(roomUser, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = RoomUser.Companion;
            // Each of the seven elements, null values included, is handed to the encoder in
            // descriptor order; id is never written.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, RoomColor.Serializer.INSTANCE, roomUser.color);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, BooleanSerializer.INSTANCE, roomUser.isIdle);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, RoomUser.typeSerializers[2], roomUser.janusSessionId);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, LongSerializer.INSTANCE, roomUser.lastChanged);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, roomUser.name);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, roomUser.platform);
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, roomUser.state);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // RoomUser has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
