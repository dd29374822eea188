/*
 * kotlinx.serialization serializer that stores a ChatKey as a single string. serialize writes the
 * text form of its wrapped value, and deserialize parses an ISO string back through
 * ChatKey.Companion.parseIsoString. The descriptor marks it as a primitive named Instant of text
 * kind.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class InstantSerializer implements KSerializer
{
    public static final InstantSerializer instance = new InstantSerializer();
    public static final SerialDescriptorHolder descriptor;

    public final Object deserialize( final Decoder decoder )
    {
        Intrinsics.checkNotNullParameter( decoder, "decoder" );
        return ChatKey.Companion.parseIsoString( decoder.decodeString() );
    }

    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    public final void serialize( final Encoder encoder, final Object value )
    {
        final ChatKey instant = (ChatKey) value;
        Intrinsics.checkNotNullParameter( encoder, "encoder" );
        Intrinsics.checkNotNullParameter( instant, "value" );
        // Whatever toString produces must be accepted by parseIsoString, or values will not
        // round-trip.
        encoder.encodeString( instant.value.toString() );
    }

    static
    {
        descriptor = DescriptorFactory.primitive( "Instant", ValueKind.Text.INSTANCE );
    }
}
