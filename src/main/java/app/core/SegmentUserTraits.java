/*
 * Immutable user-traits value with field-by-field equality, hashing and toString, plus a
 * kotlinx.serialization serializer. The serialized form holds six nullable fields, email through
 * isInternalTester, and omits userId. Callers build instances with the public constructor, which
 * requires a userId. The serializer builds them through the int-mask constructor, which first
 * checks that all six fields were present in the input.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SegmentUserTraits {
    /**
     * Companion hands out the generated serializer singleton for use with kotlinx.serialization
     * formats.
     */
    public static final Companion Companion = new Companion();
    public final String userId;
    public final String email;
    public final String firstName;
    public final String displayName;
    public final String firstAppVersion;
    public final Integer friendCount;
    public final Boolean isInternalTester;

    /**
     * userId must be non-null; every other trait may be null and is stored as given.
     */
    public SegmentUserTraits(String userId, String email, String firstName, String displayName, String firstAppVersion, Integer friendCount, Boolean isInternalTester) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.email = email;
        this.firstName = firstName;
        this.displayName = displayName;
        this.firstAppVersion = firstAppVersion;
        this.friendCount = friendCount;
        this.isInternalTester = isInternalTester;
    }

    /**
     * Equality compares all seven fields, userId included. Deserialized instances all get the same
     * userId, so among them equality rests on the six serialized fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentUserTraits)) {
            return false;
        }
        SegmentUserTraits other = (SegmentUserTraits) obj;
        if (!Intrinsics.areEqual(this.userId, other.userId) || !Intrinsics.areEqual(this.email, other.email) || !Intrinsics.areEqual(this.firstName, other.firstName) || !Intrinsics.areEqual(this.displayName, other.displayName) || !Intrinsics.areEqual(this.firstAppVersion, other.firstAppVersion) || !Intrinsics.areEqual(this.friendCount, other.friendCount) || !Intrinsics.areEqual(this.isInternalTester, other.isInternalTester)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, and multiplies by 31, with int overflow
        // wrapping. With only userId set, the five multiplications here and below give
        // userId.hashCode() * 31^6, or userId.hashCode() * 887503681.
        int result = this.userId.hashCode() * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        result = (result + (this.displayName == null ? 0 : this.displayName.hashCode())) * 31;
        result = (result + (this.firstAppVersion == null ? 0 : this.firstAppVersion.hashCode())) * 31;
        result = (result + (this.friendCount == null ? 0 : this.friendCount.hashCode())) * 31;
        return result + (this.isInternalTester != null ? this.isInternalTester.hashCode() : 0);
    }

    public final String toString() {
        // The output lists every field, email and name fields included, so it is not suited to
        // places where those values must not appear.
        StringBuilder builder = new StringBuilder("SegmentUserTraits(userId=");
        builder.append(this.userId);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", firstAppVersion=");
        builder.append(this.firstAppVersion);
        builder.append(", friendCount=");
        builder.append(this.friendCount);
        builder.append(", isInternalTester=");
        builder.append(this.isInternalTester);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Hand-written shape of the serializer for the class; element indices 0 to 5 must stay in the
     * same order in the descriptor, childSerializers, deserialize and serialize.
     */
    public static final class SegmentUserTraitsSerializer implements GeneratedSerializer {
        public static final SegmentUserTraitsSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            SegmentUserTraitsSerializer segmentUserTraitsSerializer = new SegmentUserTraitsSerializer();
            INSTANCE = segmentUserTraitsSerializer;
            // The count 6 must match the number of addElement calls below; userId has no element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.analytics.data.SegmentUserTraits", segmentUserTraitsSerializer, 6);
            // The false flag marks each element as not optional, so every one of the six names
            // must appear in the input, even when its value is null.
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("firstName", false);
            pluginGeneratedSerialDescriptor.addElement("displayName", false);
            // firstAppVersion is written and read under the name androidFirstAppVersion, so input
            // using the field's own name fails as an unknown field.
            pluginGeneratedSerialDescriptor.addElement("androidFirstAppVersion", false);
            pluginGeneratedSerialDescriptor.addElement("friendCount", false);
            pluginGeneratedSerialDescriptor.addElement("isInternalTester", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Each child serializer is wrapped to accept null, matching the nullable fields; order
            // follows the element indices.
            return new KSerializer[]{NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), NullableSerializers.of(stringSerializer), NullableSerializers.of(IntSerializer.INSTANCE), NullableSerializers.of(BooleanSerializer.INSTANCE)};
        }

        public final Object deserialize(Decoder decoder) {
            String email = null;
            String firstName;
            String displayName;
            String firstAppVersion;
            Integer friendCount;
            Boolean isInternalTester;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // When the format says elements arrive in index order, all six are read directly and
            // marked as seen at once.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                email = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, (Object) null);
                firstName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, (Object) null);
                displayName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, (Object) null);
                firstAppVersion = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, (Object) null);
                friendCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, (Object) null);
                isInternalTester = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, (Object) null);
                // 63 is binary 111111, one bit per element, so this path always passes the
                // presence check.
                seen = 63;
            } else {
                boolean reading = true;
                seen = 0;
                firstName = null;
                displayName = null;
                firstAppVersion = null;
                friendCount = null;
                isInternalTester = null;
                while (reading) {
                    // The other path lets the input order decide; each element index sets its own
                    // bit, 1 << index, in seen.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal, which stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded again with the earlier value available to the
                            // decoder.
                            email = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, email);
                            seen |= 1;
                            break;
                        case 1:
                            firstName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, firstName);
                            seen |= 2;
                            break;
                        case 2:
                            displayName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, displayName);
                            seen |= 4;
                            break;
                        case 3:
                            firstAppVersion = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, firstAppVersion);
                            seen |= 8;
                            break;
                        case 4:
                            friendCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, friendCount);
                            seen |= 16;
                            break;
                        case 5:
                            isInternalTester = (Boolean) composite.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, isInternalTester);
                            seen |= 32;
                            break;
                        // An index outside 0 to 5 throws UnknownFieldException instead of being
                        // skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field error is
            // raised only after the whole input was read.
            composite.endStructure(serialDescriptor);
            // Example: input with only email and friendCount gives seen = 1 | 16 = 17; since 17 &
            // 63 is not 63, the constructor throws a missing-field exception.
            return new SegmentUserTraits(seen, email, firstName, displayName, firstAppVersion, friendCount, isInternalTester);
        }

        public final void serialize(Encoder encoder, Object obj) {
            SegmentUserTraits segmentUserTraits = (SegmentUserTraits) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(segmentUserTraits, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            Companion companion = SegmentUserTraits.Companion;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // All six elements are written in index order, nulls included; userId is never
            // written.
            composite.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, segmentUserTraits.email);
            composite.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, segmentUserTraits.firstName);
            composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, segmentUserTraits.displayName);
            composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, segmentUserTraits.firstAppVersion);
            composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, segmentUserTraits.friendCount);
            composite.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, segmentUserTraits.isInternalTester);
            composite.endStructure(serialDescriptor);
        }

        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no type-argument serializers are needed.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<SegmentUserTraits> serializer() {
            return SegmentUserTraitsSerializer.INSTANCE;
        }
    }

    // Used by the serializer; the user id is not part of the serialized form.
    public SegmentUserTraits(int seen, String email, String firstName, String displayName, String firstAppVersion, Integer friendCount, Boolean isInternalTester) {
        // Any zero bit among the low six means that element was absent; the helper reports which
        // ones, based on seen and the descriptor.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, SegmentUserTraitsSerializer.descriptor);
            throw null;
        }
        this.userId = "";
        this.email = email;
        this.firstName = firstName;
        this.displayName = displayName;
        this.firstAppVersion = firstAppVersion;
        this.friendCount = friendCount;
        this.isInternalTester = isInternalTester;
    }
}
