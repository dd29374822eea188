/*
 * Serializable reconnect event holding whether there is internet, optional network capabilities
 * and a room id, with value-based equals, hashCode and toString. The nested serializer encodes the
 * three fields as indexed elements 0 to 2. On decode it tracks which fields were read in a bit
 * mask, which the four-argument constructor checks before building the object. The companion hands
 * out that serializer, and a holder class wraps it in FlatteningJsonSerializer.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serial name must match the name given to the descriptor in the serializer below.
 */
@SerialName("WebRtc Reconnecting")
@Serializable2
public final class WebRtcReconnecting {
    public static final Companion Companion = new Companion();
    public final boolean hasInternet;
    public final NetworkCapabilities networkCapabilities;
    public final String roomId;

    // Used by the generated serializer; all three fields must have been read.
    public WebRtcReconnecting( final int seen, final boolean hasInternet, final NetworkCapabilities networkCapabilities, final String roomId ) {
        // Bits 1, 2 and 4 stand for hasInternet, networkCapabilities and roomId. For example, seen
        // = 5 means the capabilities were never read; 5 & 7 = 5, so throwMissingFields runs. The
        // throw null after it keeps the constructor from completing even if the helper returns.
        if( 7 != (seen & 7) ) {
            SerializationErrors.throwMissingFields( seen, 7, WebRtcReconnectingSerializer.descriptor );
            throw null;
        }
        this.hasInternet = hasInternet;
        this.networkCapabilities = networkCapabilities;
        this.roomId = roomId;
    }

    public String toString() {
        final String prefix = "WebRtcReconnecting(hasInternet="
                           + this.hasInternet
                           + ", networkCapabilities="
                           + this.networkCapabilities
                           + ", roomId=";
        // The output looks like WebRtcReconnecting(hasInternet=..., networkCapabilities=...,
        // roomId=...), with the last part appended by StringFormat2.
        return StringFormat2.format( new StringBuilder( prefix ), this.roomId, ")" );
    }

    public boolean equals( final Object other ) {
        if( this == other ) {
            return true;
        } else if( !(other instanceof WebRtcReconnecting) ) {
            return false;
        } else {
            final WebRtcReconnecting that = (WebRtcReconnecting) other;
            // The fields are compared in declaration order, and null-aware equality is used for
            // the two object fields.
            if( this.hasInternet != that.hasInternet ) {
                return false;
            } else if( !Intrinsics.areEqual( this.networkCapabilities, that.networkCapabilities ) ) {
                return false;
            } else if( !Intrinsics.areEqual( this.roomId, that.roomId ) ) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        final int flagHash = this.hasInternet ? 1231 : 1237;
        final NetworkCapabilities capabilities = this.networkCapabilities;
        int capabilitiesHash = 0;
        if( capabilities == null ) {
            capabilitiesHash = 0;
        } else {
            capabilitiesHash = capabilities.hashCode();
        }

        // This equals (flagHash * 31 + capabilitiesHash) * 31 + roomId.hashCode(). Null
        // capabilities count as 0, while roomId is read without a null check.
        return this.roomId.hashCode() + (flagHash * 31 + capabilitiesHash) * 31;
    }

    public WebRtcReconnecting( final boolean hasInternet, final NetworkCapabilities networkCapabilities, final String roomId ) {
        // Only roomId is null-checked, so networkCapabilities may be null.
        Intrinsics.checkNotNullParameter( roomId, "roomId" );
        this.hasInternet = hasInternet;
        this.networkCapabilities = networkCapabilities;
        this.roomId = roomId;
    }

    public static final class Companion {
        public final KSerializer<WebRtcReconnecting> serializer() {
            return WebRtcReconnectingSerializer.instance;
        }
    }

    public static final class WebRtcReconnectingSerializer implements GeneratedSerializer {
        public static final WebRtcReconnectingSerializer instance;
        public static final PluginGeneratedSerialDescriptor descriptor;
        /**
         * There are no type parameters, so an empty serializer array is returned.
         */
        public KSerializer[] typeParametersSerializers() {
            return MiscHelpers.EMPTY_SERIALIZERS;
        }

        public KSerializer[] childSerializers() {
            // The index order here must match the descriptor and both serialize and deserialize: 0
            // is the boolean, 1 the nullable capabilities and 2 the string.
            final KSerializer[] serializers = new KSerializer[3];
            serializers[0] = BooleanSerializer.instance;
            serializers[1] = NullableSerializers.nullable( NetworkCapabilities.GeneratedSerializer.INSTANCE );
            serializers[2] = StringSerializer.INSTANCE;
            return serializers;
        }

        public SerialDescriptor getDescriptor() {
            return (SerialDescriptor) descriptor;
        }

        public Object deserialize( final Decoder decoder ) {
            Intrinsics.checkNotNullParameter( decoder, "decoder" );
            final SerialDescriptor desc = (SerialDescriptor) descriptor;
            final CompositeDecoder input = decoder.beginStructure( desc );
            String roomId = null;
            NetworkCapabilities capabilities = null;
            boolean hasInternet = false;
            int seen = 0;
            boolean reading;
            // In sequential mode the elements arrive as 0, 1, 2 in order, so all three are read
            // and every bit is set at once.
            if( input.decodeSequentially() ) {
                hasInternet = input.decodeBooleanElement( desc, 0 );
                capabilities = (NetworkCapabilities) input.decodeNullableSerializableElement( desc, 1, NetworkCapabilities.GeneratedSerializer.INSTANCE, (Object) null );
                roomId = input.decodeStringElement( desc, 2 );
                seen = 7;
            } else {
                reading = true;

                while( reading ) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop, and any index outside
                    // 0..2 raises UnknownFieldException.
                    final int index = input.decodeElementIndex( desc );
                    if( index != -1 ) {
                        if( index != 0 ) {
                            if( index != 1 ) {
                                if( index != 2 ) {
                                    throw new UnknownFieldException( index );
                                }

                                roomId = input.decodeStringElement( desc, 2 );
                                seen |= 4;
                            } else {
                                // The previously decoded value is passed as the old value in case
                                // the element appears again.
                                capabilities = (NetworkCapabilities) input.decodeNullableSerializableElement( desc, 1, NetworkCapabilities.GeneratedSerializer.INSTANCE, (Object) capabilities );
                                seen |= 2;
                            }
                        } else {
                            hasInternet = input.decodeBooleanElement( desc, 0 );
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            input.endStructure( desc );
            // The seen mask decides whether construction succeeds, so input that omits any element
            // fails there, even capabilities whose value would be null.
            return new WebRtcReconnecting( seen, hasInternet, capabilities, roomId );
        }

        public void serialize( final Encoder encoder, final Object value ) {
            final WebRtcReconnecting item = (WebRtcReconnecting) value;
            Intrinsics.checkNotNullParameter( encoder, "encoder" );
            Intrinsics.checkNotNullParameter( item, "value" );
            final SerialDescriptor desc = (SerialDescriptor) descriptor;
            final CompositeEncoder output = encoder.beginStructure( desc );
            // All three elements are always written, with capabilities written as an explicit null
            // when absent, which matches every element being required.
            output.encodeBooleanElement( desc, 0, item.hasInternet );
            output.encodeNullableSerializableElement( desc, 1, NetworkCapabilities.GeneratedSerializer.INSTANCE, item.networkCapabilities );
            output.encodeStringElement( desc, 2, item.roomId );
            output.endStructure( desc );
        }

        static {
            WebRtcReconnectingSerializer serializer = new WebRtcReconnectingSerializer();
            instance = serializer;
            final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor( "WebRtc Reconnecting", (GeneratedSerializer) serializer, 3 );
            // Each element is added with optional false, so each must be present in decoded input
            // even when its value is null.
            generated.addElement( "hasInternet", false );
            generated.addElement( "networkCapabilities", false );
            generated.addElement( "roomId", false );
            descriptor = generated;
        }
    }

    public static final class WebRtcReconnectingSerializerHolder extends FlatteningJsonSerializer<WebRtcReconnecting> {
        public static final WebRtcReconnectingSerializerHolder instance;

        public WebRtcReconnectingSerializerHolder( final KSerializer delegate ) {
            super( delegate );
        }

        static {
            // Wraps the companion's serializer, and is built when this holder class is
            // initialized.
            instance = new WebRtcReconnectingSerializerHolder( WebRtcReconnecting.Companion.serializer() );
        }
    }
}
