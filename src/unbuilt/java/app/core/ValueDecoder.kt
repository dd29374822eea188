/*
 * Implements the kotlinx.serialization Decoder over an already built Kotlin value rather than
 * encoded text, so a serializer reads its data straight from value. Primitive reads cast or
 * convert value, and structures go to dqe.a with this decoder. Polymorphic types are resolved from
 * a map entry before decoding continues on the same value.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.modules.SerializersModule

class ValueDecoder(val value: Any?) : Decoder {
    override val serializersModule: SerializersModule
        get() = dob.a

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return dqe.a(this, descriptor)
    }

    /**
     * A plain cast, so null or a non-Boolean value throws instead of being converted.
     */
    override fun decodeBoolean(): Boolean = value as Boolean

    override fun decodeByte(): Byte = o19.b(value)

    override fun decodeChar(): Char = o19.c(value)

    override fun decodeDouble(): Double = o19.d(value)

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        // A number is used directly as the element index, while a string must match an element
        // name in the descriptor.
        return when (value) {
            is Number -> {
                value.toInt()
            }
            is String -> {
                val index = enumDescriptor.getElementIndex(value)
                if (index == CompositeDecoder.UNKNOWN_NAME) {
                    throw SerializationException("${enumDescriptor.serialName} does not contain element with name '$value'")
                }
                index
            }
            else -> {
                throw SerializationException("Expected $value to be enum")
            }
        }
    }

    override fun decodeFloat(): Float = o19.e(value)

    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return ValueDecoder(value)
    }

    override fun decodeInt(): Int = o19.f(value)

    override fun decodeLong(): Long = o19.g(value)

    override fun decodeNotNullMark(): Boolean = value != null

    override fun decodeNull(): Nothing? = value as Nothing?

    override fun decodeShort(): Short = o19.h(value)

    /**
     * Uses toString, so any value, numbers and null included, reads as text.
     */
    override fun decodeString(): String = value.toString()

    @OptIn(InternalSerializationApi::class)
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        if (deserializer !is AbstractPolymorphicSerializer<*>) return deserializer.deserialize(this)

        // Example: if this key is "type" and value maps "type" to "Circle", the serializer found
        // for "Circle" decodes the same map. The casts throw when value is not a map, the key is
        // absent or no serializer matches.
        val discriminator = bj8.d(deserializer.descriptor)
        val sealedValue = value as Map<*, *>
        val sealedName = sealedValue[discriminator] as String

        @Suppress("UNCHECKED_CAST")
        val encoder = deserializer.findPolymorphicSerializerOrNull(
            dqe.a(this, deserializer.descriptor),
            sealedName
        ) as DeserializationStrategy<T>

        return encoder.deserialize(this)
    }
}
