/*
 * Holds the optional, editable parts of a chat message and converts them to and from a
 * kotlinx.serialization format. GeneratedSerializer describes ten optional elements. On decode it
 * records in a bit mask which elements arrived and passes the values to the mask constructor,
 * which keeps only those elements, so any absent element becomes null. On encode it writes only
 * the non-null fields, unless the encoder asks for defaults. The three strings imageUrl,
 * storagePath and url are stored as plain strings but travel wrapped in UploadedMedia, which is
 * built on write and unwrapped through its url field on read.
 */
package app.core;

import androidx.compose.ui.unit.TextUnit;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import java.util.List;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class ChatMessageUpdatableData {
  /**
   * Companion singleton through which callers get the generated serializer.
   */
  public static final Companion Companion = new Companion();

  /**
   * Indexed by descriptor element. Indices 1, 4 and 6 are null because those elements use the
   * string serializer or JsonElement's generated serializer directly.
   */
  public static final KSerializer[] serializers = new KSerializer[] {
      new ArrayListSerializer<>(ChatReaction.GeneratedSerializer.INSTANCE), null, new TimestampValueSerializer(),
      new FontSizeSerializer(), null, new TimestampValueSerializer(), null, new UploadedMediaSerializer(),
      new UploadedMediaSerializer(), new UploadedMediaSerializer()};

  /**
   * Any of the ten fields can be null. Null means the element was absent from the decoded input,
   * and on encode such a field is skipped unless defaults are requested.
   */
  public final List<ChatReaction> reactions;
  public final String message;
  /**
   * The color fields are read and written by TimestampValueSerializer, and only their argb value
   * enters hashCode.
   */
  public final TimestampValue fontColor;
  public final TextUnit fontSize;
  public final String fontFamily;
  public final TimestampValue messageColor;
  public final JsonElement linkSummary;
  /**
   * These three strings are encoded as UploadedMedia objects rather than as plain strings; see
   * serialize and deserialize.
   */
  public final String imageUrl;
  public final String storagePath;
  public final String url;

  /**
   * Builds an instance with every field null; the int argument is never read.
   */
  public ChatMessageUpdatableData(int i) {
    this.reactions = null;
    this.message = null;
    this.fontColor = null;
    this.fontSize = null;
    this.fontFamily = null;
    this.messageColor = null;
    this.linkSummary = null;
    this.imageUrl = null;
    this.storagePath = null;
    this.url = null;
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof ChatMessageUpdatableData))
      return false;
    ChatMessageUpdatableData other = (ChatMessageUpdatableData) paramObject;
    if (!qi6.a(this.reactions, other.reactions))
      return false;
    if (!qi6.a(this.message, other.message))
      return false;
    if (!qi6.a(this.fontColor, other.fontColor))
      return false;
    if (!qi6.a(this.fontSize, other.fontSize))
      return false;
    if (!qi6.a(this.fontFamily, other.fontFamily))
      return false;
    if (!qi6.a(this.messageColor, other.messageColor))
      return false;
    if (!qi6.a(this.linkSummary, other.linkSummary))
      return false;
    // For the three URL strings, two nulls match and a null never matches a non-null value; only
    // two non-null values go on to qi6.a.
    String str5 = this.imageUrl;
    String otherImageUrl = other.imageUrl;
    if (str5 == null ? otherImageUrl != null : otherImageUrl == null || !qi6.a(str5, otherImageUrl))
      return false;
    String str4 = this.storagePath;
    String otherStoragePath = other.storagePath;
    if (str4 == null ? otherStoragePath != null : otherStoragePath == null || !qi6.a(str4, otherStoragePath))
      return false;
    String str1 = this.url;
    String otherUrl = other.url;
    if (str1 == null ? otherUrl != null : otherUrl == null || !qi6.a(str1, otherUrl))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    List<ChatReaction> list = this.reactions;
    int result = (list == null ? 0 : list.hashCode()) * 31;
    String str2 = this.message;
    result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
    TimestampValue color = this.fontColor;
    result = (result + (color == null ? 0 : color.argb)) * 31;
    TextUnit size = this.fontSize;
    result = (result + (size == null ? 0 : size.hashCode())) * 31;
    String str1 = this.fontFamily;
    result = (result + (str1 == null ? 0 : str1.hashCode())) * 31;
    TimestampValue messageColor = this.messageColor;
    result = (result + (messageColor == null ? 0 : messageColor.argb)) * 31;
    JsonElement summary = this.linkSummary;
    result = (result + (summary == null ? 0 : summary.hashCode())) * 31;
    String str3 = this.imageUrl;
    result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
    str3 = this.storagePath;
    result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
    String str4 = this.url;
    return result + (str4 == null ? 0 : str4.hashCode());
  }

  @Override
  public final String toString() {
    String str1 = this.imageUrl;
    String imageUrlText = str1 == null ? "null" : UploadedMedia.describe(str1);
    String str4 = this.storagePath;
    String storagePathText = str4 == null ? "null" : UploadedMedia.describe(str4);
    String str5 = this.url;
    String urlText = str5 != null ? UploadedMedia.describe(str5) : "null";
    return new StringBuilder("ChatMessageUpdatableData(reactions=").append(this.reactions)
        .append(", message=").append(this.message).append(", fontColor=").append(this.fontColor)
        .append(", fontSize=").append(this.fontSize).append(", fontFamily=").append(this.fontFamily)
        .append(", messageColor=").append(this.messageColor).append(", linkSummary=").append(this.linkSummary)
        .append(", imageUrl=").append(imageUrlText).append(", storagePath=").append(storagePathText).append(", url=").append(urlText).append(")").toString();
  }

  // Each bit of mask marks a field that was present in the decoded input.
  public ChatMessageUpdatableData(int mask, List reactions, String message, TimestampValue fontColor, TextUnit fontSize,
      String fontFamily, TimestampValue messageColor, JsonElement linkSummary, String imageUrl, String storagePath,
      String url) {
    // Example: a mask of 0x81 keeps reactions and imageUrl and forces the other eight fields to
    // null, whatever values were passed for them.
    this.reactions = (mask & 0x1) == 0 ? null : reactions;
    this.message = (mask & 0x2) == 0 ? null : message;
    this.fontColor = (mask & 0x4) == 0 ? null : fontColor;
    this.fontSize = (mask & 0x8) == 0 ? null : fontSize;
    this.fontFamily = (mask & 0x10) == 0 ? null : fontFamily;
    this.messageColor = (mask & 0x20) == 0 ? null : messageColor;
    this.linkSummary = (mask & 0x40) == 0 ? null : linkSummary;
    this.imageUrl = (mask & 0x80) == 0 ? null : imageUrl;
    this.storagePath = (mask & 0x100) == 0 ? null : storagePath;
    this.url = (mask & 0x200) == 0 ? null : url;
  }

  public ChatMessageUpdatableData() {
    throw null;
  }

  /**
   * kotlinx.serialization serializer for this class. INSTANCE is shared, and descriptor is built
   * once in the static block.
   */
  public static final class GeneratedSerializer implements b75 {
    public static final GeneratedSerializer INSTANCE = new GeneratedSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
      // Adds ten elements, each marked optional by the second argument true, so a decoder accepts
      // input that omits any of them. The order of the addElement calls fixes the element indices
      // used in every method below and in the serializers array.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
          "fm.here.api.features.chat.data.ChatMessageUpdatableData", INSTANCE, 10);
      serialDescriptor.addElement("reactions", true);
      serialDescriptor.addElement("message", true);
      serialDescriptor.addElement("fontColor", true);
      serialDescriptor.addElement("fontSize", true);
      serialDescriptor.addElement("fontFamily", true);
      serialDescriptor.addElement("messageColor", true);
      serialDescriptor.addElement("linkSummary", true);
      serialDescriptor.addElement("imageUrl", true);
      serialDescriptor.addElement("storagePath", true);
      serialDescriptor.addElement("url", true);
      descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      KSerializer[] arrayOfKSerializer = ChatMessageUpdatableData.serializers;
      KSerializer[] arrayOfKSerializer1 = new KSerializer[10];
      // Slot i must match descriptor element i. Where the serializers array holds null, the slot
      // takes rqc.a or JsonElement's generated serializer instead.
      arrayOfKSerializer1[0] = cu0.c(arrayOfKSerializer[0]);
      StringSerializer stringSerializer = rqc.a;
      arrayOfKSerializer1[1] = cu0.c(stringSerializer);
      arrayOfKSerializer1[2] = cu0.c(arrayOfKSerializer[2]);
      arrayOfKSerializer1[3] = cu0.c(arrayOfKSerializer[3]);
      arrayOfKSerializer1[4] = cu0.c(stringSerializer);
      arrayOfKSerializer1[5] = cu0.c(arrayOfKSerializer[5]);
      arrayOfKSerializer1[6] = cu0.c(JsonElementSerializer.INSTANCE);
      arrayOfKSerializer1[7] = cu0.c(arrayOfKSerializer[7]);
      arrayOfKSerializer1[8] = cu0.c(arrayOfKSerializer[8]);
      arrayOfKSerializer1[9] = cu0.c(arrayOfKSerializer[9]);
      return arrayOfKSerializer1;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      qi6.d(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      KSerializer[] arrayOfKSerializer = ChatMessageUpdatableData.serializers;
      int mask;
      List reactions;
      String message;
      TimestampValue fontColor;
      TextUnit fontSize;
      String fontFamily;
      TimestampValue messageColor;
      JsonElement linkSummary;
      String imageUrl;
      String storagePath;
      String url;
      if (input.decodeSequentially()) {
        reactions = (List) input.decodeNullableSerializableElement(serialDescriptor, 0, arrayOfKSerializer[0], null);
        StringSerializer stringSerializer = rqc.a;
        message = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
        fontColor = (TimestampValue) input.decodeNullableSerializableElement(serialDescriptor, 2, arrayOfKSerializer[2], null);
        fontSize = (TextUnit) input.decodeNullableSerializableElement(serialDescriptor, 3, arrayOfKSerializer[3], null);
        fontFamily = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
        messageColor = (TimestampValue) input.decodeNullableSerializableElement(serialDescriptor, 5, arrayOfKSerializer[5], null);
        linkSummary = (JsonElement) input.decodeNullableSerializableElement(serialDescriptor, 6, JsonElementSerializer.INSTANCE, null);
        UploadedMedia media = (UploadedMedia) input.decodeNullableSerializableElement(serialDescriptor, 7, arrayOfKSerializer[7], null);
        imageUrl = media != null ? media.url : null;
        media = (UploadedMedia) input.decodeNullableSerializableElement(serialDescriptor, 8, arrayOfKSerializer[8], null);
        storagePath = media != null ? media.url : null;
        media = (UploadedMedia) input.decodeNullableSerializableElement(serialDescriptor, 9, arrayOfKSerializer[9], null);
        url = media != null ? media.url : null;
        // 1023 is 0x3FF, the ten low bits, so the mask constructor keeps every decoded value,
        // nulls included.
        mask = 1023;
      } else {
        boolean reading = true;
        mask = 0;
        reactions = null;
        message = null;
        fontColor = null;
        fontSize = null;
        fontFamily = null;
        messageColor = null;
        linkSummary = null;
        imageUrl = null;
        storagePath = null;
        url = null;
        while (reading) {
          int index = input.decodeElementIndex(serialDescriptor);
          switch (index) {
            case -1:
              reading = false;
              continue;
            case 0:
              // The value held so far is passed as the previous value, so if an index repeats, the
              // serializer receives what was decoded before.
              reactions = (List) input.decodeNullableSerializableElement(serialDescriptor, 0, arrayOfKSerializer[0], reactions);
              mask |= 0x1;
              continue;
            case 1:
              message = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, rqc.a, message);
              mask |= 0x2;
              continue;
            case 2:
              fontColor = (TimestampValue) input.decodeNullableSerializableElement(serialDescriptor, 2, arrayOfKSerializer[2], fontColor);
              mask |= 0x4;
              continue;
            case 3:
              fontSize = (TextUnit) input.decodeNullableSerializableElement(serialDescriptor, 3, arrayOfKSerializer[3], fontSize);
              mask |= 0x8;
              continue;
            case 4:
              fontFamily = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, rqc.a, fontFamily);
              mask |= 0x10;
              continue;
            case 5:
              messageColor = (TimestampValue) input.decodeNullableSerializableElement(serialDescriptor, 5, arrayOfKSerializer[5], messageColor);
              mask |= 0x20;
              continue;
            case 6:
              linkSummary = (JsonElement) input.decodeNullableSerializableElement(serialDescriptor, 6, JsonElementSerializer.INSTANCE, linkSummary);
              mask |= 0x40;
              continue;
            case 7: {
              // The string held so far is wrapped again as UploadedMedia to serve as the previous
              // value, and the result is unwrapped to its url; a null element leaves the field
              // null.
              UploadedMedia media = (UploadedMedia) input.decodeNullableSerializableElement(serialDescriptor, 7, arrayOfKSerializer[7],
                  imageUrl != null ? new UploadedMedia(imageUrl) : null);
              imageUrl = media != null ? media.url : null;
              mask |= 0x80;
              continue;
            }
            case 8: {
              UploadedMedia media = (UploadedMedia) input.decodeNullableSerializableElement(serialDescriptor, 8, arrayOfKSerializer[8],
                  storagePath != null ? new UploadedMedia(storagePath) : null);
              storagePath = media != null ? media.url : null;
              mask |= 0x100;
              continue;
            }
            case 9: {
              UploadedMedia media = (UploadedMedia) input.decodeNullableSerializableElement(serialDescriptor, 9, arrayOfKSerializer[9],
                  url != null ? new UploadedMedia(url) : null);
              url = media != null ? media.url : null;
              mask |= 0x200;
              continue;
            }
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      input.endStructure(serialDescriptor);
      return new ChatMessageUpdatableData(mask, reactions, message, fontColor, fontSize, fontFamily, messageColor,
          linkSummary, imageUrl, storagePath, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
      ChatMessageUpdatableData value = (ChatMessageUpdatableData) o;
      qi6.d(encoder, "encoder");
      qi6.d(value, "value");
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      KSerializer[] arrayOfKSerializer = ChatMessageUpdatableData.serializers;
      if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.reactions != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 0, arrayOfKSerializer[0], value.reactions);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.message != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 1, rqc.a, value.message);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.fontColor != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 2, arrayOfKSerializer[2], value.fontColor);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.fontSize != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 3, arrayOfKSerializer[3], value.fontSize);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.fontFamily != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 4, rqc.a, value.fontFamily);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.messageColor != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 5, arrayOfKSerializer[5], value.messageColor);
      }
      if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.linkSummary != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 6, JsonElementSerializer.INSTANCE, value.linkSummary);
      }
      String str5 = value.imageUrl;
      if (output.shouldEncodeElementDefault(serialDescriptor, 7) || str5 != null) {
        // The string is wrapped in a new UploadedMedia just for writing; a null field is written
        // as null only when defaults are requested.
        output.encodeNullableSerializableElement(serialDescriptor, 7, arrayOfKSerializer[7], str5 != null ? new UploadedMedia(str5) : null);
      }
      String str = value.storagePath;
      if (output.shouldEncodeElementDefault(serialDescriptor, 8) || str != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 8, arrayOfKSerializer[8], str != null ? new UploadedMedia(str) : null);
      }
      String str2 = value.url;
      if (output.shouldEncodeElementDefault(serialDescriptor, 9) || str2 != null) {
        output.encodeNullableSerializableElement(serialDescriptor, 9, arrayOfKSerializer[9], str2 != null ? new UploadedMedia(str2) : null);
      }
      output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return cl0.a;
    }
  }

  public static final class Companion {
    /**
     * Returns the shared GeneratedSerializer.INSTANCE.
     */
    public final KSerializer<ChatMessageUpdatableData> serializer() {
      return ChatMessageUpdatableData.GeneratedSerializer.INSTANCE;
    }
  }
}
