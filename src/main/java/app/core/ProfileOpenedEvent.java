/*
 * A serializable value with two strings, source and target, under the serial name "Open User
 * Profile", with value equality and a hand-written serializer. The nested serializer writes both
 * fields as string elements 0 and 1. It reads them either in declared order or by element index,
 * recording in a bit mask which ones arrived, and the mask-taking constructor then rejects input
 * that lacks either field. The companion returns the single serializer instance, whose static
 * block builds the descriptor that both the serializer and that constructor rely on.
 */
package app.core;

import kotlinx.serialization.SerialName;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@SerialName("Open User Profile")
@Serializable
public final class ProfileOpenedEvent {
  public static final Companion Companion = new Companion();

  public final String source;
  public final String target;

  // Used by the serializer; both fields must have been read (bits 1 and 2 of seen).
  public ProfileOpenedEvent(
      final int seen, final String source, final String target) {
    // 3 covers both low bits. For example, seen = 1 (only source read) gives 1 != 3, so the
    // library helper throws a missing-field exception built from this descriptor.
    if (3 != (seen & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 3, ProfileOpenedSerializer.$$serialDesc);
      // The helper always throws, so this line is never reached; it only ends the branch for the
      // compiler.
      throw null;
    }
    this.source = source;
    this.target = target;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ProfileOpenedEvent)) {
      return false;
    } else {
      ProfileOpenedEvent event = (ProfileOpenedEvent) other;
      if (!Intrinsics.areEqual(this.source, event.source)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.target, event.target);
      }
    }
  }

  @Override
  public final int hashCode() {
    // This computes 31 * hash(source) + hash(target), over the same two fields that equals
    // compares, so equal events hash equally.
    int result = source.hashCode() * 31;
    return target.hashCode() + result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ProfileOpened(source=").append(source).append(", target=").append(target).append(")").toString();
  }

  /**
   * This constructor does no presence check; callers pass both strings directly.
   */
  public ProfileOpenedEvent(
      final String source, final String target) {
    this.source = source;
    this.target = target;
  }

  public static final class Companion {
    public final KSerializer<ProfileOpenedEvent> serializer() {
      return ProfileOpenedSerializer.INSTANCE;
    }
  }

  public static final class ProfileOpenedSerializer implements GeneratedSerializer {

    /**
     * Built once in the static block and shared with the mask-checking constructor, which uses it
     * when it reports a missing field.
     */
    public static final PluginGeneratedSerialDescriptor $$serialDesc;

    public static final ProfileOpenedEvent.ProfileOpenedSerializer INSTANCE;

    @Override
    public final KSerializer<?>[] childSerializers() {
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return $$serialDesc;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return cl0.a;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor descriptor = $$serialDesc;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String source;
      String target;
      int seen;
      // In sequential mode the format supplies elements in declared order with none missing, so
      // both are read in turn and seen is set to 3 at once.
      if (composite.decodeSequentially()) {
        source = composite.decodeStringElement(descriptor, 0);
        target = composite.decodeStringElement(descriptor, 1);
        seen = 3;
      } else {
        source = null;
        target = null;
        seen = 0;
        boolean reading = true;

        while (reading) {
          // -1 marks the end of the structure; any index other than 0 or 1 is rejected with
          // UnknownFieldException.
          int index = composite.decodeElementIndex(descriptor);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                throw new UnknownFieldException(index);
              }

              target = composite.decodeStringElement(descriptor, 1);
              // Reading target sets bit 2. A repeated element overwrites the value read earlier.
              seen |= 2;
            } else {
              source = composite.decodeStringElement(descriptor, 0);
              seen |= 1;
            }
          } else {
            reading = false;
          }
        }
      }

      // The structure is closed before construction, so the missing-field check runs only after
      // all input is consumed.
      composite.endStructure(descriptor);
      return new ProfileOpenedEvent(seen, source, target);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
      ProfileOpenedEvent event = (ProfileOpenedEvent) value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(event, "value");
      PluginGeneratedSerialDescriptor descriptor = $$serialDesc;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, event.source);
      composite.encodeStringElement(descriptor, 1, event.target);
      composite.endStructure(descriptor);
    }

    static {
      ProfileOpenedEvent.ProfileOpenedSerializer serializer = new ProfileOpenedEvent.ProfileOpenedSerializer();
      INSTANCE = serializer;
      // The 2 is the element count. Both elements are added as not optional, which is why the
      // constructor requires mask 3.
      PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("Open User Profile", serializer, 2);
      descriptor.addElement("source", false);
      descriptor.addElement("target", false);
      $$serialDesc = descriptor;
    }
  }
}
