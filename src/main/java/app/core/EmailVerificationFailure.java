/*
 * Serializable type with no fields, registered under the serial name "Failed Email Verification".
 * Its serializer's descriptor declares zero elements, so encoding writes an empty structure and
 * decoding accepts only an empty one. Companion.serializer returns the one shared serializer
 * instance.
 */
package app.core;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.SerialName;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@SerialName("Failed Email Verification")
@Serializable
public final class EmailVerificationFailure {
    public static final EmailVerificationFailure.EmailVerificationFailureCompanion Companion = new EmailVerificationFailure.EmailVerificationFailureCompanion();

    /**
     * seen1 is ignored because there are no fields whose presence it could record.
     */
    public EmailVerificationFailure(int seen1) {}

    public EmailVerificationFailure() {}

    public static final class EmailVerificationFailureSerializer implements GeneratedSerializer {
        public static final EmailVerificationFailureSerializer INSTANCE = new EmailVerificationFailureSerializer();
        /**
         * The last argument, 0, is the element count, which is why childSerializers returns an
         * empty array.
         */
        public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("Failed Email Verification",
                app.core.EmailVerificationFailure.EmailVerificationFailureSerializer.INSTANCE, 0);

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            NullChecks.checkParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Every beginStructure is matched by the endStructure below, including on the
            // sequential path.
            CompositeDecoder structure = decoder.beginStructure(desc);
            // the class has no fields, so any element index is unknown
            if (!structure.decodeSequentially()) {
                // A result of -1 means the input has no more elements; for an input carrying any
                // property, a real index comes back and decoding fails.
                int index = structure.decodeElementIndex(desc);
                if (index != -1) {
                    throw new UnknownFieldException(index);
                }
            }
            structure.endStructure(desc);
            // 0 is passed as the presence mask because no field exists to mark.
            return new EmailVerificationFailure(0);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object o) {
            EmailVerificationFailure value = (EmailVerificationFailure) o;
            NullChecks.checkParameter(encoder, "encoder");
            NullChecks.checkParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // The structure is opened and closed with nothing between, so the output is an empty
            // object.
            CompositeEncoder structure = encoder.beginStructure(desc);
            EmailVerificationFailureCompanion companion = EmailVerificationFailure.Companion;
            structure.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    public static final class EmailVerificationFailureCompanion {
        /**
         * Hands out the shared singleton instead of creating a new serializer on each call.
         */
        public final KSerializer<EmailVerificationFailure> serializer() {
            return EmailVerificationFailureSerializer.INSTANCE;
        }
    }
}
