/*
 * Holds a player state, a float media time, a double timestamp and the id of the user who made the
 * change, together with a serializer of its own. The descriptor lists these four elements at
 * indices 0 to 3. serialize writes them in that order, and deserialize reads them sequentially or
 * by index while building a bit mask that the constructor taking the mask checks before assigning.
 * changedBy is held as a plain String but is written and read as a UserId.
 */
package fm.here.api.features.board.data;

import app.core.GeneratedSerializer;
import app.core.MiscHelpers;
import app.core.CompositeDecoder;
import app.core.CompositeEncoder;
import app.core.UserId;
import app.core.UserIdSerializer;
import app.core.FloatHashUtil;
import app.core.DoubleSerializer;
import app.core.Serializable2;
import app.core.Intrinsics;
import app.core.PluginExceptionsKt;
import app.core.FloatSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable2
public final class RoomMediaPlayerUpdatableData {
    public static final Companion Companion = new Companion();
    /**
     * Kept as a String in memory; serialize wraps it in a UserId, and deserialize keeps only the
     * value of the decoded UserId.
     */
    public final String changedBy;
    public final float currentMediaTime;
    public final BoardElementTypes.PlayerState playerState;
    public final double timestamp;

    public static final class Companion {
        public final KSerializer<RoomMediaPlayerUpdatableData> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Public constructor for building updates directly; the float and double are primitives and
     * accept any value, including NaN.
     */
    public RoomMediaPlayerUpdatableData(BoardElementTypes.PlayerState playerState, float f, double d, String str) {
        Intrinsics.checkNotNullParameter(playerState, "playerState");
        Intrinsics.checkNotNullParameter(str, "changedBy");
        this.playerState = playerState;
        this.currentMediaTime = f;
        this.timestamp = d;
        this.changedBy = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomMediaPlayerUpdatableData)) {
            return false;
        }
        RoomMediaPlayerUpdatableData roomMediaPlayerUpdatableData = (RoomMediaPlayerUpdatableData) obj;
        // Float.compare and Double.compare treat NaN as equal to NaN and tell 0.0 from -0.0,
        // unlike ==, which keeps equals consistent with the bit-based hashing of timestamp.
        return this.playerState == roomMediaPlayerUpdatableData.playerState && Float.compare(this.currentMediaTime, roomMediaPlayerUpdatableData.currentMediaTime) == 0 && Double.compare(this.timestamp, roomMediaPlayerUpdatableData.timestamp) == 0 && Intrinsics.areEqual(this.changedBy, roomMediaPlayerUpdatableData.changedBy);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int m = FloatHashUtil.combine(this.currentMediaTime, this.playerState.hashCode() * 31, 31);
        // The 64-bit pattern is folded to 32 bits by XOR of its high and low halves. For 1.0 the
        // bits are 0x3FF0000000000000, and the result is 0x3FF00000.
        long doubleToLongBits = Double.doubleToLongBits(this.timestamp);
        // The running value is multiplied by 31 once more before changedBy's hash is added last.
        return this.changedBy.hashCode() + ((m + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // changedBy is shown through UserId.asString instead of as the raw string.
        String changedByText = UserId.asString(this.changedBy);
        return "RoomMediaPlayerUpdatableData(playerState=" + this.playerState + ", currentMediaTime=" + this.currentMediaTime + ", timestamp=" + this.timestamp + ", changedBy=" + changedByText + ")";
    }

    /**
     * Used by deserialize; 15 covers bits 0 to 3, so all four elements must have been read.
     * Example: input lacking changedBy yields i = 7, and 15 & 7 = 7, which differs from 15, so the
     * call throws.
     */
    public RoomMediaPlayerUpdatableData(int i, BoardElementTypes.PlayerState playerState, float f, double d, String str) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, Serializer.descriptor);
            throw null;
        }
        // There are no null checks here; the mask check above is what guarantees that each element
        // was read.
        this.playerState = playerState;
        this.currentMediaTime = f;
        this.timestamp = d;
        this.changedBy = str;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.board.data.RoomMediaPlayerUpdatableData", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("playerState", false);
            pluginGeneratedSerialDescriptor.addElement("currentMediaTime", false);
            pluginGeneratedSerialDescriptor.addElement("timestamp", false);
            pluginGeneratedSerialDescriptor.addElement("changedBy", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The changedBy slot uses UserIdSerializer rather than a string serializer, because
            // the value is encoded as a UserId.
            return new KSerializer[]{BoardElementTypes.PlayerState.Serializer.INSTANCE, FloatSerializer.INSTANCE, DoubleSerializer.INSTANCE, UserIdSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final Object deserialize(Decoder decoder) {
            BoardElementTypes.PlayerState playerState;
            int i;
            float f;
            double d;
            String str;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // In sequential mode the four elements are read in descriptor order and the mask is
            // set to 15 directly.
            if (beginStructure.decodeSequentially()) {
                playerState = (BoardElementTypes.PlayerState) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, BoardElementTypes.PlayerState.Serializer.INSTANCE, null);
                f = beginStructure.decodeFloatElement(pluginGeneratedSerialDescriptor, 1);
                d = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 2);
                UserId userId = (UserId) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, UserIdSerializer.INSTANCE, null);
                // Only the wrapped value of the decoded UserId is kept, since the field is a
                // String.
                str = userId != null ? userId.value : null;
                i = 15;
            } else {
                i = 0;
                str = null;
                playerState = null;
                // The primitives start at 0 until their element is read. If an element never
                // appears, the mask check rejects the object, so these defaults never reach a
                // built instance.
                f = 0.0f;
                d = 0.0d;
                boolean z = true;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    // -1 signals that no elements remain, and any index other than 0 to 3 throws
                    // UnknownFieldException.
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                // The earlier changedBy, if any, is wrapped again as a UserId so
                                // it can be passed in as the old value when the element repeats.
                                UserId userId2 = (UserId) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, UserIdSerializer.INSTANCE, str != null ? new UserId(str) : null);
                                str = userId2 != null ? userId2.value : null;
                                i |= 8;
                            } else {
                                // Each branch ORs its own bit (1, 2, 4 or 8 for indices 0 to 3),
                                // so a repeated element leaves the mask unchanged.
                                d = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 2);
                                i |= 4;
                            }
                        } else {
                            f = beginStructure.decodeFloatElement(pluginGeneratedSerialDescriptor, 1);
                            i |= 2;
                        }
                    } else {
                        playerState = (BoardElementTypes.PlayerState) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, BoardElementTypes.PlayerState.Serializer.INSTANCE, playerState);
                        i |= 1;
                    }
                }
            }
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
            // The mask in i decides, inside the constructor, whether the decoded object is
            // accepted.
            return new RoomMediaPlayerUpdatableData(i, playerState, f, d, str);
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final void serialize(Encoder encoder, Object obj) {
            RoomMediaPlayerUpdatableData roomMediaPlayerUpdatableData = (RoomMediaPlayerUpdatableData) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(roomMediaPlayerUpdatableData, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            Companion companion = RoomMediaPlayerUpdatableData.Companion;
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, BoardElementTypes.PlayerState.Serializer.INSTANCE, roomMediaPlayerUpdatableData.playerState);
            beginStructure.encodeFloatElement(pluginGeneratedSerialDescriptor, 1, roomMediaPlayerUpdatableData.currentMediaTime);
            beginStructure.encodeDoubleElement(pluginGeneratedSerialDescriptor, 2, roomMediaPlayerUpdatableData.timestamp);
            // Wraps the stored String in a new UserId so UserIdSerializer can write it, mirroring
            // the unwrapping done in deserialize.
            beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, UserIdSerializer.INSTANCE, new UserId(roomMediaPlayerUpdatableData.changedBy));
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return MiscHelpers.EMPTY_SERIALIZERS;
        }
    }
}
