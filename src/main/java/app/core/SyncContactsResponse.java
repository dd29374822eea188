/*
 * Models a contact-sync reply together with its kotlinx.serialization serializers.
 * SyncContactsResponse holds optional added and deleted counts plus a ContactsFound, and
 * ContactsFound holds email and phone-number lists of ContactFound entries. Each class has a
 * companion that returns a singleton serializer, and each serializer has a static descriptor that
 * fixes element order. deserialize collects values and a bit mask of the elements it read, and a
 * mask constructor keeps a value only when its bit is set. ContactFound requires hash and userId,
 * and stores its userId and thumbnails as plain strings although they travel wrapped in UserId and
 * UploadedMedia.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Top-level reply with three optional, nullable fields. The mask constructor requires none of
 * them, so an input that lacks all three still decodes, to an object whose fields are all null.
 */
@Serializable
public final class SyncContactsResponse {
    /**
     * Returns SyncContactsResponseSerializer.instance, the same object on every call.
     */
    public static final SyncContactsResponseCompanion Companion = new SyncContactsResponseCompanion();
    /**
     * These are null when the input omits them and when the no-arg constructor is used. Because
     * null is also the default, the serializer skips a null field.
     */
    public final Integer contactsAdded;
    public final Integer contactsDeleted;
    public final ContactsFound contactsFound;

    /**
     * One matched contact. hash and userId must be present when decoding, and the other six
     * strings stay null unless the input supplies them.
     */
    @Serializable
    public static final class ContactFound {
        /**
         * Indexed by element position, but only slots 2 and 3 are filled, each with an
         * UploadedMedia serializer. The remaining slots stay null and nothing in this file reads
         * them, because the other positions use StringSerializer or UserIdSerializer directly.
         */
        public static final KSerializer[] childSerializerArray;
        public static final ContactFoundCompanion Companion = new ContactFoundCompanion();
        public final String hash;
        public final String userId;
        public final String avatarThumbnail;
        public final String backgroundPhotoThumbnail;
        public final String username;
        public final String displayName;
        public final String bio;
        public final String pronouns;

        /**
         * Returns the single ContactFoundSerializer.instance.
         */
        public static final class ContactFoundCompanion {
            public final KSerializer<ContactFound> serializer() {
                return SyncContactsResponse.ContactFound.ContactFoundSerializer.instance;
            }
        }

        /**
         * Converts between ContactFound and its wire form. Element indices come from the order of
         * the addElement calls below, and deserialize maps index n to mask bit 1 << n.
         */
        public static final class ContactFoundSerializer implements GeneratedSerializer {
            public static final ContactFoundSerializer instance;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ContactFoundSerializer serializer = new ContactFoundSerializer();
                instance = serializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.contacts.data.SyncContactsResponse.ContactFound", serializer, 8);
                pluginGeneratedSerialDescriptor.addElement("hash", false);
                pluginGeneratedSerialDescriptor.addElement("userId", false);
                pluginGeneratedSerialDescriptor.addElement("avatarThumbnail", true);
                pluginGeneratedSerialDescriptor.addElement("backgroundPhotoThumbnail", true);
                pluginGeneratedSerialDescriptor.addElement("username", true);
                pluginGeneratedSerialDescriptor.addElement("displayName", true);
                pluginGeneratedSerialDescriptor.addElement("bio", true);
                pluginGeneratedSerialDescriptor.addElement("pronouns", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            /**
             * Returns one serializer per element index, in descriptor order. Positions 2 to 7 are
             * wrapped with getNullable so they accept null, while hash and userId are not wrapped.
             */
            @Override
            public final KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                KSerializer[] kSerializerArr = ContactFound.childSerializerArray;
                return new KSerializer[]{stringSerializer, UserIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializerArr[2]), BuiltinSerializersKt.getNullable(kSerializerArr[3]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            }

            /**
             * Reads the eight elements through a CompositeDecoder, either sequentially or by
             * index. It records each index it reads as a bit in i, then closes the structure and
             * hands values and mask to the mask constructor, which enforces the required fields.
             */
            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeDecoder c2 = decoder.beginStructure(descriptor2);
                KSerializer[] kSerializerArr = ContactFound.childSerializerArray;
                String avatarThumbnail = null;
                String backgroundPhotoThumbnail;
                String hash;
                String username;
                String userId;
                String pronouns;
                String bio;
                String displayName;
                int i;
                // When c2.decodeSequentially() holds, each element is read once in index order. The mask is then
                // set to 255 (0xFF), marking all eight as present.
                if (c2.decodeSequentially()) {
                    hash = c2.decodeStringElement(descriptor2, 0);
                    // userId and the two thumbnails arrive wrapped in UserId or UploadedMedia.
                    // Only the inner value is kept, and a null wrapper becomes a null string.
                    UserId elementKey = (UserId) c2.decodeSerializableElement(descriptor2, 1, UserIdSerializer.INSTANCE, null);
                    userId = elementKey != null ? elementKey.value : null;
                    UploadedMedia uploadedMedia = (UploadedMedia) c2.decodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], null);
                    avatarThumbnail = uploadedMedia != null ? uploadedMedia.url : null;
                    UploadedMedia uploadedMedia2 = (UploadedMedia) c2.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], null);
                    backgroundPhotoThumbnail = uploadedMedia2 != null ? uploadedMedia2.url : null;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    username = (String) c2.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                    displayName = (String) c2.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                    bio = (String) c2.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
                    pronouns = (String) c2.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                    i = 255;
                } else {
                    // z keeps the loop running until the decoder reports that no elements are
                    // left. Every local starts null so that an element never read reaches the
                    // constructor as null, along with a clear mask bit.
                    boolean z = true;
                    i = 0;
                    backgroundPhotoThumbnail = null;
                    bio = null;
                    displayName = null;
                    pronouns = null;
                    hash = null;
                    username = null;
                    userId = null;
                    while (z) {
                        // decodeElementIndex returns the index of the next element present in the
                        // input, or -1 once the structure is exhausted.
                        int P = c2.decodeElementIndex(descriptor2);
                        switch (P) {
                            case -1:
                                z = false;
                                break;
                            case 0:
                                hash = c2.decodeStringElement(descriptor2, 0);
                                i |= 1;
                                break;
                            case 1: {
                                // The value decoded so far is passed back, rewrapped in UserId, as
                                // the previous value. If the key repeats, the new result
                                // overwrites the old one and the same bit is set again, so the
                                // mask is unchanged.
                                UserId elementKey = (UserId) c2.decodeSerializableElement(descriptor2, 1, UserIdSerializer.INSTANCE, userId != null ? new UserId(userId) : null);
                                userId = elementKey != null ? elementKey.value : null;
                                i |= 2;
                                break;
                            }
                            case 2: {
                                // As with userId, a thumbnail that is already known is rewrapped
                                // in UploadedMedia as the previous value. Only its url is kept
                                // afterwards.
                                UploadedMedia uploadedMedia = (UploadedMedia) c2.decodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], avatarThumbnail != null ? new UploadedMedia(avatarThumbnail) : null);
                                // A null result clears the field rather than keeping an earlier
                                // url. The bit is still set, so the constructor stores that null.
                                if (uploadedMedia != null) {
                                    avatarThumbnail = uploadedMedia.url;
                                } else {
                                    avatarThumbnail = null;
                                }
                                i |= 4;
                                break;
                            }
                            case 3: {
                                UploadedMedia uploadedMedia = (UploadedMedia) c2.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], backgroundPhotoThumbnail != null ? new UploadedMedia(backgroundPhotoThumbnail) : null);
                                if (uploadedMedia != null) {
                                    backgroundPhotoThumbnail = uploadedMedia.url;
                                } else {
                                    backgroundPhotoThumbnail = null;
                                }
                                i |= 8;
                                break;
                            }
                            case 4:
                                // For the four plain strings, the previous value is passed as is,
                                // since no wrapper type is involved.
                                username = (String) c2.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, username);
                                i |= 16;
                                break;
                            case 5:
                                displayName = (String) c2.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, displayName);
                                i |= 32;
                                break;
                            case 6:
                                bio = (String) c2.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, bio);
                                i |= 64;
                                break;
                            case 7:
                                pronouns = (String) c2.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, pronouns);
                                i |= 128;
                                break;
                            // Any index outside 0 to 7 aborts decoding with UnknownFieldException,
                            // which carries that index.
                            default:
                                throw new UnknownFieldException(P);
                        }
                    }
                }
                // Closes the structure opened by beginStructure. It is called only after the last
                // element has been read, and before the object is built.
                c2.endStructure(descriptor2);
                // Example: an input with hash, userId and bio gives i = 1 | 2 | 64 = 67. Since 67
                // & 3 = 3, the required check passes, bio is kept, and the other five optional
                // fields become null.
                return new ContactFound(i, hash, userId, avatarThumbnail, backgroundPhotoThumbnail, username, displayName, bio, pronouns);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes hash and userId first, then each optional field in index order. The output
             * therefore follows the same indices that deserialize expects.
             */
            @Override
            public final void serialize(Encoder encoder, Object obj) {
                ContactFound contactFound = (ContactFound) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(contactFound, "value");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeEncoder d = encoder.beginStructure(descriptor2);
                // hash and userId are written unconditionally, with userId wrapped in a new
                // UserId. Every later field is written only when it is non-null or when d.F
                // passes.
                d.encodeStringElement(descriptor2, 0, contactFound.hash);
                d.encodeSerializableElement(descriptor2, 1, UserIdSerializer.INSTANCE, new UserId(contactFound.userId));
                // The variable starts null, so when backgroundPhotoThumbnail is null the element
                // is written as an explicit null rather than as a wrapper.
                UploadedMedia uploadedMedia = null;
                // shouldEncodeElementDefault is checked first. When it returns true, a null
                // thumbnail is still written, as a null element.
                if (d.shouldEncodeElementDefault(descriptor2, 2) || contactFound.avatarThumbnail != null) {
                    KSerializer kSerializer = ContactFound.childSerializerArray[2];
                    String avatarThumbnail = contactFound.avatarThumbnail;
                    d.encodeNullableSerializableElement(descriptor2, 2, kSerializer, avatarThumbnail != null ? new UploadedMedia(avatarThumbnail) : null);
                }
                if (d.shouldEncodeElementDefault(descriptor2, 3) || contactFound.backgroundPhotoThumbnail != null) {
                    KSerializer kSerializer2 = ContactFound.childSerializerArray[3];
                    String backgroundPhotoThumbnail = contactFound.backgroundPhotoThumbnail;
                    if (backgroundPhotoThumbnail != null) {
                        uploadedMedia = new UploadedMedia(backgroundPhotoThumbnail);
                    }
                    d.encodeNullableSerializableElement(descriptor2, 3, kSerializer2, uploadedMedia);
                }
                // The four plain strings follow the same rule without any wrapping: a null value
                // is omitted unless the encoder asks for defaults.
                if (d.shouldEncodeElementDefault(descriptor2, 4) || contactFound.username != null) {
                    d.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, contactFound.username);
                }
                if (d.shouldEncodeElementDefault(descriptor2, 5) || contactFound.displayName != null) {
                    d.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, contactFound.displayName);
                }
                if (d.shouldEncodeElementDefault(descriptor2, 6) || contactFound.bio != null) {
                    d.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, contactFound.bio);
                }
                if (d.shouldEncodeElementDefault(descriptor2, 7) || contactFound.pronouns != null) {
                    d.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, contactFound.pronouns);
                }
                d.endStructure(descriptor2);
            }

            /**
             * Returns cl0.a unchanged. ContactFound declares no type parameters.
             */
            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return cl0.a;
            }
        }

        static {
            // Filled in ContactFound's static initializer, so the array is ready before any
            // serializer method reads it. Each thumbnail slot gets its own
            // UploadedMediaSerializer.
            KSerializer[] kSerializerArr = new KSerializer[8];
            kSerializerArr[2] = new UploadedMediaSerializer();
            kSerializerArr[3] = new UploadedMediaSerializer();
            childSerializerArray = kSerializerArr;
        }

        /**
         * Mask constructor used by deserialize, where bit n set means element n was read. Bits 0
         * and 1, for hash and userId, must both be set.
         */
        public ContactFound(int i, String hash, String userId, String avatarThumbnail, String backgroundPhotoThumbnail, String username, String displayName, String bio, String pronouns) {
            // The check 3 != (i & 3) is true when either required bit is missing. For example, i =
            // 66 (userId and bio, but no hash) gives 66 & 3 = 2, so qp2.o receives the mask, the
            // required bits 3 and the descriptor. The throw that follows keeps any field from
            // being assigned.
            if (3 != (i & 3)) {
                qp2.o(i, 3, SyncContactsResponse.ContactFound.ContactFoundSerializer.descriptor);
                throw null;
            }
            this.hash = hash;
            this.userId = userId;
            // Each optional field takes its argument only when its bit is set. Otherwise it is
            // null, even if a non-null argument was passed.
            if ((i & 4) == 0) {
                this.avatarThumbnail = null;
            } else {
                this.avatarThumbnail = avatarThumbnail;
            }
            if ((i & 8) == 0) {
                this.backgroundPhotoThumbnail = null;
            } else {
                this.backgroundPhotoThumbnail = backgroundPhotoThumbnail;
            }
            if ((i & 16) == 0) {
                this.username = null;
            } else {
                this.username = username;
            }
            if ((i & 32) == 0) {
                this.displayName = null;
            } else {
                this.displayName = displayName;
            }
            if ((i & 64) == 0) {
                this.bio = null;
            } else {
                this.bio = bio;
            }
            if ((i & 128) == 0) {
                this.pronouns = null;
            } else {
                this.pronouns = pronouns;
            }
        }
    }

    /**
     * Groups matched contacts by email and by phone number. Both lists are optional and fall back
     * to the list held in ft3.a when missing.
     */
    @Serializable
    public static final class ContactsFound {
        /**
         * Holds one ArrayListSerializer of ContactFound for each of the two elements, in index
         * order.
         */
        public static final KSerializer[] childSerializerArray;
        public static final ContactsFoundCompanion Companion = new ContactsFoundCompanion();
        public final List<ContactFound> emails;
        public final List<ContactFound> phoneNumbers;

        /**
         * Returns the single ContactsFoundSerializer.instance.
         */
        public static final class ContactsFoundCompanion {
            public final KSerializer<ContactsFound> serializer() {
                return SyncContactsResponse.ContactsFound.ContactsFoundSerializer.instance;
            }
        }

        /**
         * Converts between ContactsFound and its wire form. Element 0 is emails and element 1 is
         * phoneNumbers.
         */
        public static final class ContactsFoundSerializer implements GeneratedSerializer {
            public static final ContactsFoundSerializer instance;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ContactsFoundSerializer contactsFoundSerializer = new ContactsFoundSerializer();
                instance = contactsFoundSerializer;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.contacts.data.SyncContactsResponse.ContactsFound", contactsFoundSerializer, 2);
                pluginGeneratedSerialDescriptor.addElement("emails", true);
                pluginGeneratedSerialDescriptor.addElement("phoneNumbers", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            /**
             * Returns the two list serializers from childSerializerArray. Neither is wrapped with
             * getNullable, unlike the nullable fields elsewhere in this file.
             */
            @Override
            public final KSerializer<?>[] childSerializers() {
                KSerializer[] kSerializerArr = ContactsFound.childSerializerArray;
                return new KSerializer[]{kSerializerArr[0], kSerializerArr[1]};
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeDecoder c2 = decoder.beginStructure(descriptor2);
                KSerializer[] kSerializerArr = ContactsFound.childSerializerArray;
                List emails = null;
                List phoneNumbers;
                int i;
                // With c2.decodeSequentially(), both lists are read in order, and i = 3 marks both as present.
                if (c2.decodeSequentially()) {
                    emails = (List) c2.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], null);
                    phoneNumbers = (List) c2.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], null);
                    i = 3;
                } else {
                    boolean z = true;
                    phoneNumbers = null;
                    i = 0;
                    // Loops until decodeElementIndex returns -1. A repeated index replaces the
                    // list decoded earlier, which is passed in as the previous value.
                    while (z) {
                        int P = c2.decodeElementIndex(descriptor2);
                        if (P != -1) {
                            if (P == 0) {
                                emails = (List) c2.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], emails);
                                i |= 1;
                            } else if (P == 1) {
                                phoneNumbers = (List) c2.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], phoneNumbers);
                                i |= 2;
                            } else {
                                // Any index other than 0 or 1 aborts decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(P);
                            }
                        } else {
                            z = false;
                        }
                    }
                }
                c2.endStructure(descriptor2);
                // Example: an input containing only phoneNumbers gives i = 2, so emails falls back
                // to ft3.a and phoneNumbers keeps the decoded list.
                return new ContactsFound(i, emails, phoneNumbers);
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * Writes each list unless it equals the fallback list in ft3.a, in which case it is
             * written only when the encoder asks for defaults.
             */
            @Override
            public final void serialize(Encoder encoder, Object obj) {
                ContactsFound contactsFound = (ContactsFound) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(contactsFound, "value");
                PluginGeneratedSerialDescriptor descriptor2 = descriptor;
                CompositeEncoder d = encoder.beginStructure(descriptor2);
                List emptyList = ft3.a;
                KSerializer[] kSerializerArr = ContactsFound.childSerializerArray;
                // Intrinsics.areEqual compares with equals, so a list whose contents match ft3.a
                // is also skipped, not only that same instance.
                if (d.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(contactsFound.emails, emptyList)) {
                    d.encodeSerializableElement(descriptor2, 0, kSerializerArr[0], contactsFound.emails);
                }
                if (d.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(contactsFound.phoneNumbers, emptyList)) {
                    d.encodeSerializableElement(descriptor2, 1, kSerializerArr[1], contactsFound.phoneNumbers);
                }
                d.endStructure(descriptor2);
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                return cl0.a;
            }
        }

        static {
            // Both slots wrap the same ContactFoundSerializer.instance in a new
            // ArrayListSerializer. Reading that field here loads ContactFoundSerializer first, so
            // its descriptor already exists.
            KSerializer[] kSerializerArr = new KSerializer[2];
            ContactFound.ContactFoundSerializer contactFoundSerializer = SyncContactsResponse.ContactFound.ContactFoundSerializer.instance;
            kSerializerArr[0] = new ArrayListSerializer<>(contactFoundSerializer);
            kSerializerArr[1] = new ArrayListSerializer<>(contactFoundSerializer);
            childSerializerArray = kSerializerArr;
        }

        /**
         * Both fields end up referencing the one list object taken from ft3.a.
         */
        public ContactsFound() {
            List emptyList = ft3.a;
            this.emails = emptyList;
            this.phoneNumbers = this.emails;
        }

        /**
         * Mask constructor with no required bits. A list whose bit is clear takes ft3.a, the same
         * value serialize omits, so an omitted list returns as ft3.a after a round trip.
         */
        public ContactsFound(int i, List emails, List phoneNumbers) {
            List emptyList = ft3.a;
            if ((i & 1) == 0) {
                this.emails = emptyList;
            } else {
                this.emails = emails;
            }
            if ((i & 2) == 0) {
                this.phoneNumbers = emptyList;
            } else {
                this.phoneNumbers = phoneNumbers;
            }
        }
    }

    /**
     * Returns the single SyncContactsResponseSerializer.instance.
     */
    public static final class SyncContactsResponseCompanion {
        public final KSerializer<SyncContactsResponse> serializer() {
            return SyncContactsResponse.SyncContactsResponseSerializer.instance;
        }
    }

    /**
     * Builds a response whose three fields are all null, which matches what decoding an input with
     * no elements produces.
     */
    public SyncContactsResponse() {
        this.contactsAdded = null;
        this.contactsDeleted = null;
        this.contactsFound = null;
    }

    /**
     * Converts between SyncContactsResponse and its wire form. contactsAdded, contactsDeleted and
     * contactsFound take indices 0, 1 and 2.
     */
    public static final class SyncContactsResponseSerializer implements GeneratedSerializer {
        public static final SyncContactsResponseSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The three elements are registered as optional, in the order that fixes their
            // indices.
            SyncContactsResponseSerializer syncContactsResponseSerializer = new SyncContactsResponseSerializer();
            instance = syncContactsResponseSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.contacts.data.SyncContactsResponse", syncContactsResponseSerializer, 3);
            pluginGeneratedSerialDescriptor.addElement("contactsAdded", true);
            pluginGeneratedSerialDescriptor.addElement("contactsDeleted", true);
            pluginGeneratedSerialDescriptor.addElement("contactsFound", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * All three entries are wrapped with getNullable, so an explicit null is accepted for any
         * of them. Index 2 reuses ContactsFoundSerializer.instance.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(SyncContactsResponse.ContactsFound.ContactsFoundSerializer.instance)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeDecoder delegate = decoder.beginStructure(descriptor2);
            Integer contactsAdded = null;
            Integer contactsDeleted;
            ContactsFound contactsFound;
            int i;
            if (delegate.decodeSequentially()) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                contactsAdded = (Integer) delegate.decodeNullableSerializableElement(descriptor2, 0, intSerializer, null);
                contactsDeleted = (Integer) delegate.decodeNullableSerializableElement(descriptor2, 1, intSerializer, null);
                contactsFound = (ContactsFound) delegate.decodeNullableSerializableElement(descriptor2, 2, SyncContactsResponse.ContactsFound.ContactsFoundSerializer.instance, null);
                // The value 7 is 1 | 2 | 4, marking all three elements as read, since sequential
                // decoding visits each one.
                i = 7;
            } else {
                boolean z = true;
                contactsDeleted = null;
                contactsFound = null;
                i = 0;
                while (z) {
                    // Each index is decoded with the value read so far as its previous value. An
                    // index outside 0 to 2 aborts with UnknownFieldException, and -1 ends the
                    // loop.
                    int P = delegate.decodeElementIndex(descriptor2);
                    if (P != -1) {
                        if (P == 0) {
                            contactsAdded = (Integer) delegate.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, contactsAdded);
                            i |= 1;
                        } else if (P == 1) {
                            contactsDeleted = (Integer) delegate.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, contactsDeleted);
                            i |= 2;
                        } else if (P == 2) {
                            contactsFound = (ContactsFound) delegate.decodeNullableSerializableElement(descriptor2, 2, SyncContactsResponse.ContactsFound.ContactsFoundSerializer.instance, contactsFound);
                            i |= 4;
                        } else {
                            throw new UnknownFieldException(P);
                        }
                    } else {
                        z = false;
                    }
                }
            }
            delegate.endStructure(descriptor2);
            // Example: an input containing only contactsFound gives i = 4, so both counts become
            // null and contactsFound keeps the decoded object.
            return new SyncContactsResponse(i, contactsAdded, contactsDeleted, contactsFound);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            SyncContactsResponse syncContactsResponse = (SyncContactsResponse) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(syncContactsResponse, "value");
            PluginGeneratedSerialDescriptor descriptor2 = descriptor;
            CompositeEncoder delegate = encoder.beginStructure(descriptor2);
            if (delegate.shouldEncodeElementDefault(descriptor2, 0) || syncContactsResponse.contactsAdded != null) {
                delegate.encodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, syncContactsResponse.contactsAdded);
            }
            if (delegate.shouldEncodeElementDefault(descriptor2, 1) || syncContactsResponse.contactsDeleted != null) {
                delegate.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, syncContactsResponse.contactsDeleted);
            }
            if (delegate.shouldEncodeElementDefault(descriptor2, 2) || syncContactsResponse.contactsFound != null) {
                delegate.encodeNullableSerializableElement(descriptor2, 2, SyncContactsResponse.ContactsFound.ContactsFoundSerializer.instance, syncContactsResponse.contactsFound);
            }
            delegate.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    /**
     * Mask constructor with no required bits, where a clear bit leaves its field null. Example: i
     * = 3 keeps both counts and sets contactsFound to null, even if a non-null value was passed.
     */
    public SyncContactsResponse(int i, Integer contactsAdded, Integer contactsDeleted, ContactsFound contactsFound) {
        if ((i & 1) == 0) {
            this.contactsAdded = null;
        } else {
            this.contactsAdded = contactsAdded;
        }
        if ((i & 2) == 0) {
            this.contactsDeleted = null;
        } else {
            this.contactsDeleted = contactsDeleted;
        }
        if ((i & 4) == 0) {
            this.contactsFound = null;
        } else {
            this.contactsFound = contactsFound;
        }
    }
}
