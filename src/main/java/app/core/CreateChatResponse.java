/*
 * Response model for creating a chat. It carries the chat id, the other members and the messages,
 * and has a hand-written serializer. The serializer encodes the id wrapped in ChatId and the two
 * lists through element serializers taken from one shared array. On decoding it records in a bit
 * mask which of the three fields arrived. The four-argument constructor rejects any mask that
 * lacks a field, so all three are required on the wire.
 */
package app.core;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CreateChatResponse {
  public final String chatId;
  public final List<UserSummary> otherMembers;
  public final List<ChatMessage2> messages;
  /**
   * Element serializers indexed by descriptor position: 0 is the chat id, 1 the members list and 2
   * the messages list. The static block at the end of the class fills this array, and both
   * serialize and deserialize read it.
   */
  public static final KSerializer[] serializers;
  /**
   * Companion.serializer() hands out the single shared serializer instance.
   */
  public final static CreateChatResponseCompanion Companion = new CreateChatResponseCompanion();


  @Override
  public final boolean equals(Object that) {
    if (this == that) return true;
    if (!(that instanceof CreateChatResponse)) return false;
    CreateChatResponse o = (CreateChatResponse)that;
    String other = o.chatId;
    return Intrinsics.areEqual(this.chatId, other) && Intrinsics.areEqual(this.otherMembers, o.otherMembers) &&
            Intrinsics.areEqual(this.messages, o.messages);
  }

  @Override
  public final int hashCode() {
    // Hashes the fields in declaration order as (chatId * 31 + otherMembers) * 31 + messages. This
    // covers the same three fields that equals compares, so equal objects hash alike.
    int i = this.chatId.hashCode() * 31;
    int combined = (this.otherMembers.hashCode() + i) * 31;
    return this.messages.hashCode() + combined;
  }

  @Override
  public final String toString() {
    // The id is formatted through ChatId.describe rather than printed raw, while each list uses
    // its own toString.
    return "CreateChatResponse(chatId="+ ChatId.describe(this.chatId) +", otherMembers="+this.otherMembers+", messages="+
            this.messages+")";
  }

  /**
   * seen1 holds one bit per field: 1 for chatId, 2 for otherMembers, 4 for messages. Only a mask
   * with all three low bits set passes. For example, a payload without messages yields 3, and 3 &
   * 7 = 3 ≠ 7, so a missing-field exception naming the descriptor is thrown. Bits above the low
   * three are ignored.
   */
  public CreateChatResponse(int seen1, String chatId, List otherMembers, List messages) {
    if (7 != (seen1 & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 7, CreateChatResponseSerializer.descriptor);
      throw null;
    }

    this.chatId = chatId;
    this.otherMembers = otherMembers;
    this.messages = messages;
  }

  public CreateChatResponse() {
    throw null;
  }

  public static final class CreateChatResponseCompanion {
    public final KSerializer<CreateChatResponse> serializer() {
      return CreateChatResponseSerializer.INSTANCE;
    }
  }

  /**
   * Stateless singleton serializer whose descriptor lists three required elements, matching the
   * constructor's mask of 7.
   */
  public static final class CreateChatResponseSerializer implements GeneratedSerializer {
    public static final CreateChatResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
      // Copies the three shared element serializers into a new array, so the returned array is
      // distinct from the shared one.
      KSerializer[] childSerializers = CreateChatResponse.serializers;
      return new KSerializer[]{childSerializers[0], childSerializers[1], childSerializers[2]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] childSerializers = CreateChatResponse.serializers;
      String chatId;
      List otherMembers;
      List messages;
      int seen;
      // In sequential mode the decoder supplies elements in descriptor order with none missing.
      // Each one is read once by its index, and the mask is set to 7 outright.
      if (composite.decodeSequentially()) {
        ChatId decodedId = (ChatId)composite.decodeSerializableElement(desc, 0, childSerializers[0], null);
        chatId = decodedId != null ? decodedId.value : null;
        otherMembers = (List)composite.decodeSerializableElement(desc, 1, childSerializers[1], null);
        messages = (List)composite.decodeSerializableElement(desc, 2, childSerializers[2], null);
        seen = 7;
      }
      else {
        boolean reading = true;
        seen = 0;
        messages = null;
        chatId = null;
        otherMembers = null;
        while (reading) {
          // In the other mode, indices arrive in input order. -1 ends the loop, and any index
          // outside 0 to 2 throws UnknownFieldException. A repeated index hands the earlier value
          // to the decoder as the previous value and sets the same bit again.
          int index = composite.decodeElementIndex(desc);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                if (index != 2) {
                  throw new UnknownFieldException(index);
                }
                messages = (List)composite.decodeSerializableElement(desc, 2, childSerializers[2], messages);
                seen |= 4;
                continue;
              }
              otherMembers = (List)composite.decodeSerializableElement(desc, 1, childSerializers[1], otherMembers);
              seen |= 2;
              continue;
            }
            // chatId travels wrapped in ChatId and is unwrapped here. A null wrapper leaves
            // chatId null.
            ChatId decodedId = (ChatId)composite.decodeSerializableElement(desc, 0, childSerializers[0], chatId != null ? new ChatId(chatId) : null);
            if (decodedId != null) {
              chatId = decodedId.value;
            } else {
              chatId = null;
            }
            seen |= 1;
            continue;
          }
          reading = false;
        }
      }

      // endStructure must come after every element read. The constructor then checks the mask, so
      // a missing field fails there rather than inside the loop.
      composite.endStructure(desc);
      return new CreateChatResponse(seen, chatId, otherMembers, messages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
      CreateChatResponse response = (CreateChatResponse)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(response, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      KSerializer[] childSerializers = CreateChatResponse.serializers;
      // The id is wrapped in ChatId so that element serializer 0, a ChatIdSerializer, can encode
      // it. Fields are written in descriptor order 0, 1, 2.
      output.encodeSerializableElement(desc, 0, childSerializers[0], new ChatId(response.chatId));
      output.encodeSerializableElement(desc, 1, childSerializers[1], response.otherMembers);
      output.encodeSerializableElement(desc, 2, childSerializers[2], response.messages);
      output.endStructure(desc);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return cl0.a;
    }

    static {
      CreateChatResponseSerializer instance = new CreateChatResponseSerializer();
      INSTANCE = instance;
      // Three elements are declared, and the false flag on each marks it as not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.chat.data.CreateChatResponse", instance, 3);
      serialDescriptor.addElement("chatId", false);
      // The serial name "members" is mapped to the otherMembers field, so the key on the wire
      // differs from the property name.
      serialDescriptor.addElement("members", false);
      serialDescriptor.addElement("messages", false);
      descriptor = serialDescriptor;
    }
  }

  static {
    // The nested serializer reads CreateChatResponse.serializers, and that access runs this block
    // first, so the array is filled before it is used.
    KSerializer[] elementSerializers = new KSerializer[3];
    elementSerializers[0] = new ChatIdSerializer();
    elementSerializers[1] = new ArrayListSerializer<>(UserSummary.UserSummarySerializer.INSTANCE);
    elementSerializers[2] = new ArrayListSerializer<>(ChatMessage2.ChatMessageSerializer.INSTANCE);
    serializers = elementSerializers;
  }
}
