/*
 * Contract for reading a T from a kotlinx Decoder, with the SerialDescriptor describing its shape.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface Serializer<T> {
    T deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
