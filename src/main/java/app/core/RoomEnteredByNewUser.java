/*
 * Defines the "New User Join Room" event that is serialized with kotlinx.serialization. roomId
 * must be present and non-null, groupId must be present but may be null, and userOrigin may be
 * absent, in which case it defaults to "android". The hand-written serializer and the bitmask
 * constructor share one element order (0 roomId, 1 groupId, 2 userOrigin) and one bit per element
 * (1, 2, 4). Equality, hashing and toString use only roomId and groupId.
 */
package app.core;

import kotlinx.serialization.SerialName;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The descriptor built below uses the same serial name string, so the two must stay identical.
 */
@SerialName("New User Join Room")
@Serializable
public final class RoomEnteredByNewUser {
  /**
   * Exposes the serializer singleton, so callers obtain it through
   * RoomEnteredByNewUser.Companion.serializer().
   */
  public static final Companion Companion = new Companion();
  public final String roomId;
  public final String groupId;
  // eg. "android"
  public final String userOrigin;

  /**
   * Used by app code: a null roomId throws, groupId may be null, and userOrigin is always set to
   * "android".
   */
  public RoomEnteredByNewUser(final String roomId, final String groupId) {
    Intrinsics.checkNotNullParameter(roomId, "roomId");
    this.roomId = roomId;
    this.groupId = groupId;
    this.userOrigin = "android";
  }

  /**
   * Used by deserialize, where seen1 carries one bit per decoded element. For example, seen1 = 3
   * keeps both ids and defaults userOrigin, while seen1 = 5 gives 5 & 3 = 1, so the missing-field
   * error is raised.
   */
  public RoomEnteredByNewUser(final int seen1, final String roomId, final String groupId,
                              final String userOrigin) {
    if ((seen1 & 3) != 3) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3,
              RoomEnteredByNewUser.RoomEnteredByNewUserSerializer.descriptor);
      // If the call above ever returned, this line would raise NullPointerException, so
      // construction never finishes with a missing required field.
      throw null;
    }
    this.roomId = roomId;
    this.groupId = groupId;
    if ((seen1 & 4) == 0) {
      this.userOrigin = "android";
    } else {
      this.userOrigin = userOrigin;
    }
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RoomEnteredByNewUser)) {
      return false;
    } else {
      final var that = (RoomEnteredByNewUser) other;
      if (!Intrinsics.areEqual(this.roomId, that.roomId)) {
        return false;
      } else {
        if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
          return false;
        }
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Combines roomId's hash times 31 with groupId's hash, or with 0 when groupId is null. It uses
    // the same two fields as equals, which keeps equal objects' hashes equal.
    final var result = this.roomId.hashCode() * 31;
    final var groupId = this.groupId;
    return result + (groupId == null ? 0 : groupId.hashCode());
  }

  @Override
  public final String toString() {
    return new StringBuilder("RoomEnteredByNewUser(roomId=").append(this.roomId).append(", groupId=")
            .append(this.groupId).append(")").toString();
  }

  public static final class Companion {
    public final KSerializer<RoomEnteredByNewUser> serializer() {
      return RoomEnteredByNewUserSerializer.INSTANCE;
    }
  }

  public static final class RoomEnteredByNewUserSerializer implements GeneratedSerializer {
    public static final RoomEnteredByNewUserSerializer INSTANCE = new RoomEnteredByNewUserSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The descriptor has three elements, and their order must match the indices used in
      // childSerializers, serialize and deserialize.
      final var serialDescriptor = new PluginGeneratedSerialDescriptor("New User Join Room", INSTANCE, 3);
      serialDescriptor.addElement("roomId", false);
      serialDescriptor.addElement("groupId", false);
      // Only userOrigin is marked optional, so groupId must appear in the input even though its
      // value may be null.
      serialDescriptor.addElement("userOrigin", true);
      descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      final var serializers = new KSerializer[3];
      final var stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      // Only slot 1 is wrapped as nullable, which matches groupId being the one field allowed to
      // hold null.
      serializers[1] = NullableSerializers.nullable(stringSerializer);
      serializers[2] = stringSerializer;
      return serializers;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      final var serialDescriptor = descriptor;
      final var composite = decoder.beginStructure(serialDescriptor);
      String roomId;
      String groupId;
      String userOrigin;
      int seen;
      // In sequential mode every element is read in order, so all three bits are set at once as
      // seen = 7.
      if (composite.decodeSequentially()) {
        roomId = composite.decodeStringElement(serialDescriptor, 0);
        groupId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1,
                StringSerializer.INSTANCE, null);
        userOrigin = composite.decodeStringElement(serialDescriptor, 2);
        seen = 7;
      } else {
        boolean reading = true;
        roomId = null;
        groupId = null;
        userOrigin = null;
        seen = 0;
        // Reads element indices until -1, which signals the end of the structure. An index outside
        // 0 to 2 throws UnknownFieldException.
        while (reading) {
          final int index = composite.decodeElementIndex(serialDescriptor);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                if (index != 2) {
                  throw new UnknownFieldException(index);
                }

                userOrigin = composite.decodeStringElement(serialDescriptor, 2);
                seen |= 4;
              } else {
                // The previously decoded groupId is passed as the old value, so a repeated key is
                // decoded with that value available.
                groupId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1,
                        StringSerializer.INSTANCE, groupId);
                seen |= 2;
              }
            } else {
              roomId = composite.decodeStringElement(serialDescriptor, 0);
              seen |= 1;
            }
          } else {
            reading = false;
          }
        }
      }

      composite.endStructure(serialDescriptor);
      // The bitmask is handed to the constructor, which checks that both required fields were seen
      // and fills in the default origin.
      return new RoomEnteredByNewUser(seen, roomId, groupId, userOrigin);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
      final var event = (RoomEnteredByNewUser) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(event, "value");
      final var serialDescriptor = descriptor;
      final var composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, event.roomId);
      composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, event.groupId);
      final boolean encodeDefault = composite.shouldEncodeElementDefault(serialDescriptor, 2);
      final String userOrigin = event.userOrigin;
      // userOrigin is written only when the format requests defaults or the value differs from
      // "android". A default event therefore omits the field, and decoding it yields "android"
      // again.
      if (encodeDefault || !Intrinsics.areEqual(userOrigin, "android")) {
        composite.encodeStringElement(serialDescriptor, 2, userOrigin);
      }
      composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return cl0.a;
    }
  }
}
