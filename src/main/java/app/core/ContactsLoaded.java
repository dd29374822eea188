/*
 * Carries seven contact counts as a serializable record under the serial name "Contacts Loaded". A
 * nested serializer maps each field to a fixed element index from 0 to 6. Encoding writes the
 * fields in index order and leaves out the two nullable counts when they are null, unless the
 * encoder asks for defaults. Decoding either reads all indices in order, or loops over indices in
 * any order and records each one seen as a bit in a mask. That mask goes to a constructor that
 * enforces the required fields and nulls the optional ones that never arrived.
 */
package app.core;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.SerialName;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@SerialName("Contacts Loaded")
@Serializable
public final class ContactsLoaded {
    public static final ContactsLoadedCompanion Companion = new ContactsLoadedCompanion();
    public final int count;
    public final int emailCount;
    public final int phoneCount;
    /**
     * Optional in the descriptor: when the key is missing from input, the decoding constructor
     * stores null here, and encoding omits the value while it is null unless defaults are
     * requested.
     */
    public final Integer selfEmailContactCount;
    /**
     * Same optional handling as selfEmailContactCount, at element index 4 and mask bit 16.
     */
    public final Integer selfPhoneContactCount;
    public final int selfExtraEmailCount;
    public final int selfExtraPhoneCount;

    /**
     * Stateless serializer whose single INSTANCE and descriptor are built in the static block.
     * Element indices 0 to 6 must stay in the same order in the descriptor, in childSerializers,
     * in serialize and in deserialize.
     */
    public static final class ContactsLoadedSerializer implements GeneratedSerializer {
        public static final app.core.ContactsLoaded.ContactsLoadedSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element index; indices 3 and 4 go through
            // NullableSerializers.nullable to match the nullable Integer fields.
            return new KSerializer<?>[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, NullableSerializers.nullable(IntSerializer.INSTANCE), NullableSerializers.nullable(IntSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Object selfEmailContactCount;
            Object selfPhoneContactCount;
            int count;
            int emailCount;
            int phoneCount;
            int selfExtraEmailCount;
            int selfExtraPhoneCount;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // Each path ends in endStructure on the same descriptor, which is called once after
            // both branches.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode the decoder supplies all seven elements in index order, so each
            // is read by its index and every bit is set at once: 127 = 1+2+4+8+16+32+64.
            if (compositeDecoder.decodeSequentially()) {
                count = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                emailCount = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                phoneCount = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // The previous value is null because nothing was read before; element 3 itself may
                // decode to null.
                selfEmailContactCount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
                selfPhoneContactCount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
                selfExtraEmailCount = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                mask = 127;
                selfExtraPhoneCount = compositeDecoder.decodeIntElement(serialDescriptor, 6);
            } else {
                // In indexed mode the locals start at defaults, and only indices that appear in
                // the input overwrite them and set their bit. A missing field therefore leaves its
                // bit clear for the constructor to check.
                selfPhoneContactCount = null;
                boolean reading = true;
                count = 0;
                emailCount = 0;
                phoneCount = 0;
                selfExtraEmailCount = 0;
                selfExtraPhoneCount = 0;
                mask = 0;
                selfEmailContactCount = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is the decoder's end-of-structure signal and stops the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            count = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                            // Each index sets bit 1<<index; for example, index 5 sets 32 and index
                            // 6 sets 64.
                            mask |= 1;
                            break;
                        case 1:
                            emailCount = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            phoneCount = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // The value read so far is handed back as the previous value for this
                            // element.
                            selfEmailContactCount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, selfEmailContactCount);
                            mask |= 8;
                            break;
                        case 4:
                            selfPhoneContactCount = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, selfPhoneContactCount);
                            mask |= 16;
                            break;
                        case 5:
                            selfExtraEmailCount = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            selfExtraPhoneCount = compositeDecoder.decodeIntElement(serialDescriptor, 6);
                            mask |= 64;
                            break;
                        default:
                            // Any other index has no field in this type, so decoding fails rather
                            // than skipping it.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask travels with the raw values; the constructor decides which values are
            // required and which become null.
            return new ContactsLoaded(mask, count, emailCount, phoneCount, (Integer) selfEmailContactCount, (Integer) selfPhoneContactCount, selfExtraEmailCount, selfExtraPhoneCount);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            ContactsLoaded contactsLoaded = (ContactsLoaded) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(contactsLoaded, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeIntElement(serialDescriptor, 0, contactsLoaded.count);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, contactsLoaded.emailCount);
            compositeEncoder.encodeIntElement(serialDescriptor, 2, contactsLoaded.phoneCount);
            // An optional element is written when it is non-null, or when the encoder asks for
            // defaults at that index. A null count is therefore omitted by default and still
            // decodes back to null, because index 3 is optional.
            boolean encodeEmailContactDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            Integer selfEmailContactCount = contactsLoaded.selfEmailContactCount;
            if (encodeEmailContactDefault || selfEmailContactCount != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, selfEmailContactCount);
            }
            // Same rule as index 3, applied to the phone contact count at index 4.
            boolean encodePhoneContactDefault = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
            Integer selfPhoneContactCount = contactsLoaded.selfPhoneContactCount;
            if (encodePhoneContactDefault || selfPhoneContactCount != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, selfPhoneContactCount);
            }
            compositeEncoder.encodeIntElement(serialDescriptor, 5, contactsLoaded.selfExtraEmailCount);
            compositeEncoder.encodeIntElement(serialDescriptor, 6, contactsLoaded.selfExtraPhoneCount);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }

        static {
            INSTANCE = new ContactsLoadedSerializer();
            // Declares seven elements. The boolean marks whether an element may be absent from
            // input, and only indices 3 and 4 are marked that way.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("Contacts Loaded", INSTANCE, 7);
            serialDescriptor.addElement("count", false);
            serialDescriptor.addElement("emailCount", false);
            serialDescriptor.addElement("phoneCount", false);
            serialDescriptor.addElement("selfEmailContactCount", true);
            serialDescriptor.addElement("selfPhoneContactCount", true);
            serialDescriptor.addElement("selfExtraEmailCount", false);
            serialDescriptor.addElement("selfExtraPhoneCount", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class ContactsLoadedCompanion {
        public final KSerializer<app.core.ContactsLoaded> serializer() {
            return app.core.ContactsLoaded.ContactsLoadedSerializer.INSTANCE;
        }
    }

    /**
     * Decoding constructor. 103 is the OR of the required bits 1, 2, 4, 32 and 64, for indices 0,
     * 1, 2, 5 and 6. A mask of 119 lacks only bit 8 and passes. A mask of 101 lacks bit 2
     * (emailCount), so 101 & 103 != 103 and a missing-field error is raised against the
     * descriptor.
     */
    public ContactsLoaded(int seenMask, int count, int emailCount, int phoneCount, Integer selfEmailContactCount, Integer selfPhoneContactCount, int selfExtraEmailCount, int selfExtraPhoneCount) {
        if (103 != (seenMask & 103)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 103, app.core.ContactsLoaded.ContactsLoadedSerializer.descriptor);
            throw null;
        }
        this.count = count;
        this.emailCount = emailCount;
        this.phoneCount = phoneCount;
        // A clear bit 8 means index 3 never arrived, so the field becomes null whatever value was
        // passed.
        if ((seenMask & 8) == 0) {
            this.selfEmailContactCount = null;
        } else {
            this.selfEmailContactCount = selfEmailContactCount;
        }
        if ((seenMask & 16) == 0) {
            this.selfPhoneContactCount = null;
        } else {
            this.selfPhoneContactCount = selfPhoneContactCount;
        }
        this.selfExtraEmailCount = selfExtraEmailCount;
        this.selfExtraPhoneCount = selfExtraPhoneCount;
    }

    /**
     * Value equality over all seven fields; the two nullable counts use a null-aware comparison,
     * so two nulls are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsLoaded)) {
            return false;
        }
        ContactsLoaded contactsLoaded = (ContactsLoaded) obj;
        if (this.count != contactsLoaded.count) {
            return false;
        }
        if (this.emailCount != contactsLoaded.emailCount) {
            return false;
        }
        if (this.phoneCount != contactsLoaded.phoneCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selfEmailContactCount, contactsLoaded.selfEmailContactCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selfPhoneContactCount, contactsLoaded.selfPhoneContactCount)) {
            return false;
        }
        if (this.selfExtraEmailCount != contactsLoaded.selfExtraEmailCount) {
            return false;
        }
        return this.selfExtraPhoneCount == contactsLoaded.selfExtraPhoneCount;
    }

    @Override
    public final int hashCode() {
        // A 31-based hash over the fields in declaration order, with a null count contributing 0,
        // so it agrees with equals. For counts 1, 0, 0 the first step gives ((1*31+0)*31+0)*31 =
        // 29791, and the remaining fields then fold in the same way.
        int result = ((((this.count * 31) + this.emailCount) * 31) + this.phoneCount) * 31;
        Integer emailContacts = this.selfEmailContactCount;
        int phoneContactsHash = 0;
        int partial = (result + (emailContacts == null ? 0 : emailContacts.hashCode())) * 31;
        Integer phoneContacts = this.selfPhoneContactCount;
        if (phoneContacts != null) {
            phoneContactsHash = phoneContacts.hashCode();
        }
        return ((((partial + phoneContactsHash) * 31) + this.selfExtraEmailCount) * 31) + this.selfExtraPhoneCount;
    }

    /**
     * Prints every field by name; null counts appear as null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContactsLoaded(count=");
        sb.append(this.count);
        sb.append(", emailCount=");
        sb.append(this.emailCount);
        sb.append(", phoneCount=");
        sb.append(this.phoneCount);
        sb.append(", selfEmailContactCount=");
        sb.append(this.selfEmailContactCount);
        sb.append(", selfPhoneContactCount=");
        sb.append(this.selfPhoneContactCount);
        sb.append(", selfExtraEmailCount=");
        sb.append(this.selfExtraEmailCount);
        sb.append(", selfExtraPhoneCount=");
        return sb.append(this.selfExtraPhoneCount).append(")").toString();
    }

    /**
     * Direct constructor that stores the values as given, with no required-field check; the two
     * nullable counts may be null here.
     */
    public ContactsLoaded(int count, int emailCount, int phoneCount, Integer selfEmailContactCount, Integer selfPhoneContactCount, int selfExtraEmailCount, int selfExtraPhoneCount) {
        this.count = count;
        this.emailCount = emailCount;
        this.phoneCount = phoneCount;
        this.selfEmailContactCount = selfEmailContactCount;
        this.selfPhoneContactCount = selfPhoneContactCount;
        this.selfExtraEmailCount = selfExtraEmailCount;
        this.selfExtraPhoneCount = selfExtraPhoneCount;
    }
}
