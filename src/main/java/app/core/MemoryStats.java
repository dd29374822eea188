/*
 * Serializable record of device memory figures in megabytes, a reason string and an optional room
 * id, encoded with kotlinx.serialization under the serial name "Memory Stats". The nested
 * serializer writes the nine elements in a fixed index order. It reads them back either
 * sequentially or by element index, tracking which indices arrived in a bit mask. That mask goes
 * to the synthetic constructor, which rejects the object unless all nine bits are set. The plain
 * constructor is for building instances directly in code and does no such check, and the companion
 * hands out the serializer singleton.
 */
package app.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.SerialName;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
@SerialName("Memory Stats")
public final class MemoryStats {
  /**
   * Lets callers reach the serializer through MemoryStats.Companion.serializer() without naming
   * the nested class.
   */
  public static final Companion Companion = new Companion();
  public final boolean isLowRamDevice;
  public final int memoryAvailableMB;
  public final int memoryFreeMB;
  public final int memoryLargeExtraMB;
  public final int memoryMaxMB;
  public final int memoryTotalMB;
  public final int memoryUsedMB;
  public final String reason;
  /**
   * The only nullable element; the descriptor still marks it non-optional, so the mask check in
   * the synthetic constructor requires its bit like any other.
   */
  public final String roomId;

  public static final class MemoryStatsSerializer implements GeneratedSerializer {
    public static final MemoryStatsSerializer INSTANCE = new MemoryStatsSerializer();
    /**
     * Shared by every encode and decode call. Element names here are the wire keys and differ from
     * the field names (availableMB for memoryAvailableMB and so on), so renaming a field leaves
     * the encoded form alone while renaming an element changes it.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // The count 9 must match the addElement calls below and the 0x1FF mask; the order of the
      // addElement calls fixes each element's index, 0 to 8, as used by serialize and deserialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Memory Stats", INSTANCE, 9);
      serialDescriptor.addElement("isLowRamDevice", false);
      serialDescriptor.addElement("availableMB", false);
      serialDescriptor.addElement("freeMB", false);
      serialDescriptor.addElement("largeExtraMB", false);
      serialDescriptor.addElement("maxMB", false);
      serialDescriptor.addElement("totalMB", false);
      serialDescriptor.addElement("usedMB", false);
      serialDescriptor.addElement("reason", false);
      serialDescriptor.addElement("roomId", false);
      descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // One serializer per element in index order; only index 8, roomId, is wrapped as nullable,
      // matching the decodeNullableSerializableElement and encodeNullableSerializableElement calls
      // used for it.
      return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, NullableSerializers.nullable(StringSerializer.INSTANCE)};
    }

    /**
     * Reads one structure, then hands the collected values plus the presence mask to the synthetic
     * constructor, which throws if any element was missing.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
      CompositeDecoder compositeDecoder = decoder.beginStructure(MemoryStats.MemoryStatsSerializer.descriptor);
      // Bit i is set once element i has been read, so all nine elements give 0x1FF.
      int seen = 0;
      boolean isLowRamDevice;
      int memoryAvailableMB;
      int memoryFreeMB;
      int memoryLargeExtraMB;
      int memoryMaxMB;
      int memoryTotalMB;
      int memoryUsedMB;
      String reason;
      String roomId;
      // In sequential mode the format supplies every element in index order, so each is read once
      // and the mask is set to 0x1FF in one step.
      if(compositeDecoder.decodeSequentially()) {
        isLowRamDevice = compositeDecoder.decodeBooleanElement(MemoryStats.MemoryStatsSerializer.descriptor, 0);
        memoryAvailableMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 1);
        memoryFreeMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 2);
        memoryLargeExtraMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 3);
        memoryMaxMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 4);
        memoryTotalMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 5);
        memoryUsedMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 6);
        reason = compositeDecoder.decodeStringElement(MemoryStats.MemoryStatsSerializer.descriptor, 7);
        // Nothing has been read yet here, so null is passed as the previous value.
        roomId = (String)compositeDecoder.decodeNullableSerializableElement(MemoryStats.MemoryStatsSerializer.descriptor, 8, StringSerializer.INSTANCE, null);
        seen = 0x1FF;
      }
      else {
        // These defaults only give the locals a value; if an element never arrives its bit stays
        // clear and the constructor throws instead of using them.
        boolean reading = true;
        roomId = null;
        reason = null;
        isLowRamDevice = false;
        memoryMaxMB = 0;
        memoryFreeMB = 0;
        memoryAvailableMB = 0;
        memoryUsedMB = 0;
        memoryTotalMB = 0;
        memoryLargeExtraMB = 0;
        while(reading) {
          int index = compositeDecoder.decodeElementIndex(MemoryStats.MemoryStatsSerializer.descriptor);
          switch(index) {
            // -1 is the library's end-of-structure marker and ends the loop.
            case -1: {
              reading = false;
              break;
            }
            case 0: {
              isLowRamDevice = compositeDecoder.decodeBooleanElement(MemoryStats.MemoryStatsSerializer.descriptor, 0);
              seen |= 1;
              break;
            }
            case 1: {
              memoryAvailableMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 1);
              seen |= 2;
              break;
            }
            case 2: {
              memoryFreeMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 2);
              seen |= 4;
              break;
            }
            case 3: {
              memoryLargeExtraMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 3);
              seen |= 8;
              break;
            }
            case 4: {
              memoryMaxMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 4);
              seen |= 0x10;
              break;
            }
            case 5: {
              memoryTotalMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 5);
              seen |= 0x20;
              break;
            }
            case 6: {
              memoryUsedMB = compositeDecoder.decodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 6);
              seen |= 0x40;
              break;
            }
            case 7: {
              reason = compositeDecoder.decodeStringElement(MemoryStats.MemoryStatsSerializer.descriptor, 7);
              seen |= 0x80;
              break;
            }
            case 8: {
              // The value read so far is passed as the previous value; if the key appears twice
              // the later read wins and the same bit is simply set again, so duplicates do not
              // fail.
              roomId = (String)compositeDecoder.decodeNullableSerializableElement(MemoryStats.MemoryStatsSerializer.descriptor, 8, StringSerializer.INSTANCE, roomId);
              seen |= 0x100;
              break;
            }
            default: {
              // Any index other than 0 to 8 or the end marker fails the whole decode.
              throw new UnknownFieldException(index);
            }
          }
        }
      }
      compositeDecoder.endStructure(MemoryStats.MemoryStatsSerializer.descriptor);
      // Example: input lacking freeMB leaves bit 2 clear, so seen is 0x1FB and the constructor
      // throws a missing-field exception for that element.
      return new MemoryStats(seen, isLowRamDevice, memoryAvailableMB, memoryFreeMB, memoryLargeExtraMB, memoryMaxMB, memoryTotalMB, memoryUsedMB, reason, roomId);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
      return MemoryStats.MemoryStatsSerializer.descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return cl0.a;
    }

    /**
     * Writes all nine elements in index order with no omissions, so anything encoded here carries
     * every key and passes the mask check when read back; a null roomId is handed to the encoder
     * through the nullable path rather than skipped.
     */
    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object object) {
      MemoryStats value = (MemoryStats)object;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      CompositeEncoder compositeEncoder = encoder.beginStructure(MemoryStats.MemoryStatsSerializer.descriptor);
      compositeEncoder.encodeBooleanElement(MemoryStats.MemoryStatsSerializer.descriptor, 0, value.isLowRamDevice);
      compositeEncoder.encodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 1, value.memoryAvailableMB);
      compositeEncoder.encodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 2, value.memoryFreeMB);
      compositeEncoder.encodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 3, value.memoryLargeExtraMB);
      compositeEncoder.encodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 4, value.memoryMaxMB);
      compositeEncoder.encodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 5, value.memoryTotalMB);
      compositeEncoder.encodeIntElement(MemoryStats.MemoryStatsSerializer.descriptor, 6, value.memoryUsedMB);
      compositeEncoder.encodeStringElement(MemoryStats.MemoryStatsSerializer.descriptor, 7, value.reason);
      compositeEncoder.encodeNullableSerializableElement(MemoryStats.MemoryStatsSerializer.descriptor, 8, StringSerializer.INSTANCE, value.roomId);
      compositeEncoder.endStructure(MemoryStats.MemoryStatsSerializer.descriptor);
    }
  }

  public static final class Companion {
    public final KSerializer<MemoryStats> serializer() {
      return MemoryStats.MemoryStatsSerializer.INSTANCE;
    }
  }

  /**
   * Called by deserialize with the presence mask it built, so decoded objects can only be created
   * once every element has been seen.
   */
  public MemoryStats(int seen1, boolean isLowRamDevice, int memoryAvailableMB, int memoryFreeMB, int memoryLargeExtraMB, int memoryMaxMB, int memoryTotalMB, int memoryUsedMB, String reason, String roomId) {
    // all nine fields are required, so every bit of the mask must be set
    if(0x1FF != (seen1 & 0x1FF)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 0x1FF, MemoryStatsSerializer.descriptor);
      throw null;
    }
    this.isLowRamDevice = isLowRamDevice;
    this.memoryAvailableMB = memoryAvailableMB;
    this.memoryFreeMB = memoryFreeMB;
    this.memoryLargeExtraMB = memoryLargeExtraMB;
    this.memoryMaxMB = memoryMaxMB;
    this.memoryTotalMB = memoryTotalMB;
    this.memoryUsedMB = memoryUsedMB;
    this.reason = reason;
    this.roomId = roomId;
  }

  /**
   * Direct construction for code that supplies every value itself, so there is no mask to check.
   */
  public MemoryStats(boolean isLowRamDevice, int memoryAvailableMB, int memoryFreeMB, int memoryLargeExtraMB, int memoryMaxMB, int memoryTotalMB, int memoryUsedMB, String reason, String roomId) {
    this.isLowRamDevice = isLowRamDevice;
    this.memoryAvailableMB = memoryAvailableMB;
    this.memoryFreeMB = memoryFreeMB;
    this.memoryLargeExtraMB = memoryLargeExtraMB;
    this.memoryMaxMB = memoryMaxMB;
    this.memoryTotalMB = memoryTotalMB;
    this.memoryUsedMB = memoryUsedMB;
    this.reason = reason;
    this.roomId = roomId;
  }

  /**
   * Value equality over all nine fields; the strings use a null-safe comparison, so two objects
   * with null roomId are equal when everything else matches.
   */
  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof MemoryStats)) {
      return false;
    }
    if(this.isLowRamDevice != ((MemoryStats)other).isLowRamDevice) {
      return false;
    }
    if(this.memoryAvailableMB != ((MemoryStats)other).memoryAvailableMB) {
      return false;
    }
    if(this.memoryFreeMB != ((MemoryStats)other).memoryFreeMB) {
      return false;
    }
    if(this.memoryLargeExtraMB != ((MemoryStats)other).memoryLargeExtraMB) {
      return false;
    }
    if(this.memoryMaxMB != ((MemoryStats)other).memoryMaxMB) {
      return false;
    }
    if(this.memoryTotalMB != ((MemoryStats)other).memoryTotalMB) {
      return false;
    }
    if(this.memoryUsedMB != ((MemoryStats)other).memoryUsedMB) {
      return false;
    }
    if(!Intrinsics.areEqual(this.reason, ((MemoryStats)other).reason)) {
      return false;
    }
    return Intrinsics.areEqual(this.roomId, ((MemoryStats)other).roomId);
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier chain over the fields in declaration order; the boolean contributes 1231 for
    // true and 1237 for false, the values Boolean.hashCode uses.
    int result = (((((((this.isLowRamDevice ? 1231 : 1237) * 31 + this.memoryAvailableMB) * 31 + this.memoryFreeMB) * 31 + this.memoryLargeExtraMB) * 31 + this.memoryMaxMB) * 31 + this.memoryTotalMB) * 31 + this.memoryUsedMB) * 31;
    int withReason = (result + this.reason.hashCode()) * 31;
    // A null roomId contributes 0; the same fields feed equals, so equal objects get equal hashes.
    return withReason + (this.roomId == null ? 0 : this.roomId.hashCode());
  }

  @Override
  public final String toString() {
    // Uses the Kotlin field names, not the serial names, so log output does not match the encoded
    // keys.
    return "MemoryStats(isLowRamDevice=" + this.isLowRamDevice + ", memoryAvailableMB=" + this.memoryAvailableMB + ", memoryFreeMB=" + this.memoryFreeMB + ", memoryLargeExtraMB=" + this.memoryLargeExtraMB + ", memoryMaxMB=" + this.memoryMaxMB + ", memoryTotalMB=" + this.memoryTotalMB + ", memoryUsedMB=" + this.memoryUsedMB + ", reason=" + this.reason + ", roomId=" + this.roomId + ')';
  }
}
