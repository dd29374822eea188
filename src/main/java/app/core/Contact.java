/*
 * Holds a contact's first and last name plus sets of phone numbers and emails, and converts it to
 * and from kotlinx.serialization formats through a nested serializer. The descriptor lists four
 * required elements at indices 0 to 3: first_name, last_name, phone_number and email. Decoding
 * records which indices arrived in a bit mask and passes it to a constructor that rejects the
 * object unless all four bits are set. Encoding writes all four elements in index order.
 */
package app.core;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class Contact {
    public static final Companion Companion = new Companion();
    /**
     * Per-index serializers for the four elements. Slots 0 and 1 stay null because the strings use
     * StringSerializer directly, and slots 2 and 3 decode into insertion-ordered sets of strings.
     */
    public static final KSerializer<Object>[] childSerializers;
    public final String firstName;
    public final String lastName;
    public final Set<String> phoneNumbers;
    public final Set<String> emails;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, null, new LinkedHashSetSerializer<>(stringSerializer), new LinkedHashSetSerializer<>(stringSerializer)};
    }

    /**
     * Used by deserialize. Bit n of seen is set when element n was read, so 15 (binary 1111) means
     * all four elements arrived.
     */
    public Contact(int seen, String firstName, String lastName, Set phoneNumbers, Set emails) {
        // Example: input with first_name, last_name and email but no phone_number gives seen =
        // 1|2|8 = 11. Since 11 & 15 is not 15, a missing-field exception for the absent element is
        // thrown.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ContactSerializer.descriptor);
            throw null;
        }
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
    }

    public Contact(String firstName, String lastName, Set<String> phoneNumbers, Set<String> emails) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
    }

    public static final class ContactSerializer implements GeneratedSerializer {
        public static final ContactSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns a fresh array on each call, filling the two string slots with
            // StringSerializer where the shared array holds null.
            KSerializer<Object>[] serializers = Contact.childSerializers;
            KSerializer[] result = new KSerializer[4];
            result[1] = result[0] = StringSerializer.INSTANCE;
            result[2] = serializers[2];
            result[3] = serializers[3];
            return result;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String lastName;
            int seen;
            Set emails;
            Set phoneNumbers;
            String firstName;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer<Object>[] serializers = Contact.childSerializers;
            // In sequential mode the format supplies elements in declaration order with none
            // missing, so all four are read in turn and the mask is set straight to 15.
            if (input.decodeSequentially()) {
                firstName = input.decodeStringElement(serialDescriptor, 0);
                lastName = input.decodeStringElement(serialDescriptor, 1);
                phoneNumbers = (Set) input.decodeSerializableElement(serialDescriptor, 2, serializers[2], null);
                emails = (Set) input.decodeSerializableElement(serialDescriptor, 3, serializers[3], null);
                seen = 15;
            } else {
                boolean readMore = true;
                seen = 0;
                firstName = null;
                lastName = null;
                phoneNumbers = null;
                emails = null;
                while (readMore) {
                    // decodeElementIndex returns -1 once the structure is exhausted, which ends
                    // the loop. Any index outside 0 to 3 throws UnknownFieldException.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // The set decoded so far for this key is handed to
                                    // decodeSerializableElement as the previous value.
                                    emails = (Set) input.decodeSerializableElement(serialDescriptor, 3, serializers[3], emails);
                                    seen |= 8;
                                } else {
                                    phoneNumbers = (Set) input.decodeSerializableElement(serialDescriptor, 2, serializers[2], phoneNumbers);
                                    seen |= 4;
                                }
                            } else {
                                // Strings are read without a previous value, so a repeated name
                                // key keeps only its last value.
                                lastName = input.decodeStringElement(serialDescriptor, 1);
                                seen |= 2;
                            }
                        } else {
                            firstName = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        readMore = false;
                    }
                }
            }
            // The structure is closed before the constructor checks the mask.
            input.endStructure(serialDescriptor);
            return new Contact(seen, firstName, lastName, phoneNumbers, emails);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Contact contact = (Contact) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(contact, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Elements are written in index order 0 to 3, matching the descriptor, and none are
            // skipped even when a set is empty.
            output.encodeStringElement(serialDescriptor, 0, contact.firstName);
            output.encodeStringElement(serialDescriptor, 1, contact.lastName);
            KSerializer<Object>[] serializers = Contact.childSerializers;
            output.encodeSerializableElement(serialDescriptor, 2, serializers[2], contact.phoneNumbers);
            output.encodeSerializableElement(serialDescriptor, 3, serializers[3], contact.emails);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            ContactSerializer contactSerializer = new ContactSerializer();
            INSTANCE = contactSerializer;
            // Each addElement call takes the next index, so this call order fixes first_name at 0
            // through email at 3. Passing false marks every element as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.contacts.data.Contact", contactSerializer, 4);
            serialDescriptor.addElement("first_name", false);
            serialDescriptor.addElement("last_name", false);
            serialDescriptor.addElement("phone_number", false);
            serialDescriptor.addElement("email", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the single shared serializer instance for callers that need a KSerializer for
         * Contact.
         */
        public final KSerializer<Contact> serializer() {
            return ContactSerializer.INSTANCE;
        }
    }
}
