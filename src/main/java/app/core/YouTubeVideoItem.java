/*
 * Models one video entry (an id plus a snippet of publish time, thumbnails, title, optional
 * category and tags) and hand-codes the kotlinx.serialization serializers for each part. Decoding
 * flows top-down: YouTubeVideoItemSerializer reads "id" through YouTubeVideoIdSerializer and
 * "snippet" through SnippetSerializer, which reads Thumbnails, which reads three Thumbnail values,
 * each carried on the wire as an UploadedMedia. Each deserializer builds a bitmask of the elements
 * it saw and passes it to a constructor that takes a leading seen1 int. That constructor rejects a
 * mask lacking required bits and fills defaults for absent optional ones.
 */
package app.core;

import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.EmptyList;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Value object compared field by field. Its one constructor checks the seen1 mask, so an instance
 * built through it has both the id and the snippet bits set.
 */
@Serializable
public final class YouTubeVideoItem {
    /**
     * Callers use this to obtain the serializer; it returns the shared
     * YouTubeVideoItemSerializer.INSTANCE on every call.
     */
    public static final YouTubeVideoItemCompanion Companion = new YouTubeVideoItemCompanion();
    /**
     * Indexed by descriptor element. Slot 0 serializes the id through YouTubeVideoIdSerializer.
     * Slot 1 is null because both the decoder and the encoder name SnippetSerializer.INSTANCE
     * directly and never read this slot.
     */
    public static final KSerializer[] childSerializers = {new YouTubeVideoIdSerializer(), null};
    /**
     * Written and read under the serial name "id" (element 0), not under this field name.
     */
    public final YouTubeVideoId youTubeVideoId;
    public final Snippet snippet;

    /**
     * Bit 1 of seen1 marks the id and bit 2 the snippet; both are required, so the mask is 3.
     * Example: input carrying only "snippet" gives seen1 = 2, and 2 & 3 = 2 ≠ 3, so construction
     * stops before any field is assigned.
     */
    public YouTubeVideoItem(int seen1, YouTubeVideoId videoId, Snippet snippet) {
        if (3 != (seen1 & 3)) {
            qp2.o(seen1, 3, YouTubeVideoItemSerializer.descriptor);
            // Construction never completes on this path: if qp2.o returns, throw null still raises
            // a NullPointerException.
            throw null;
        }
        this.youTubeVideoId = videoId;
        this.snippet = snippet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YouTubeVideoItem)) {
            return false;
        }
        YouTubeVideoItem youTubeVideoItem = (YouTubeVideoItem) other;
        // The id is compared first, and the snippet only if the ids match; both must match for
        // equality.
        if (!qi6.a(youTubeVideoId, youTubeVideoItem.youTubeVideoId)) {
            return false;
        }
        if (!qi6.a(snippet, youTubeVideoItem.snippet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order, id then snippet, with multiplier 31 and wraps on int
        // overflow. Example: an id hash of 2 and a snippet hash of 5 give 2 * 31 + 5 = 67. Any
        // field added to equals needs to enter this sum too.
        return snippet.hashCode() + (youTubeVideoId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "YouTubeVideoItem(youTubeVideoId=" + youTubeVideoId + ", snippet=" + snippet + ")";
    }

    /**
     * The id is polymorphic. SimpleId encodes as a bare string and ComplexId as an object with one
     * "videoId" key. YouTubeVideoIdSerializer, named here and placed in the item's
     * childSerializers, handles the interface as a whole.
     */
    @Serializable(with = YouTubeVideoIdSerializer.class)
    public interface YouTubeVideoId {
        /**
         * Both implementations return their single stored string, so callers can read the id
         * without knowing which wire shape it came from.
         */
        String getVideoId();

        YouTubeVideoIdCompanion Companion = YouTubeVideoIdCompanion.INSTANCE;

        final class YouTubeVideoIdCompanion {
            public static final YouTubeVideoIdCompanion INSTANCE = new YouTubeVideoIdCompanion();

            /**
             * Builds a fresh YouTubeVideoIdSerializer on every call, unlike the nested companions,
             * which hand back a shared INSTANCE.
             */
            public final KSerializer<YouTubeVideoId> serializer() {
                return new YouTubeVideoIdSerializer();
            }
        }

        /**
         * Id form that travels as a plain string value through an inline descriptor, with no
         * surrounding object.
         */
        @Serializable
        final class SimpleId implements YouTubeVideoId {
            public final String videoId;
            public static final SimpleIdCompanion Companion = new SimpleIdCompanion();

            /**
             * Public constructor with no seen1 mask; unlike ComplexId, building it from code needs
             * no bit flags.
             */
            public SimpleId(String videoId) {
                this.videoId = videoId;
            }

            @Override
            public final String getVideoId() {
                return videoId;
            }

            @Override
            public final boolean equals(Object other) {
                // Equal only to another SimpleId with a matching string. A ComplexId holding the
                // same text is not equal, so the two forms stay distinct in sets and maps.
                if (!(other instanceof SimpleId) ? false : qi6.a(videoId, ((SimpleId) other).videoId)) {
                    return true;
                }
                return false;
            }

            @Override
            public final int hashCode() {
                return videoId.hashCode();
            }

            @Override
            public final String toString() {
                // Produces SimpleId(videoId=<value>) through StringFormat2.appendAndClose, which
                // receives the builder, the id and the closing parenthesis.
                return StringFormat2.appendAndClose(new StringBuilder("SimpleId(videoId="), videoId, ")");
            }

            public static final class SimpleIdCompanion {
                public final KSerializer<SimpleId> serializer() {
                    return SimpleIdSerializer.INSTANCE;
                }
            }

            /**
             * Reads and writes a SimpleId as the one string inside it, using the inline hooks of
             * Encoder and Decoder instead of a structure.
             */
            public static final class SimpleIdSerializer implements GeneratedSerializer {
                public static final SimpleIdSerializer INSTANCE = new SimpleIdSerializer();
                public static final InlineClassDescriptor descriptor;

                static {
                    // INSTANCE is declared above this block, so static initialization order
                    // guarantees it is already set when it is passed here.
                    InlineClassDescriptor inlineDescriptor = new InlineClassDescriptor("fm.here.api.features.youtube.data.YouTubeVideoItem.YouTubeVideoId.SimpleId", INSTANCE);
                    inlineDescriptor.addElement("videoId", false);
                    descriptor = inlineDescriptor;
                }

                @Override
                public final Object deserialize(Decoder decoder) {
                    qi6.d(decoder, "decoder");
                    // decodeInline hands back a Decoder for the inner value, and decodeString
                    // reads the whole id from it. No element index and no structure begin or end
                    // is involved.
                    String videoId = decoder.decodeInline(descriptor).decodeString();
                    Companion.getClass();
                    qi6.d(videoId, "videoId");
                    return new SimpleId(videoId);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * Only the videoId string is written. When encoder.encodeInline(descriptor) returns null,
                 * nothing is written for this value.
                 */
                @Override
                public final void serialize(Encoder encoder, Object value) {
                    String videoId = ((SimpleId) value).videoId;
                    qi6.d(encoder, "encoder");
                    qi6.d(videoId, "value");
                    Encoder inlineEncoder = encoder.encodeInline(descriptor);
                    if (inlineEncoder != null) {
                        inlineEncoder.encodeString(videoId);
                    }
                }

                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    // These classes take no type parameters. cl0.a is what each serializer in this
                    // file returns for them.
                    return cl0.a;
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    // The single inline element is a String, matching what deserialize and
                    // serialize read and write.
                    return new KSerializer[]{StringSerializer.INSTANCE};
                }
            }
        }

        /**
         * Id form that travels as an object with one required "videoId" key, read through the
         * normal structure protocol.
         */
        @Serializable
        final class ComplexId implements YouTubeVideoId {
            public final String videoId;
            public static final ComplexIdCompanion Companion = new ComplexIdCompanion();

            /**
             * Only bit 1 exists, and it is required. Example: an empty object decodes with seen1 =
             * 0, 0 & 1 = 0, and control reaches qp2.o instead of assigning videoId.
             */
            public ComplexId(int seen1, String videoId) {
                if (1 == (seen1 & 1)) {
                    this.videoId = videoId;
                    return;
                }
                qp2.o(seen1, 1, ComplexIdSerializer.descriptor);
                throw null;
            }

            @Override
            public final String getVideoId() {
                return videoId;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ComplexId)) {
                    return false;
                }
                ComplexId complexId = (ComplexId) other;
                if (!qi6.a(videoId, complexId.videoId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return videoId.hashCode();
            }

            @Override
            public final String toString() {
                return StringFormat2.appendAndClose(new StringBuilder("ComplexId(videoId="), videoId, ")");
            }

            public static final class ComplexIdCompanion {
                public final KSerializer<ComplexId> serializer() {
                    return ComplexIdSerializer.INSTANCE;
                }
            }

            public static final class ComplexIdSerializer implements GeneratedSerializer {
                public static final ComplexIdSerializer INSTANCE = new ComplexIdSerializer();
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // Descriptor with one non-optional element at index 0. The 1 passed here is
                    // the element count and must match the addElement calls.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.youtube.data.YouTubeVideoItem.YouTubeVideoId.ComplexId", INSTANCE, 1);
                    pluginGeneratedSerialDescriptor.addElement("videoId", false);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                @Override
                public final Object deserialize(Decoder decoder) {
                    String videoId;
                    int i;
                    qi6.d(decoder, "decoder");
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                    CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                    // In sequential mode the format delivers elements in descriptor order without
                    // calls to decodeElementIndex. The value is therefore read straight from index
                    // 0, and the mask is set to 1 without a loop.
                    if (compositeDecoder.decodeSequentially()) {
                        videoId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        i = 1;
                    } else {
                        videoId = null;
                        boolean running = true;
                        int seen = 0;
                        // Otherwise the format reports element indices in any order until -1 marks
                        // the end. Each hit sets bit 1, and a repeated key overwrites the earlier
                        // string.
                        while (running) {
                            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                            if (index == -1) {
                                running = false;
                            } else {
                                if (index != 0) {
                                    // Any index other than 0 aborts decoding with
                                    // UnknownFieldException carrying that index.
                                    throw new UnknownFieldException(index);
                                }
                                videoId = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                                seen |= 1;
                            }
                        }
                        i = seen;
                    }
                    // endStructure runs before the constructor check, so a missing key is detected
                    // only after the whole object has been consumed.
                    compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
                    // videoId is still null when the key never appeared; the constructor's mask
                    // check is what rejects that case.
                    return new ComplexId(i, videoId);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public final void serialize(Encoder encoder, Object value) {
                    ComplexId complexId = (ComplexId) value;
                    qi6.d(encoder, "encoder");
                    qi6.d(complexId, "value");
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                    // Writes the one element unconditionally. There is no default to skip,
                    // matching the non-optional flag in the descriptor.
                    CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                    compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, complexId.videoId);
                    compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
                }

                @Override
                public final KSerializer<?>[] childSerializers() {
                    return new KSerializer[]{StringSerializer.INSTANCE};
                }

                @Override
                public final KSerializer<?>[] typeParametersSerializers() {
                    return cl0.a;
                }
            }
        }
    }

    /**
     * Callers reach the item serializer through YouTubeVideoItem.Companion.serializer().
     */
    public static final class YouTubeVideoItemCompanion {
        public final KSerializer<YouTubeVideoItem> serializer() {
            return YouTubeVideoItemSerializer.INSTANCE;
        }
    }

    /**
     * Metadata block of an item. Equality covers all five fields, and the serializer omits
     * categoryId and tags when they hold their defaults.
     */
    @Serializable
    public static final class Snippet {
        public static final SnippetCompanion Companion = new SnippetCompanion();
        /**
         * Slot 4 holds the list-of-strings serializer that deserialize, serialize and
         * childSerializers use for tags. Slots 0 to 3 are null because those elements use
         * serializers named directly in the code.
         */
        public static final KSerializer[] childSerializers = {null, null, null, null, new ArrayListSerializer<>(StringSerializer.INSTANCE)};
        /**
         * Holds EmptyList.INSTANCE when the tags key was absent; when the key is present it holds
         * whatever list the ArrayListSerializer produced.
         */
        public final List<String> tags;
        public final Thumbnails thumbnails;
        public final String title;
        /**
         * Nullable: null is both the default and a legal encoded value, since element 3 is read
         * and written through the nullable String path.
         */
        public final String categoryId;
        /**
         * Carried as an ISO-8601 string through InstantIso8601Serializer.
         */
        public final Instant publishedAt;

        /**
         * The bits of seen1 follow descriptor index order: 1 publishedAt, 2 thumbnails, 4 title, 8
         * categoryId, 16 tags. The low three bits are required (mask 7). A missing categoryId
         * becomes null and missing tags become EmptyList.INSTANCE. These are the same values serialize leaves
         * out, so a round trip keeps them.
         */
        public Snippet(int seen1, Instant publishedAt, Thumbnails thumbnails, String title, String categoryId, List<String> tags) {
            // Example: a payload with only publishedAt, thumbnails and title yields seen1 = 1 | 2
            // | 4 = 7, which passes. Dropping title gives 3, and 3 & 7 ≠ 7 sends control to qp2.o.
            if (7 != (seen1 & 7)) {
                qp2.o(seen1, 7, SnippetSerializer.descriptor);
                throw null;
            }
            this.publishedAt = publishedAt;
            this.thumbnails = thumbnails;
            this.title = title;
            // Checks the bit, not the argument. A categoryId decoded as an explicit null still has
            // bit 8 set and is kept as null.
            if ((seen1 & 8) == 0) {
                this.categoryId = null;
            } else {
                this.categoryId = categoryId;
            }
            // A tags list that is present, even an empty one, is kept as decoded instead of being
            // replaced.
            if ((seen1 & 16) == 0) {
                this.tags = EmptyList.INSTANCE;
            } else {
                this.tags = tags;
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Snippet)) {
                return false;
            }
            Snippet snippet = (Snippet) other;
            if (!qi6.a(publishedAt, snippet.publishedAt)) {
                return false;
            }
            if (!qi6.a(thumbnails, snippet.thumbnails)) {
                return false;
            }
            if (!qi6.a(title, snippet.title)) {
                return false;
            }
            if (!qi6.a(categoryId, snippet.categoryId)) {
                return false;
            }
            if (!qi6.a(tags, snippet.tags)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Accumulates publishedAt, thumbnails, title, categoryId and tags in that order with
            // multiplier 31. HashUtil.combine folds in title, and a null categoryId contributes 0,
            // so the optional field cannot throw here.
            int i = ((publishedAt.hashCode() * 31) + thumbnails.hashCode()) * 31;
            int that = HashUtil.combine(title, i, 31);
            String str = categoryId;
            // tags is added last with no null check; the constructor sets it to EmptyList.INSTANCE
            // when the key is absent.
            return tags.hashCode() + ((that + (str == null ? 0 : str.hashCode())) * 31);
        }

        @Override
        public final String toString() {
            return "Snippet(publishedAt=" + publishedAt + ", thumbnails=" + thumbnails + ", title=" + title + ", categoryId=" + categoryId + ", tags=" + tags + ")";
        }

        public static final class SnippetCompanion {
            public final KSerializer<Snippet> serializer() {
                return SnippetSerializer.INSTANCE;
            }
        }

        /**
         * Drives the five-element Snippet structure in descriptor order: 0 publishedAt, 1
         * thumbnails, 2 title, 3 categoryId, 4 tags. The constructor's bit positions are tied to
         * these indices.
         */
        public static final class SnippetSerializer implements GeneratedSerializer {
            public static final SnippetSerializer INSTANCE = new SnippetSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The element count 5 must equal the number of addElement calls below. Reordering
                // them would shift both the indices used in deserialize and serialize and the
                // seen1 bits.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.youtube.data.YouTubeVideoItem.Snippet", INSTANCE, 5);
                pluginGeneratedSerialDescriptor.addElement("publishedAt", false);
                pluginGeneratedSerialDescriptor.addElement("thumbnails", false);
                pluginGeneratedSerialDescriptor.addElement("title", false);
                // true marks the element optional, so a format may leave categoryId out and
                // decoding still succeeds with the constructor's default.
                pluginGeneratedSerialDescriptor.addElement("categoryId", true);
                pluginGeneratedSerialDescriptor.addElement("tags", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                List tags;
                Instant publishedAt = null;
                Thumbnails thumbnails;
                String title;
                String categoryId;
                int i;
                qi6.d(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                // Loaded once so that both decoding paths share the tags serializer in slot 4.
                KSerializer<Object>[] serializers = Snippet.childSerializers;
                if (compositeDecoder.decodeSequentially()) {
                    // Sequential mode reads all five elements in order. It passes null as the
                    // previous value because nothing has been decoded yet.
                    publishedAt = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, InstantIso8601Serializer.INSTANCE, null);
                    thumbnails = (Thumbnails) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Thumbnails.ThumbnailsSerializer.INSTANCE, null);
                    title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    categoryId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, null);
                    tags = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, serializers[4], null);
                    // 31 = 1 | 2 | 4 | 8 | 16, every bit set, so the constructor keeps the decoded
                    // categoryId and tags rather than defaults.
                    i = 31;
                } else {
                    // Starts from null fields and an empty mask. Each element found below sets its
                    // own bit, and the constructor handles any bit left unset.
                    thumbnails = null;
                    title = null;
                    categoryId = null;
                    tags = null;
                    i = 0;
                    boolean running = true;
                    while (running) {
                        int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                        if (index != -1) {
                            if (index == 0) {
                                // Each object element passes the value decoded so far as the
                                // previous value, so a repeated key is decoded with the earlier
                                // result available instead of from null.
                                publishedAt = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, InstantIso8601Serializer.INSTANCE, publishedAt);
                                i |= 1;
                            } else if (index == 1) {
                                thumbnails = (Thumbnails) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Thumbnails.ThumbnailsSerializer.INSTANCE, thumbnails);
                                i |= 2;
                            } else if (index == 2) {
                                // title is a plain string, and a repeated key simply overwrites
                                // it.
                                title = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                                i |= 4;
                            } else if (index == 3) {
                                categoryId = (String) compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, categoryId);
                                // Bit 8 is set even when the decoded value is null. An explicit
                                // null and an absent key both end as a null field; they differ
                                // only in the mask.
                                i |= 8;
                            } else {
                                if (index != 4) {
                                    // Indices outside 0 to 4 abort with UnknownFieldException. -1
                                    // never reaches here because the outer check ends the loop.
                                    throw new UnknownFieldException(index);
                                }
                                tags = (List) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 4, serializers[4], tags);
                                i |= 16;
                            }
                        } else {
                            running = false;
                        }
                    }
                }
                // The structure is closed before validation, so the constructor's required-field
                // check sees the full set of keys.
                compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
                // Example: keys publishedAt, thumbnails, title and tags give i = 1 | 2 | 4 | 16 =
                // 23. The constructor accepts it (23 & 7 = 7), leaves categoryId null and keeps
                // the tags.
                return new Snippet(i, publishedAt, thumbnails, title, categoryId, tags);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Snippet snippet = (Snippet) value;
                qi6.d(encoder, "encoder");
                qi6.d(snippet, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                SnippetCompanion companion = Snippet.Companion;
                // The three required elements are written unconditionally, in index order.
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, InstantIso8601Serializer.INSTANCE, snippet.publishedAt);
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Thumbnails.ThumbnailsSerializer.INSTANCE, snippet.thumbnails);
                compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 2, snippet.title);
                // categoryId is written when the format asks for defaults or when it is non-null.
                // Otherwise the key is dropped, and a later decode restores null because bit 8 is
                // missing.
                if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || snippet.categoryId != null) {
                    compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, snippet.categoryId);
                }
                // The same rule applies to tags: they are skipped when equal to EmptyList.INSTANCE, the value
                // the constructor fills in when bit 16 is missing.
                if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || !qi6.a(snippet.tags, EmptyList.INSTANCE)) {
                    compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 4, Snippet.childSerializers[4], snippet.tags);
                }
                compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return cl0.a;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer<Object>[] serializers = Snippet.childSerializers;
                // The order must match the descriptor. categoryId is declared nullable here, and
                // tags reuse slot 4 of Snippet.childSerializers.
                return new KSerializer[]{InstantIso8601Serializer.INSTANCE, Thumbnails.ThumbnailsSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[4]};
            }
        }
    }

    /**
     * Three required thumbnail sizes, stored under the keys "default", "high" and "medium"; none
     * of them is optional.
     */
    @Serializable
    public static final class Thumbnails {
        public static final ThumbnailsCompanion Companion = new ThumbnailsCompanion();
        public final Thumbnail high;
        public final Thumbnail medium;
        public final Thumbnail defaultThumbnail;

        /**
         * Parameter order follows the descriptor indices (default, high, medium), not the field
         * declaration order. All three bits form the required mask 7.
         */
        public Thumbnails(int seen1, Thumbnail defaultThumbnail, Thumbnail high, Thumbnail medium) {
            if (7 != (seen1 & 7)) {
                qp2.o(seen1, 7, ThumbnailsSerializer.descriptor);
                throw null;
            }
            this.defaultThumbnail = defaultThumbnail;
            this.high = high;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Thumbnails)) {
                return false;
            }
            Thumbnails thumbnails = (Thumbnails) other;
            if (!qi6.a(defaultThumbnail, thumbnails.defaultThumbnail)) {
                return false;
            }
            if (!qi6.a(high, thumbnails.high)) {
                return false;
            }
            if (!qi6.a(medium, thumbnails.medium)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes only each Thumbnail's url, consistent with Thumbnail.equals, which compares
            // url alone. The order is default first, then high folded in by HashUtil.combine, with
            // medium's url added last.
            return medium.url.hashCode() + HashUtil.combine(high.url, defaultThumbnail.url.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            // Prints defaultThumbnail under the label default, matching its serial name.
            return "Thumbnails(default=" + defaultThumbnail + ", high=" + high + ", medium=" + medium + ")";
        }

        public static final class ThumbnailsCompanion {
            public final KSerializer<Thumbnails> serializer() {
                return ThumbnailsSerializer.INSTANCE;
            }
        }

        public static final class ThumbnailsSerializer implements GeneratedSerializer {
            public static final ThumbnailsSerializer INSTANCE = new ThumbnailsSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // The serial name of index 0 is "default", and the field defaultThumbnail maps to
                // it in both directions.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.youtube.data.YouTubeVideoItem.Thumbnails", INSTANCE, 3);
                pluginGeneratedSerialDescriptor.addElement("default", false);
                pluginGeneratedSerialDescriptor.addElement("high", false);
                pluginGeneratedSerialDescriptor.addElement("medium", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Thumbnail medium;
                Thumbnail high;
                Thumbnail defaultThumbnail;
                int i;
                qi6.d(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                // In sequential mode one ThumbnailSerializer reference serves all three reads, and
                // the mask is set to 7 directly.
                if (compositeDecoder.decodeSequentially()) {
                    Thumbnail.ThumbnailSerializer thumbnailSerializer = Thumbnail.ThumbnailSerializer.INSTANCE;
                    defaultThumbnail = (Thumbnail) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, thumbnailSerializer, null);
                    high = (Thumbnail) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, thumbnailSerializer, null);
                    medium = (Thumbnail) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, thumbnailSerializer, null);
                    i = 7;
                } else {
                    int seen = 0;
                    defaultThumbnail = null;
                    high = null;
                    medium = null;
                    boolean running = true;
                    while (running) {
                        int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                        if (index != -1) {
                            if (index == 0) {
                                // Each size is decoded through the same ThumbnailSerializer with
                                // its previous value, setting bits 1, 2 and 4 respectively.
                                defaultThumbnail = (Thumbnail) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Thumbnail.ThumbnailSerializer.INSTANCE, defaultThumbnail);
                                seen |= 1;
                            } else if (index == 1) {
                                high = (Thumbnail) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Thumbnail.ThumbnailSerializer.INSTANCE, high);
                                seen |= 2;
                            } else {
                                if (index != 2) {
                                    throw new UnknownFieldException(index);
                                }
                                medium = (Thumbnail) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, Thumbnail.ThumbnailSerializer.INSTANCE, medium);
                                seen |= 4;
                            }
                        } else {
                            running = false;
                        }
                    }
                    // Example: a payload with only default and high gives seen = 3, which the
                    // constructor rejects because 3 & 7 ≠ 7.
                    i = seen;
                }
                compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
                return new Thumbnails(i, defaultThumbnail, high, medium);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Thumbnails thumbnails = (Thumbnails) value;
                qi6.d(encoder, "encoder");
                qi6.d(thumbnails, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                ThumbnailsCompanion thumbnailsCompanion = Thumbnails.Companion;
                Thumbnail.ThumbnailSerializer thumbnailSerializer = Thumbnail.ThumbnailSerializer.INSTANCE;
                // Written in index order 0, 1, 2, the same order the sequential decode path reads.
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, thumbnailSerializer, thumbnails.defaultThumbnail);
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, thumbnailSerializer, thumbnails.high);
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, thumbnailSerializer, thumbnails.medium);
                compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return cl0.a;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                Thumbnail.ThumbnailSerializer thumbnailSerializer = Thumbnail.ThumbnailSerializer.INSTANCE;
                return new KSerializer[]{thumbnailSerializer, thumbnailSerializer, thumbnailSerializer};
            }
        }
    }

    /**
     * One thumbnail reduced to its url string. On the wire the url is wrapped in an UploadedMedia
     * handled by UploadedMediaSerializer.
     */
    @Serializable
    public static final class Thumbnail {
        public static final ThumbnailCompanion Companion = new ThumbnailCompanion();
        /**
         * Slot 0 is a fresh UploadedMediaSerializer. deserialize, serialize and childSerializers
         * all use this slot for the url element, so the url is never encoded as a plain string
         * element.
         */
        public static final KSerializer[] childSerializers = {new UploadedMediaSerializer()};
        public final String url;

        /**
         * Only bit 1 exists, and it is required, so a Thumbnail is never constructed without the
         * url element.
         */
        public Thumbnail(int seen1, String url) {
            if (1 == (seen1 & 1)) {
                this.url = url;
                return;
            }
            qp2.o(seen1, 1, ThumbnailSerializer.descriptor);
            throw null;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Thumbnail)) {
                return false;
            }
            if (!qi6.a(url, ((Thumbnail) other).url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses url alone, matching equals.
            return url.hashCode();
        }

        @Override
        public final String toString() {
            // The url passes through UploadedMedia.describe before it is placed in the
            // Thumbnail(url=...) text.
            return StringSizeUtils.concat3("Thumbnail(url=", UploadedMedia.describe(url), ")");
        }

        public static final class ThumbnailCompanion {
            public final KSerializer<Thumbnail> serializer() {
                return ThumbnailSerializer.INSTANCE;
            }
        }

        /**
         * Converts between the url field and an UploadedMedia element, unwrapping on read and
         * wrapping on write.
         */
        public static final class ThumbnailSerializer implements GeneratedSerializer {
            public static final ThumbnailSerializer INSTANCE = new ThumbnailSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.youtube.data.YouTubeVideoItem.Thumbnail", INSTANCE, 1);
                pluginGeneratedSerialDescriptor.addElement("url", false);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                String url;
                int i;
                qi6.d(decoder, "decoder");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
                KSerializer<Object>[] serializers = Thumbnail.childSerializers;
                if (compositeDecoder.decodeSequentially()) {
                    // The decoded UploadedMedia is unwrapped to its url. A null result yields a
                    // null url while the mask still records the element as present.
                    UploadedMedia uploadedMedia = (UploadedMedia) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], null);
                    url = uploadedMedia != null ? uploadedMedia.url : null;
                    i = 1;
                } else {
                    url = null;
                    boolean running = true;
                    int seen = 0;
                    while (running) {
                        int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                        if (index == -1) {
                            running = false;
                        } else {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            // When a url was already decoded, it is rewrapped as an UploadedMedia
                            // so the serializer receives it as the previous value.
                            UploadedMedia uploadedMedia2 = (UploadedMedia) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], url != null ? new UploadedMedia(url) : null);
                            url = uploadedMedia2 != null ? uploadedMedia2.url : null;
                            seen |= 1;
                        }
                    }
                    i = seen;
                }
                compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
                return new Thumbnail(i, url);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
                Thumbnail thumbnail = (Thumbnail) value;
                qi6.d(encoder, "encoder");
                qi6.d(thumbnail, "value");
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
                CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
                // A new UploadedMedia is built from the url on every write, mirroring the unwrap
                // in deserialize.
                compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, Thumbnail.childSerializers[0], new UploadedMedia(thumbnail.url));
                compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return cl0.a;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Exposes the same UploadedMediaSerializer slot that deserialize and serialize
                // use, so introspection sees the wrapped element type.
                return new KSerializer[]{Thumbnail.childSerializers[0]};
            }
        }
    }

    /**
     * Top-level serializer. Element 0 "id" goes through the polymorphic id serializer from
     * YouTubeVideoItem.childSerializers, and element 1 "snippet" goes through SnippetSerializer.
     */
    public static final class YouTubeVideoItemSerializer implements GeneratedSerializer {
        public static final YouTubeVideoItemSerializer INSTANCE = new YouTubeVideoItemSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Two required elements. The count 2 and this index order define bits 1 and 2, which
            // the item constructor checks.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.youtube.data.YouTubeVideoItem", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("snippet", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            YouTubeVideoId videoId = null;
            Snippet snippet;
            int seen;
            qi6.d(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] serializers = YouTubeVideoItem.childSerializers;
            // Sequential mode reads id then snippet and marks both present with mask 3.
            if (compositeDecoder.decodeSequentially()) {
                videoId = (YouTubeVideoId) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], null);
                snippet = (Snippet) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Snippet.SnippetSerializer.INSTANCE, null);
                seen = 3;
            } else {
                snippet = null;
                boolean running = true;
                seen = 0;
                while (running) {
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // Passing the current videoId gives the id serializer any value
                            // already decoded when the key repeats.
                            videoId = (YouTubeVideoId) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, serializers[0], videoId);
                            seen |= 1;
                        } else {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            snippet = (Snippet) compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Snippet.SnippetSerializer.INSTANCE, snippet);
                            seen |= 2;
                        }
                    } else {
                        running = false;
                    }
                }
            }
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The mask, not nullness, decides validity: an item lacking either key fails in the
            // constructor after the structure is closed.
            return new YouTubeVideoItem(seen, videoId, snippet);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            YouTubeVideoItem youTubeVideoItem = (YouTubeVideoItem) value;
            qi6.d(encoder, "encoder");
            qi6.d(youTubeVideoItem, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // The id is written with the serializer in slot 0, so YouTubeVideoIdSerializer handles
            // whichever YouTubeVideoId implementation is held.
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, YouTubeVideoItem.childSerializers[0], youTubeVideoItem.youTubeVideoId);
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Snippet.SnippetSerializer.INSTANCE, youTubeVideoItem.snippet);
            compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reuses the slot 0 instance that deserialize and serialize use, rather than creating
            // another id serializer.
            return new KSerializer[]{YouTubeVideoItem.childSerializers[0], Snippet.SnippetSerializer.INSTANCE};
        }
    }
}
