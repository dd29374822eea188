/*
 * A serializable snapshot of session statistics: two nullable longs, four nullable publisher-stats
 * objects, a map from user id to stream stats and a map from string to integer. EMPTY is the
 * all-null instance. The static serializers array holds the two map serializers at indexes 6 and
 * 7. The nested serializer looks them up in childSerializers, deserialize and serialize, so those
 * slots must stay aligned with the element indexes. Deserialization reads elements either in order
 * or by index and builds an eight-bit mask that the mask constructor checks; serialization writes
 * every element under the descriptor's names.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class SessionLog {
  public static final Companion Companion = new Companion();
  // Serializers for the map fields; the other entries are unused.
  public static final KSerializer<Object>[] serializers;
  /**
   * All eight fields are null. Since every field is nullable, this is a legal value that also
   * passes through serialization.
   */
  public static final SessionLog EMPTY;

  public final Long timestamp;
  public final Long elapsed;
  public final SessionPublisherStats cameraStats;
  public final SessionPublisherStats screenshareStats;
  public final SessionPublisherStats micStats;
  public final SessionPublisherStats screenshareMic;
  /**
   * Serialized with the UserId serializer for keys and the stream-stats serializer for values,
   * through slot 6 of serializers.
   */
  public final Map<UserId, SessionStreamStats> streams;
  /**
   * Written and read under the element name roundTripTimes, through slot 7 of serializers.
   */
  public final Map<String, Integer> roundTripTimesHistogram;

  public SessionLog(
      final Long timestamp,
      final Long elapsed,
      final SessionPublisherStats cameraStats,
      final SessionPublisherStats screenshareStats,
      final SessionPublisherStats micStats,
      final SessionPublisherStats screenshareMic,
      final Map<UserId, SessionStreamStats> streams,
      final Map<String, Integer> roundTripTimesHistogram) {
    this.timestamp = timestamp;
    this.elapsed = elapsed;
    this.cameraStats = cameraStats;
    this.screenshareStats = screenshareStats;
    this.micStats = micStats;
    this.screenshareMic = screenshareMic;
    this.streams = streams;
    this.roundTripTimesHistogram = roundTripTimesHistogram;
  }

  // Used by the serializer; all eight fields must have been read.
  public SessionLog(
      final int seen,
      final Long timestamp,
      final Long elapsed,
      final SessionPublisherStats cameraStats,
      final SessionPublisherStats screenshareStats,
      final SessionPublisherStats micStats,
      final SessionPublisherStats screenshareMic,
      final Map streams,
      final Map roundTripTimesHistogram) {
    // 255 covers the eight low bits. For example, seen = 127 means element 7 (roundTripTimes)
    // never arrived, so construction fails even though null would be a legal value for it.
    if (255 != (seen & 255)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 255, SessionLogSerializer.$$serialDesc);
      throw null;
    }

    this.timestamp = timestamp;
    this.elapsed = elapsed;
    this.cameraStats = cameraStats;
    this.screenshareStats = screenshareStats;
    this.micStats = micStats;
    this.screenshareMic = screenshareMic;
    this.streams = streams;
    this.roundTripTimesHistogram = roundTripTimesHistogram;
  }

  // Each set bit in mask takes that field from log instead of the argument.
  public static SessionLog copy$default(
      SessionLog log,
      Long timestamp,
      Long elapsed,
      SessionPublisherStats cameraStats,
      SessionPublisherStats screenshareStats,
      SessionPublisherStats micStats,
      SessionPublisherStats screenshareMic,
      LinkedHashMap streams,
      LinkedHashMap roundTripTimesHistogram,
      int mask) {
    // Example: mask = 1 | 64 = 65 keeps the old timestamp and streams and takes the other six
    // arguments exactly as passed, nulls included.
    Long newTimestamp = (mask & 1) != 0 ? log.timestamp : timestamp;
    Long newElapsed = (mask & 2) != 0 ? log.elapsed : elapsed;
    SessionPublisherStats newCameraStats = (mask & 4) != 0 ? log.cameraStats : cameraStats;
    SessionPublisherStats newScreenshareStats = (mask & 8) != 0 ? log.screenshareStats : screenshareStats;
    SessionPublisherStats newMicStats = (mask & 16) != 0 ? log.micStats : micStats;
    SessionPublisherStats newScreenshareMic = (mask & 32) != 0 ? log.screenshareMic : screenshareMic;
    Map newStreams = (mask & 64) != 0 ? log.streams : streams;
    Map newRoundTripTimesHistogram = (mask & 128) != 0 ? log.roundTripTimesHistogram : roundTripTimesHistogram;
    // The copy is built through the plain constructor, so no mask check applies to it.
    return new SessionLog(newTimestamp, newElapsed, newCameraStats, newScreenshareStats, newMicStats, newScreenshareMic, newStreams, newRoundTripTimesHistogram);
  }

  @Override
  public final String toString() {
    return "SessionLog(timestamp=" + this.timestamp + ", elapsed=" + this.elapsed + ", cameraStats=" + this.cameraStats + ", screenshareStats=" + this.screenshareStats + ", micStats=" + this.micStats + ", screenshareMic=" + this.screenshareMic + ", streams=" + this.streams + ", roundTripTimesHistogram=" + this.roundTripTimesHistogram + ")";
  }

  @Override
  public final int hashCode() {
    // This is the usual multiply-by-31 chain over all eight fields in declaration order, with a
    // null field contributing 0. Every step on EMPTY is 0 * 31 + 0, so EMPTY hashes to 0.
    int result = (this.timestamp == null ? 0 : this.timestamp.hashCode()) * 31;
    result = (result + (this.elapsed == null ? 0 : this.elapsed.hashCode())) * 31;
    result = (result + (this.cameraStats == null ? 0 : this.cameraStats.hashCode())) * 31;
    result = (result + (this.screenshareStats == null ? 0 : this.screenshareStats.hashCode())) * 31;
    result = (result + (this.micStats == null ? 0 : this.micStats.hashCode())) * 31;
    result = (result + (this.screenshareMic == null ? 0 : this.screenshareMic.hashCode())) * 31;
    result = (result + (this.streams == null ? 0 : this.streams.hashCode())) * 31;
    return result + (this.roundTripTimesHistogram == null ? 0 : this.roundTripTimesHistogram.hashCode());
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SessionLog)) {
      return false;
    } else {
      // All eight fields are compared with null-aware equality, the same fields hashCode uses, so
      // equal logs hash equally.
      SessionLog log = (SessionLog) other;
      if (!Intrinsics.areEqual(this.timestamp, log.timestamp)) {
        return false;
      } else if (!Intrinsics.areEqual(this.elapsed, log.elapsed)) {
        return false;
      } else if (!Intrinsics.areEqual(this.cameraStats, log.cameraStats)) {
        return false;
      } else if (!Intrinsics.areEqual(this.screenshareStats, log.screenshareStats)) {
        return false;
      } else if (!Intrinsics.areEqual(this.micStats, log.micStats)) {
        return false;
      } else if (!Intrinsics.areEqual(this.screenshareMic, log.screenshareMic)) {
        return false;
      } else if (!Intrinsics.areEqual(this.streams, log.streams)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.roundTripTimesHistogram, log.roundTripTimesHistogram);
      }
    }
  }

  static {
    // Indexes 6 and 7 match the element indexes of streams and roundTripTimes. The first six slots
    // stay null because those elements use fixed serializers. Maps come back as LinkedHashMap,
    // which keeps entry order.
    serializers = new KSerializer[]{null, null, null, null, null, null, new LinkedHashMapSerializer(UserIdSerializer.INSTANCE, SessionStreamStats.SessionStreamStatsSerializer.instance), new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE)};
    EMPTY = new SessionLog(null, null, null, null, null, null, null, null);
  }


  public static final class Companion {
    public final KSerializer<SessionLog> serializer() {
      return SessionLog.SessionLogSerializer.INSTANCE;
    }
  }

  public static final class SessionLogSerializer implements GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor $$serialDesc;

    public static final SessionLog.SessionLogSerializer INSTANCE;

    @Override
    public final KSerializer<?>[] childSerializers() {
      KSerializer<Object>[] serializers = SessionLog.serializers;
      // Each child serializer is wrapped as nullable to match the nullable fields. The array order
      // must follow element indexes 0 to 7.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[6]), BuiltinSerializersKt.getNullable(serializers[7])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return $$serialDesc;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so the library's shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = $$serialDesc;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      KSerializer<Object>[] serializers = SessionLog.serializers;
      int seen = 0;
      Long timestamp = null;
      Long elapsed = null;
      SessionPublisherStats cameraStats = null;
      SessionPublisherStats screenshareStats = null;
      SessionPublisherStats micStats = null;
      SessionPublisherStats screenshareMic = null;
      Map streams = null;
      Map roundTripTimes = null;
      // In sequential mode every element is present and in order, so all eight are read and seen
      // is set to 255 directly, which passes the constructor check.
      if (composite.decodeSequentially()) {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The trailing null is the previous value passed to the decoder; the sequential path has
        // none.
        timestamp = (Long) composite.decodeNullableSerializableElement(descriptor, 0, longSerializer, null);
        elapsed = (Long) composite.decodeNullableSerializableElement(descriptor, 1, longSerializer, null);
        SessionPublisherStats.SessionPublisherStatsSerializer statsSerializer = SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE;
        cameraStats = (SessionPublisherStats) composite.decodeNullableSerializableElement(descriptor, 2, statsSerializer, null);
        screenshareStats = (SessionPublisherStats) composite.decodeNullableSerializableElement(descriptor, 3, statsSerializer, null);
        micStats = (SessionPublisherStats) composite.decodeNullableSerializableElement(descriptor, 4, statsSerializer, null);
        screenshareMic = (SessionPublisherStats) composite.decodeNullableSerializableElement(descriptor, 5, statsSerializer, null);
        streams = (Map) composite.decodeNullableSerializableElement(descriptor, 6, serializers[6], null);
        roundTripTimes = (Map) composite.decodeNullableSerializableElement(descriptor, 7, serializers[7], null);
        seen = 255;
      } else {
        boolean reading = true;

        while (reading) {
          int index = composite.decodeElementIndex(descriptor);
          switch (index) {
          // -1 ends decoding. Until then, elements may arrive in any order, and each case sets its
          // own bit in seen.
          case -1:
            reading = false;
            break;
          case 0:
            // The value read so far is handed to the decoder as the previous value, so a repeated
            // element is decoded with that value available.
            timestamp = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, timestamp);
            seen |= 1;
            break;
          case 1:
            elapsed = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, elapsed);
            seen |= 2;
            break;
          case 2:
            cameraStats = (SessionPublisherStats) composite.decodeNullableSerializableElement(descriptor, 2, SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE, cameraStats);
            seen |= 4;
            break;
          case 3:
            screenshareStats = (SessionPublisherStats) composite.decodeNullableSerializableElement(descriptor, 3, SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE, screenshareStats);
            seen |= 8;
            break;
          case 4:
            micStats = (SessionPublisherStats) composite.decodeNullableSerializableElement(descriptor, 4, SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE, micStats);
            seen |= 16;
            break;
          case 5:
            screenshareMic = (SessionPublisherStats) composite.decodeNullableSerializableElement(descriptor, 5, SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE, screenshareMic);
            seen |= 32;
            break;
          case 6:
            streams = (Map) composite.decodeNullableSerializableElement(descriptor, 6, serializers[6], streams);
            seen |= 64;
            break;
          case 7:
            roundTripTimes = (Map) composite.decodeNullableSerializableElement(descriptor, 7, serializers[7], roundTripTimes);
            seen |= 128;
            break;
          default:
            // An index above 7 is rejected rather than skipped.
            throw new UnknownFieldException(index);
          }
        }
      }

      // The structure is closed before construction, so the 255 check sees the whole input.
      composite.endStructure(descriptor);
      return new SessionLog(seen, timestamp, elapsed, cameraStats, screenshareStats, micStats, screenshareMic, streams, roundTripTimes);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
      SessionLog log = (SessionLog) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(log, "value");
      PluginGeneratedSerialDescriptor descriptor = $$serialDesc;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Every element, including nulls, is passed to the encoder in index order 0 to 7.
      composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, log.timestamp);
      composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, log.elapsed);
      composite.encodeNullableSerializableElement(descriptor, 2, SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE, log.cameraStats);
      composite.encodeNullableSerializableElement(descriptor, 3, SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE, log.screenshareStats);
      composite.encodeNullableSerializableElement(descriptor, 4, SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE, log.micStats);
      composite.encodeNullableSerializableElement(descriptor, 5, SessionPublisherStats.SessionPublisherStatsSerializer.INSTANCE, log.screenshareMic);
      KSerializer<Object>[] serializers = SessionLog.serializers;
      composite.encodeNullableSerializableElement(descriptor, 6, serializers[6], log.streams);
      composite.encodeNullableSerializableElement(descriptor, 7, serializers[7], log.roundTripTimesHistogram);
      composite.endStructure(descriptor);
    }

    static {
      SessionLog.SessionLogSerializer serializer = new SessionLog.SessionLogSerializer();
      INSTANCE = serializer;
      // The serial name is this fixed string and does not follow the Java class's package or name.
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.room.data.SessionLog", serializer, 8);
      descriptor.addElement("timestamp", false);
      descriptor.addElement("elapsed", false);
      // Four stats elements and the histogram use wire names that differ from their field names:
      // cameraStats is written as camera, and so on. Renaming an element here changes the format
      // both readers and writers expect.
      descriptor.addElement("camera", false);
      descriptor.addElement("screenshare", false);
      descriptor.addElement("mic", false);
      descriptor.addElement("screenshareMic", false);
      descriptor.addElement("streams", false);
      // Eight elements are added and none is optional, so input missing any one of them fails the
      // 255 mask check.
      descriptor.addElement("roundTripTimes", false);
      $$serialDesc = descriptor;
    }
  }
}
