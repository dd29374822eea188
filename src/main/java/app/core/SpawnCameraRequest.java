/*
 * Request body carrying a user id, a room id and whether video and audio are on, plus platform and
 * device-name fields that the public constructor fixes to Android defaults. A
 * kotlinx.serialization serializer, reached through Companion.serializer, writes seven elements in
 * descriptor order and reads them either sequentially or by element index, recording in a bit mask
 * which elements arrived. The mask goes to a second constructor, which rejects input lacking any
 * of the four required elements and fills defaults for the three optional ones. Equality, hashing
 * and toString use only the four required values.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SpawnCameraRequest {
  /**
   * Per-element serializers indexed like the descriptor; only slot 1, the RoomIdSerializer, is
   * set, and childSerializers supplies the other serializers directly.
   */
  public static final KSerializer<Object>[] $childSerializers;
  public static final Companion Companion = new Companion();

  public final String uid;

  public final String roomId;

  public final boolean isVideoOn;

  public final boolean isAudioOn;

  /**
   * The public constructor sets this to "Android"; another value can only come from the
   * deserializing constructor, when element 4 was present.
   */
  public final String platform;

  public final String videoDeviceName;

  public final String audioDeviceName;

  /**
   * Platform and device fields always take their defaults here, so a request built with this
   * constructor omits elements 4 to 6 when encoded, unless the encoder writes defaults.
   */
  public SpawnCameraRequest(String uid, String roomId, boolean isVideoOn, boolean isAudioOn) {
    qi6.d(uid, "uid");
    qi6.d(roomId, "roomId");
    this.uid = uid;
    this.roomId = roomId;
    this.isVideoOn = isVideoOn;
    this.isAudioOn = isAudioOn;
    this.platform = "Android";
    this.videoDeviceName = "AndroidCamera";
    this.audioDeviceName = "AndroidMic";
  }

  /**
   * Ignores platform and both device names, so requests that differ only there compare equal;
   * hashCode uses the same four fields to stay consistent.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SpawnCameraRequest)) {
      return false;
    } else {
      SpawnCameraRequest that = (SpawnCameraRequest) other;
      if (!qi6.a(this.uid, that.uid)) {
        return false;
      } else if (!qi6.a(this.roomId, that.roomId)) {
        return false;
      } else if (this.isVideoOn != that.isVideoOn) {
        return false;
      } else {
         return this.isAudioOn == that.isAudioOn;
      }
    }
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field; 1231 and 1237 are Boolean.hashCode's
    // values for true and false.
    int result = (HashUtil.combine(this.roomId, this.uid.hashCode() * 31, 31) + (this.isVideoOn ? 1231 : 1237)) * 31;
    return result + (this.isAudioOn ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return StringBuilderHelper.finish(new StringBuilder("SpawnCameraRequest(uid=").append(UserId.describe(this.uid)).append(", roomId=").append(RoomId.format(this.roomId)).append(", isVideoOn=").append(this.isVideoOn)
        .append(", isAudioOn="), this.isAudioOn, ")");
  }

  // Used by the serializer; bits 0-3 of seen mark the required fields that were read.
  public SpawnCameraRequest(int seen, String uid, String roomId, boolean isVideoOn, boolean isAudioOn, String platform, String videoDeviceName, String audioDeviceName) {
    // A mask of 7 (uid, roomId and isVideoOn but no isAudioOn) fails here. qp2.o gets the mask,
    // the required mask 15 and the descriptor, and if it returns, throw null raises a
    // NullPointerException, so construction never completes.
    if (15 != (seen & 15)) {
      qp2.o(seen, 15, SpawnCameraRequestSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.uid = uid;
      this.roomId = roomId;
      this.isVideoOn = isVideoOn;
      this.isAudioOn = isAudioOn;
      // Example: seen 47 is 15 plus 32, so platform and audioDeviceName get their defaults while
      // videoDeviceName keeps the decoded string.
      if ((seen & 16) == 0) {
         this.platform = "Android";
      } else {
         this.platform = platform;
      }

      if ((seen & 32) == 0) {
         this.videoDeviceName = "AndroidCamera";
      } else {
         this.videoDeviceName = videoDeviceName;
      }

      if ((seen & 64) == 0) {
         this.audioDeviceName = "AndroidMic";
      } else {
         this.audioDeviceName = audioDeviceName;
      }
   }
  }

  static {
    $childSerializers = new KSerializer[]{null, new RoomIdSerializer(), null, null, null, null, null};
  }

  public static final class SpawnCameraRequestSerializer implements GeneratedSerializer {
    public static final SpawnCameraRequestSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      SpawnCameraRequestSerializer instance = new SpawnCameraRequestSerializer();
      INSTANCE = instance;
      // The serial name and the addElement order below define the encoded form; indices 0 to 6 in
      // deserialize, serialize and childSerializers follow this order.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.SpawnCameraRequest", instance, 7);
      serialDescriptor.addElement("uid", false);
      // The roomId property is encoded under the name currentBoardId, not under its field name.
      serialDescriptor.addElement("currentBoardId", false);
      serialDescriptor.addElement("isVideoOn", false);
      serialDescriptor.addElement("isAudioOn", false);
      // The true flag makes elements 4 to 6 optional, so input may omit them and the constructor
      // fills in defaults.
      serialDescriptor.addElement("platform", true);
      serialDescriptor.addElement("videoDeviceName", true);
      serialDescriptor.addElement("audioDeviceName", true);
      descriptor = serialDescriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
       KSerializer<Object>[] serializers = SpawnCameraRequest.$childSerializers;
       // The order must match the descriptor: UserIdSerializer for 0, the RoomId serializer for 1,
       // booleans for 2 and 3, and rqc.a for the three strings.
       return new KSerializer[]{UserIdSerializer.INSTANCE, serializers[1], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, rqc.a, rqc.a, rqc.a};
    }

    @Override
    public Object deserialize(Decoder decoder) {
      qi6.d(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      KSerializer<Object>[] serializers = SpawnCameraRequest.$childSerializers;
      String roomId = null;
      String uid;
      boolean isVideoOn;
      boolean isAudioOn;
      String platform;
      String videoDeviceName;
      String audioDeviceName;
      int seen;
      // In sequential mode all seven elements are read in index order with no index lookup, so
      // every bit of seen is set at once (127).
      if (input.decodeSequentially()) {
         UserId uidKey = input.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, null);
         if (uidKey != null) {
            uid = uidKey.value;
         } else {
            uid = null;
         }

         RoomId roomKey = (RoomId) input.decodeSerializableElement(serialDescriptor, 1, serializers[1], null);
         if (roomKey != null) {
            roomId = roomKey.token;
         }

         isVideoOn = input.decodeBooleanElement(serialDescriptor, 2);
         isAudioOn = input.decodeBooleanElement(serialDescriptor, 3);
         platform = input.decodeStringElement(serialDescriptor, 4);
         videoDeviceName = input.decodeStringElement(serialDescriptor, 5);
         audioDeviceName = input.decodeStringElement(serialDescriptor, 6);
         seen = 127;
      } else {
         boolean reading = true;
         isVideoOn = false;
         isAudioOn = false;
         seen = 0;
         uid = null;
         platform = null;
         videoDeviceName = null;
         audioDeviceName = null;

         while (reading) {
            // -1 is the decoder's end-of-structure marker and stops the loop; elements may come in
            // any order, and a missing element leaves its bit clear.
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               // A repeated uid element passes the value already read back in, wrapped again as an
               // UserId.
               UserId previousUid;
               if (uid != null) {
                  previousUid = new UserId(uid);
               } else {
                  previousUid = null;
               }

               UserId uidKey = input.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, previousUid);
               if (uidKey != null) {
                  uid = uidKey.value;
               } else {
                  uid = null;
               }

               seen |= 1;
               break;
            case 1:
               RoomId previousRoomId;
               if (roomId != null) {
                  previousRoomId = new RoomId(roomId);
               } else {
                  previousRoomId = null;
               }

               RoomId roomKey = (RoomId) input.decodeSerializableElement(serialDescriptor, 1, serializers[1], previousRoomId);
               if (roomKey != null) {
                  roomId = roomKey.token;
               } else {
                  roomId = null;
               }

               seen |= 2;
               break;
            case 2:
               isVideoOn = input.decodeBooleanElement(serialDescriptor, 2);
               seen |= 4;
               break;
            case 3:
               isAudioOn = input.decodeBooleanElement(serialDescriptor, 3);
               seen |= 8;
               break;
            case 4:
               platform = input.decodeStringElement(serialDescriptor, 4);
               seen |= 16;
               break;
            case 5:
               videoDeviceName = input.decodeStringElement(serialDescriptor, 5);
               seen |= 32;
               break;
            case 6:
               audioDeviceName = input.decodeStringElement(serialDescriptor, 6);
               seen |= 64;
               break;
            default:
               // An index outside 0 to 6 fails the whole decode instead of being skipped.
               throw new UnknownFieldException(index);
            }
         }
      }

      // endStructure runs before the constructor checks the mask, so a missing required element is
      // reported only after the whole structure has been read.
      input.endStructure(serialDescriptor);
      return new SpawnCameraRequest(seen, uid, roomId, isVideoOn, isAudioOn, platform, videoDeviceName, audioDeviceName);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
            SpawnCameraRequest request = (SpawnCameraRequest) value;
            qi6.d(encoder, "encoder");
            qi6.d(request, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // uid and roomId are wrapped in UserId and RoomId so their own serializers decide the
            // encoded form; deserialize unwraps value and token again.
            output.encodeSerializableElement(serialDescriptor, 0, UserIdSerializer.INSTANCE, new UserId(request.uid));
            output.encodeSerializableElement(serialDescriptor, 1, SpawnCameraRequest.$childSerializers[1], new RoomId(request.roomId));
            output.encodeBooleanElement(serialDescriptor, 2, request.isVideoOn);
            output.encodeBooleanElement(serialDescriptor, 3, request.isAudioOn);
            // Optional fields are only written when they differ from their defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !qi6.a(request.platform, "Android")) {
              output.encodeStringElement(serialDescriptor, 4, request.platform);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !qi6.a(request.videoDeviceName, "AndroidCamera")) {
              output.encodeStringElement(serialDescriptor, 5, request.videoDeviceName);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !qi6.a(request.audioDeviceName, "AndroidMic")) {
              output.encodeStringElement(serialDescriptor, 6, request.audioDeviceName);
            }
            output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return cl0.a;
    }
  }

  public static final class Companion {
    /**
     * Returns the shared serializer singleton, whose descriptor is built once in its static
     * initializer.
     */
    public KSerializer<SpawnCameraRequest> serializer() {
      return SpawnCameraRequest.SpawnCameraRequestSerializer.INSTANCE;
    }
  }
}
