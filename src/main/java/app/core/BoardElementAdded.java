/*
 * Holds one "Add Element" event with eight fields and turns it to and from a serial form through
 * kotlinx.serialization. The public constructor fixes destination to "room" and leaves
 * baseElementType and source null. The nested Serializer writes the fields in a fixed index order
 * from 0 to 7. It reads them back either in one sequential pass or by an index loop that records a
 * bitmask of seen fields. That mask goes to the second constructor, which rejects the input unless
 * all eight fields were present. equals, hashCode and toString all cover the same eight fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serial name "Add Element" is repeated as a literal in the Serializer descriptor, so renaming
 * the event means changing both places.
 */
@Serializable
@SerialName("Add Element")
public final class BoardElementAdded {
    /**
     * source and baseElementType are null on every object made by the public constructor; only the
     * deserializing constructor can give them other values.
     */
    public final String source;
    public final String baseElementType;
    /**
     * The public constructor fixes this to "room"; in the serial form it is the second
     * non-nullable string, at index 3.
     */
    public final String destination;
    /**
     * Serialized as a non-nullable string at index 0 under the name "element". hashCode calls its
     * hashCode directly, so it must not be null.
     */
    public final String elementType;
    /**
     * Both counts are nullable and go through a nullable IntSerializer, so an absent count is
     * encoded as null rather than left out.
     */
    public final Integer memberCount;
    public final Integer onlineMemberCount;
    public final String groupId;
    public final String roomId;
    /**
     * Companion.serializer() returns the Serializer singleton, which is how callers obtain the
     * KSerializer for this type.
     */
    public static final Companion Companion = new Companion();

    /**
     * Example: new BoardElementAdded("sticky", "g1", null, 3, 1) gives destination "room", a null
     * roomId, and null baseElementType and source.
     */
    public BoardElementAdded(String elementType, String groupId, String roomId, Integer memberCount, Integer onlineMemberCount) {
        this.elementType = elementType;
        this.groupId = groupId;
        this.roomId = roomId;
        this.destination = "room";
        this.baseElementType = null;
        this.source = null;
        this.memberCount = memberCount;
        this.onlineMemberCount = onlineMemberCount;
    }

    /**
     * Compares all eight fields with Intrinsics.areEqual, so two nulls count as equal. The first
     * mismatch falls through to return false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardElementAdded)) {
            return false;
        }
        BoardElementAdded boardElementAdded = (BoardElementAdded) obj;
        if (Intrinsics.areEqual(this.elementType, boardElementAdded.elementType)) {
            String groupId = this.groupId;
            if (Intrinsics.areEqual(groupId, boardElementAdded.groupId)) {
                String roomId = this.roomId;
                if (Intrinsics.areEqual(roomId, boardElementAdded.roomId)) {
                    String destination = this.destination;
                    if (Intrinsics.areEqual(destination, boardElementAdded.destination)) {
                        String baseElementType = this.baseElementType;
                        if (Intrinsics.areEqual(baseElementType, boardElementAdded.baseElementType)) {
                            String source = this.source;
                            if (Intrinsics.areEqual(source, boardElementAdded.source)) {
                                Integer memberCount = this.memberCount;
                                if (Intrinsics.areEqual(memberCount, boardElementAdded.memberCount)) {
                                    Integer onlineMemberCount = this.onlineMemberCount;
                                    if (Intrinsics.areEqual(onlineMemberCount, boardElementAdded.onlineMemberCount)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 before the next field's hash is added, and a
        // null field adds 0. elementType is dereferenced with no null check.
        int hashCode = this.elementType.hashCode() * 31;
        String groupId = this.groupId;
        int i = 0;
        int hashCode2 = (hashCode + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String roomId = this.roomId;
        // The running value after roomId, already multiplied by 31, goes into HashUtil.combineHash
        // together with destination and 31. Its result is the base that baseElementType is added
        // to.
        int destinationHash = HashUtil.combineHash(this.destination, (hashCode2 + (roomId == null ? 0 : roomId.hashCode())) * 31, 31);
        String baseElementType = this.baseElementType;
        int hashCode3 = (destinationHash + (baseElementType == null ? 0 : baseElementType.hashCode())) * 31;
        String source = this.source;
        int hashCode4 = (hashCode3 + (source == null ? 0 : source.hashCode())) * 31;
        Integer memberCount = this.memberCount;
        int hashCode5 = (hashCode4 + (memberCount == null ? 0 : memberCount.hashCode())) * 31;
        Integer onlineMemberCount = this.onlineMemberCount;
        // i stays 0 when onlineMemberCount is null. The last field is added without a further
        // multiply by 31.
        if (onlineMemberCount != null) {
            i = onlineMemberCount.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // The label "type=" stands for elementType, so the text labels match neither all field
        // names nor the serial names.
        return "BoardElementAdded(type=" + this.elementType + ", groupId=" + this.groupId + ", roomId=" + this.roomId
                + ", destination=" + this.destination + ", baseElementType=" + this.baseElementType + ", source="
                + this.source + ", memberCount=" + this.memberCount + ", onlineMemberCount=" + this.onlineMemberCount + ")";
    }

    // Used by the generated serializer; all eight fields are required.
    public BoardElementAdded(int seen, String elementType, String groupId, String roomId, String destination, String baseElementType, String source, Integer memberCount, Integer onlineMemberCount) {
        // seen carries one bit per descriptor index, and all eight fields are required, so its low
        // eight bits must all be set (255). Example: a payload missing onlineMemberCount gives
        // seen 127; 127 & 255 is not 255, so the library throws a MissingFieldException for the
        // absent field.
        if (255 != (seen & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, Serializer.descriptor);
            // throwMissingFieldException always throws, so this line is never reached.
            throw null;
        }
        this.elementType = elementType;
        this.groupId = groupId;
        this.roomId = roomId;
        this.destination = destination;
        this.baseElementType = baseElementType;
        this.source = source;
        this.memberCount = memberCount;
        this.onlineMemberCount = onlineMemberCount;
    }

    public static final class Companion {
        public final KSerializer<BoardElementAdded> serializer() {
            return BoardElementAdded.Serializer.INSTANCE;
        }
    }

    /**
     * A singleton serializer whose descriptor, childSerializers, serialize and deserialize must
     * all agree on the same eight indices.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer instance = new Serializer();
            INSTANCE = instance;
            // Declares eight elements. Each addElement passes false as the optional flag, so every
            // element is required when decoding.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("Add Element", instance, 8);
            // The order of these calls fixes indices 0 to 7 for serialize, deserialize and
            // childSerializers. Two serial names, "element" and "baseElement", differ from the
            // Java field names.
            serialDesc.addElement("element", false);
            serialDesc.addElement("groupId", false);
            serialDesc.addElement("roomId", false);
            serialDesc.addElement("destination", false);
            serialDesc.addElement("baseElement", false);
            serialDesc.addElement("source", false);
            serialDesc.addElement("memberCount", false);
            serialDesc.addElement("onlineMemberCount", false);
            descriptor = serialDesc;
        }

        /**
         * Array position i holds the serializer for descriptor index i. Indices 0 and 3 are plain
         * strings, 1, 2, 4 and 5 are nullable strings, and 6 and 7 are nullable ints.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?> groupIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> roomIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> baseElementSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> sourceSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, groupIdSerializer, roomIdSerializer, stringSerializer, baseElementSerializer, sourceSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String element = null;
            String groupId = null;
            String roomId = null;
            String destination = null;
            String baseElement = null;
            String source = null;
            Integer memberCount = null;
            Integer onlineMemberCount = null;
            int mask = 0;
            // When the decoder reports that every element arrives in index order, all eight are
            // read in one pass and the mask is set to 255 directly.
            if (composite.decodeSequentially()) {
                element = composite.decodeStringElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                groupId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                roomId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                destination = composite.decodeStringElement(serialDescriptor, 3);
                baseElement = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                source = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                memberCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 6, intSerializer, null);
                onlineMemberCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, intSerializer, null);
                mask = 255;
            } else {
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns -1, CompositeDecoder.DECODE_DONE, once the
                    // structure has no more elements.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            element = composite.decodeStringElement(serialDescriptor, 0);
                            // Each case sets bit 1 << index, so the mask records which fields
                            // appeared. Example: input holding only "element" and "destination"
                            // ends with mask 1 | 8 = 9, and the constructor then throws.
                            mask |= 1;
                            break;
                        case 1:
                            // The current value is passed in as the previous one, so a repeated
                            // key overwrites it and sets the same bit again.
                            groupId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, groupId);
                            mask |= 2;
                            break;
                        case 2:
                            roomId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, roomId);
                            mask |= 4;
                            break;
                        case 3:
                            destination = composite.decodeStringElement(serialDescriptor, 3);
                            mask |= 8;
                            break;
                        case 4:
                            baseElement = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, baseElement);
                            mask |= 16;
                            break;
                        case 5:
                            source = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, source);
                            mask |= 32;
                            break;
                        case 6:
                            memberCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, memberCount);
                            mask |= 64;
                            break;
                        case 7:
                            onlineMemberCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, onlineMemberCount);
                            mask |= 128;
                            break;
                        default:
                            // An index outside 0 to 7 throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the constructor runs, so a missing-field exception
            // comes only after the whole input has been read.
            composite.endStructure(serialDescriptor);
            return new BoardElementAdded(mask, element, groupId, roomId, destination, baseElement, source, memberCount, onlineMemberCount);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            BoardElementAdded boardElementAdded = (BoardElementAdded) obj;
            // The cast runs before the null checks, so a value of another type fails with
            // ClassCastException first.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(boardElementAdded, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, boardElementAdded.elementType);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, boardElementAdded.groupId);
            composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, boardElementAdded.roomId);
            composite.encodeStringElement(serialDescriptor, 3, boardElementAdded.destination);
            composite.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, boardElementAdded.baseElementType);
            composite.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, boardElementAdded.source);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(serialDescriptor, 6, intSerializer, boardElementAdded.memberCount);
            composite.encodeNullableSerializableElement(serialDescriptor, 7, intSerializer, boardElementAdded.onlineMemberCount);
            composite.endStructure(serialDescriptor);
        }
    }
}
