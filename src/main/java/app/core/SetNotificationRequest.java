/*
 * Request model that kotlinx.serialization writes as an object with elements "boardId" and "uid".
 * It stores plain strings, and the serializer wraps them in RoomId and UserId so those types'
 * serializers control the wire form. On decoding, the serializer records which elements it has
 * seen in a bitmask. The bitmask constructor rejects any object that lacks either element. equals
 * and hashCode use both strings.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SetNotificationRequest {
    public static final Companion Companion = new Companion();

    /**
     * Per-field serializers; slot 1 is null because userId uses UserIdSerializer.INSTANCE directly.
     */
    public static final KSerializer[] serializers = {new RoomIdSerializer(), null};

    /**
     * Held as a raw string and wrapped in RoomId only while encoding.
     */
    public final String roomId;

    public final String userId;

    /**
     * Throws on null arguments, so instances built here always hold both ids.
     */
    public SetNotificationRequest(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "roomId");
        Intrinsics.checkNotNullParameter(str2, "userId");
        this.roomId = str;
        this.userId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetNotificationRequest)) {
            return false;
        }
        SetNotificationRequest setNotificationRequest = (SetNotificationRequest) obj;
        String str = setNotificationRequest.roomId;
        if (Intrinsics.areEqual(this.roomId, str) && Intrinsics.areEqual(this.userId, setNotificationRequest.userId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a roomId hash of 2 and a userId hash of 5 give 2 * 31 + 5 = 67.
        return this.userId.hashCode() + (this.roomId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Both ids are rendered through their wrapper types' formatting, not printed raw.
        return "SetNotificationRequest(roomId=" + RoomId.format(this.roomId) + ", userId=" + UserId.describe(this.userId) + ")";
    }

    /**
     * Used by the deserializer. Bit 1 of the mask marks roomId as seen and bit 2 marks userId.
     * Both must be set: a mask of 1 (room only) fails the check and raises a missing-field
     * exception for "uid".
     */
    public SetNotificationRequest(int i, String str, String str2) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, SetNotificationRequestSerializer.descriptor);
            throw null;
        }
        this.roomId = str;
        this.userId = str2;
    }

    public static final class SetNotificationRequestSerializer implements GeneratedSerializer {
        public static final SetNotificationRequestSerializer INSTANCE = new SetNotificationRequestSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The descriptor lists two elements. Their serial names, "boardId" and "uid", differ
            // from the field names, and the encoded form uses the serial names.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.SetNotificationRequest", INSTANCE, 2);
            // false marks the element as not optional, so it must appear in the input.
            pluginGeneratedSerialDescriptor.addElement("boardId", false);
            pluginGeneratedSerialDescriptor.addElement("uid", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match the element indexes used in serialize and deserialize: room
            // first, user second.
            return new KSerializer[]{SetNotificationRequest.serializers[0], UserIdSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            KSerializer<Object>[] serializers = SetNotificationRequest.serializers;
            // In sequential mode the decoder supplies the elements in index order, so both are
            // read directly and marked seen (mask 3).
            boolean sequential = compositeDecoder.decodeSequentially();
            String userIdValue = null;
            String roomIdValue;
            int seen;
            if (sequential) {
                // The wrapper is unwrapped immediately, and only its string is kept.
                RoomId roomId = (RoomId) compositeDecoder.decodeSerializableElement(descriptor2, 0, serializers[0], null);
                roomIdValue = roomId != null ? roomId.token : null;
                UserId userId = (UserId) compositeDecoder.decodeSerializableElement(descriptor2, 1, UserIdSerializer.INSTANCE, null);
                if (userId != null) {
                    userIdValue = userId.value;
                }
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                roomIdValue = null;
                userIdValue = null;
                while (reading) {
                    // The decoder returns -1 when the object has no more elements, which ends the
                    // loop.
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                // Only indexes 0 and 1 exist; any other index is an error.
                                throw new UnknownFieldException(index);
                            }
                            // If the element repeats, the value decoded earlier is passed back in
                            // as the previous value.
                            UserId userId2 = (UserId) compositeDecoder.decodeSerializableElement(descriptor2, 1, UserIdSerializer.INSTANCE, userIdValue != null ? new UserId(userIdValue) : null);
                            if (userId2 != null) {
                                userIdValue = userId2.value;
                            } else {
                                userIdValue = null;
                            }
                            // Marks userId as seen (bit 2).
                            seen |= 2;
                            continue;
                        }
                        RoomId roomId2 = (RoomId) compositeDecoder.decodeSerializableElement(descriptor2, 0, serializers[0], roomIdValue != null ? new RoomId(roomIdValue) : null);
                        if (roomId2 != null) {
                            roomIdValue = roomId2.token;
                        } else {
                            roomIdValue = null;
                        }
                        // Marks roomId as seen (bit 1).
                        seen |= 1;
                        continue;
                    }
                    reading = false;
                }
            }
            // The structure is closed before the mask is checked in the constructor, so a missing
            // element is reported after all input has been consumed.
            compositeDecoder.endStructure(descriptor2);
            return new SetNotificationRequest(seen, roomIdValue, userIdValue);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SetNotificationRequest setNotificationRequest = (SetNotificationRequest) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(setNotificationRequest, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // Writes fields in descriptor order, wrapping the raw strings back into RoomId and
            // UserId.
            compositeEncoder.encodeSerializableElement(descriptor2, 0, SetNotificationRequest.serializers[0], new RoomId(setNotificationRequest.roomId));
            compositeEncoder.encodeSerializableElement(descriptor2, 1, UserIdSerializer.INSTANCE, new UserId(setNotificationRequest.userId));
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    public static final class Companion {
        public final KSerializer<SetNotificationRequest> serializer() {
            return SetNotificationRequestSerializer.INSTANCE;
        }
    }
}
