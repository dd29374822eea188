/*
 * Carries the nine values of a room-creation request and converts them to and from
 * kotlinx.serialization formats through a hand-written GeneratedSerializer. Decoding reads the
 * elements, records which ones arrived in a bitmask, and passes that mask to the mask-taking
 * constructor. That constructor rejects input missing any of the first six elements and sets the
 * last three to null when they are absent. Encoding always writes the first six elements, and
 * writes the last three only when they are non-null or the encoder asks for defaults. The
 * four-argument constructor builds a request in code with fixed platform and client values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CreateRoomRequest {
    public static final CreateRoomRequestCompanion Companion = new CreateRoomRequestCompanion();
    /**
     * Per-element serializer table indexed like the descriptor. Only slot 6 is read in this class:
     * it holds the RoomIdSerializer that wraps templateBoardId as a RoomId. childSerializers,
     * deserialize and serialize must all use that same slot.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, new RoomIdSerializer(), null, null};
    public final boolean allowAnonymous;
    public final String background;
    public final String client;
    public final boolean joinModeOpen;
    public final String platform;
    public final String roomName;
    public final String templateBoardId;
    public final String urlAlias;
    public final String userId;

    public static final class CreateRoomRequestCompanion {
        /**
         * Returns the single serializer instance created in the nested class's static initializer.
         */
        public final KSerializer<CreateRoomRequest> serializer() {
            return CreateRoomRequestSerializer.instance;
        }
    }

    public static final class CreateRoomRequestSerializer implements GeneratedSerializer {
        public static final CreateRoomRequestSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CreateRoomRequestSerializer createRoomRequestSerializer = new CreateRoomRequestSerializer();
            instance = createRoomRequestSerializer;
            // The nine elements are declared in the order that the index-based decode and encode
            // calls rely on. The serial name is a fixed string, not this class's name, so renaming
            // or reordering changes the descriptor that formats read.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.CreateRoomRequest", createRoomRequestSerializer, 9);
            // Wire names differ from field names: uid feeds userId, name feeds roomName and url
            // feeds urlAlias. The false flag marks an element as required.
            desc.addElement("uid", false);
            desc.addElement("name", false);
            desc.addElement("platform", false);
            desc.addElement("client", false);
            desc.addElement("joinModeOpen", false);
            desc.addElement("allowAnonymous", false);
            // The last three elements are flagged optional. This matches the constructor's null
            // defaults when their bits 64, 128 and 256 are absent.
            desc.addElement("templateBoardId", true);
            desc.addElement("background", true);
            desc.addElement("url", true);
            descriptor = desc;
        }

        /**
         * Returns one serializer per element in descriptor order. Elements 0 to 5 use
         * UserIdSerializer, then strings and booleans. Elements 6 to 8 use the slot 6 serializer
         * and the string serializer passed through NullableSerializers.nullable, matching the
         * nullable decode calls used for them.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] kSerializerArr = CreateRoomRequest.serializers;
            KSerializer templateSerializer = kSerializerArr[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{UserIdSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, NullableSerializers.nullable(templateSerializer), NullableSerializers.nullable(stringSerializer), NullableSerializers.nullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            // beginStructure and the endStructure call below must bracket every element read. The
            // locals start as null or false, so an element that never arrives leaves that default
            // for the constructor to check.
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] kSerializerArr = CreateRoomRequest.serializers;
            int seen = 0;
            String userId = null;
            String roomName = null;
            String platform = null;
            String client = null;
            boolean joinModeOpen = false;
            boolean allowAnonymous = false;
            String templateBoardId = null;
            String background = null;
            String urlAlias = null;
            // When the decoder can read sequentially, all nine elements are read in descriptor
            // order with no index lookup.
            if (composite.decodeSequentially()) {
                UserId decodedUserId = composite.decodeSerializableElement(descriptor2, 0, UserIdSerializer.INSTANCE, null);
                userId = decodedUserId != null ? decodedUserId.value : null;
                roomName = composite.decodeStringElement(descriptor2, 1);
                platform = composite.decodeStringElement(descriptor2, 2);
                client = composite.decodeStringElement(descriptor2, 3);
                joinModeOpen = composite.decodeBooleanElement(descriptor2, 4);
                allowAnonymous = composite.decodeBooleanElement(descriptor2, 5);
                RoomId decodedRoomId = (RoomId) composite.decodeNullableSerializableElement(descriptor2, 6, kSerializerArr[6], null);
                templateBoardId = decodedRoomId != null ? decodedRoomId.token : null;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                background = (String) composite.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                urlAlias = (String) composite.decodeNullableSerializableElement(descriptor2, 8, stringSerializer, null);
                // 511 is the low nine bits set (1+2+...+256), so every element counts as seen and
                // the constructor keeps all decoded values.
                seen = 511;
            } else {
                boolean reading = true;
                while (reading) {
                    // Otherwise elements arrive by index in any order. -1 is
                    // CompositeDecoder.DECODE_DONE and ends the loop. Each branch ORs in the bit 1
                    // << index; for example, index 4 adds 16.
                    int index = composite.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The current userId, rewrapped as a UserId, is passed as the previous
                        // value. The decoded wrapper is then unwrapped so the field stays a plain
                        // String.
                        UserId decodedUserId = composite.decodeSerializableElement(descriptor2, 0, UserIdSerializer.INSTANCE, userId != null ? new UserId(userId) : null);
                        userId = decodedUserId != null ? decodedUserId.value : null;
                        seen |= 1;
                    } else if (index == 1) {
                        roomName = composite.decodeStringElement(descriptor2, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        platform = composite.decodeStringElement(descriptor2, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        client = composite.decodeStringElement(descriptor2, 3);
                        seen |= 8;
                    } else if (index == 4) {
                        joinModeOpen = composite.decodeBooleanElement(descriptor2, 4);
                        seen |= 16;
                    } else if (index == 5) {
                        allowAnonymous = composite.decodeBooleanElement(descriptor2, 5);
                        seen |= 32;
                    } else if (index == 6) {
                        // Decoded through the slot 6 serializer and unwrapped to its token. A null
                        // result clears the field.
                        RoomId decodedRoomId = (RoomId) composite.decodeNullableSerializableElement(descriptor2, 6, kSerializerArr[6], templateBoardId != null ? new RoomId(templateBoardId) : null);
                        if (decodedRoomId != null) {
                            templateBoardId = decodedRoomId.token;
                        } else {
                            templateBoardId = null;
                        }
                        seen |= 64;
                    } else if (index == 7) {
                        background = (String) composite.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, background);
                        seen |= 128;
                    } else if (index == 8) {
                        urlAlias = (String) composite.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, urlAlias);
                        seen |= 256;
                    } else {
                        // Any index other than -1 or 0 to 8 aborts decoding before endStructure
                        // runs, so no object is built.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor2);
            // The mask lets the constructor validate the required elements. For example, a payload
            // with only uid, name, platform, client, joinModeOpen and allowAnonymous gives seen =
            // 63, and the three optional fields come out null.
            return new CreateRoomRequest(seen, userId, roomName, platform, client, joinModeOpen, allowAnonymous, templateBoardId, background, urlAlias);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            CreateRoomRequest value2 = (CreateRoomRequest) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value2, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeSerializableElement(descriptor2, 0, UserIdSerializer.INSTANCE, new UserId(value2.userId));
            output.encodeStringElement(descriptor2, 1, value2.roomName);
            output.encodeStringElement(descriptor2, 2, value2.platform);
            output.encodeStringElement(descriptor2, 3, value2.client);
            output.encodeBooleanElement(descriptor2, 4, value2.joinModeOpen);
            output.encodeBooleanElement(descriptor2, 5, value2.allowAnonymous);
            // Each optional element is skipped when it is null, unless shouldEncodeElementDefault
            // returns true for it. A request with no template, background or url therefore writes
            // six elements. templateBoardId is rewrapped as a RoomId for the slot 6 serializer.
            boolean encodeTemplate = output.shouldEncodeElementDefault(descriptor2, 6);
            String templateBoardId = value2.templateBoardId;
            if (encodeTemplate || templateBoardId != null) {
                output.encodeNullableSerializableElement(descriptor2, 6, CreateRoomRequest.serializers[6], templateBoardId != null ? new RoomId(templateBoardId) : null);
            }
            boolean encodeBackground = output.shouldEncodeElementDefault(descriptor2, 7);
            String background = value2.background;
            if (encodeBackground || background != null) {
                output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, background);
            }
            boolean encodeUrlAlias = output.shouldEncodeElementDefault(descriptor2, 8);
            String urlAlias = value2.urlAlias;
            if (encodeUrlAlias || urlAlias != null) {
                output.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, urlAlias);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    /**
     * Mask-taking constructor used by deserialize. Element i of the descriptor is recorded at bit
     * 1 << i of seen. The parameter isPrivate is stored in joinModeOpen.
     */
    public CreateRoomRequest(int seen, String userId, String roomName2, String platform2, String client2, boolean isPrivate, boolean allowAnonymous2, String templateOrRoomId, String background2, String urlAlias2) {
        // Mask 63 covers bits 1 through 32, the six required elements. If any of them is unset,
        // throwMissingFieldException reports the missing ones from the descriptor and throws, so
        // the following throw is not reached.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, CreateRoomRequestSerializer.descriptor);
            throw null;
        }
        this.userId = userId;
        this.roomName = roomName2;
        this.platform = platform2;
        this.client = client2;
        this.joinModeOpen = isPrivate;
        this.allowAnonymous = allowAnonymous2;
        // Absent optional elements become null whatever argument was passed; seen = 63 ignores
        // templateOrRoomId, background2 and urlAlias2.
        if ((seen & 64) == 0) {
            this.templateBoardId = null;
        } else {
            this.templateBoardId = templateOrRoomId;
        }
        if ((seen & 128) == 0) {
            this.background = null;
        } else {
            this.background = background2;
        }
        if ((seen & 256) == 0) {
            this.urlAlias = null;
        } else {
            this.urlAlias = urlAlias2;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateRoomRequest)) {
            return false;
        }
        CreateRoomRequest createRoomRequest = (CreateRoomRequest) other;
        return Intrinsics.areEqual(this.userId, createRoomRequest.userId) && Intrinsics.areEqual(this.roomName, createRoomRequest.roomName) && Intrinsics.areEqual(this.platform, createRoomRequest.platform) && Intrinsics.areEqual(this.client, createRoomRequest.client) && this.joinModeOpen == createRoomRequest.joinModeOpen && this.allowAnonymous == createRoomRequest.allowAnonymous && Intrinsics.areEqual(this.templateBoardId, createRoomRequest.templateBoardId) && Intrinsics.areEqual(this.background, createRoomRequest.background) && Intrinsics.areEqual(this.urlAlias, createRoomRequest.urlAlias);
    }

    public int hashCode() {
        // Uses a 31-multiplier chain in field order. Booleans add 1231 for true and 1237 for
        // false, the values Boolean.hashCode uses, and null optional strings add 0.
        int i = this.userId.hashCode() * 31;
        int c = HashMix.mix(this.client, HashMix.mix(this.platform, HashMix.mix(this.roomName, i, 31), 31), 31);
        boolean z = this.joinModeOpen;
        int i2 = 1231;
        int i3 = (c + (z ? 1231 : 1237)) * 31;
        if (!this.allowAnonymous) {
            i2 = 1237;
        }
        int i4 = (i3 + i2) * 31;
        String str = this.templateBoardId;
        int i5 = 0;
        int hashCode = (i4 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.background;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.urlAlias;
        if (str3 != null) {
            i5 = str3.hashCode();
        }
        return hashCode2 + i5;
    }

    public String toString() {
        String a = UserId.describe(this.userId);
        String str = this.templateBoardId;
        // Labels joinModeOpen as isPrivate and templateBoardId as templateOrRoomId. userId is
        // formatted through UserId.describe, and a non-null template through RoomId.format.
        return "CreateRoomRequest(userId=" + a + ", roomName=" + this.roomName + ", platform=" + this.platform + ", client=" + this.client + ", isPrivate=" + this.joinModeOpen + ", allowAnonymous=" + this.allowAnonymous + ", templateOrRoomId=" + (str == null ? "null" : RoomId.format(str)) + ", background=" + this.background + ", urlAlias=" + this.urlAlias + ")";
    }

    /**
     * Builds a request in code. Platform and client are both Android, allowAnonymous is false, and
     * background and urlAlias are null. Only userId and roomName are null-checked, so
     * templateOrRoomId may be null.
     */
    public CreateRoomRequest(String userId2, String room, boolean isPrivate, String templateOrRoomId) {
        Intrinsics.checkNotNullParameter(userId2, "userId");
        Intrinsics.checkNotNullParameter(room, "roomName");
        this.userId = userId2;
        this.roomName = room;
        this.platform = "Android";
        this.client = "Android";
        this.joinModeOpen = isPrivate;
        this.allowAnonymous = false;
        this.templateBoardId = templateOrRoomId;
        this.background = null;
        this.urlAlias = null;
    }
}
