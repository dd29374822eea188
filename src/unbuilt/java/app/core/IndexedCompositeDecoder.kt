/*
 * Feeds values that are already decoded, looked up by element index, into kotlinx
 * CompositeDecoder. Primitive reads cast the looked-up value and throw ClassCastException when its
 * type differs. Strings use toString, so any value passes, and null becomes "null". Nested and
 * inline elements wrap the value in ValueDecoder for the element's deserializer. Elements are read
 * in index order, except in FilteredIndexDecoder subclasses.
 */
package app.core

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Adapter from values looked up by element index to CompositeDecoder.
 */
open class IndexedCompositeDecoder(
    val size: Int,
    val valueAt: (descriptor: SerialDescriptor, index: Int) -> Any?
) : CompositeDecoder {

    /**
     * Contextual and polymorphic lookups through this decoder find no serializers.
     */
    final override val serializersModule: SerializersModule = EmptySerializersModule

    final override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return valueAt(descriptor, index) as Boolean
    }

    final override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return valueAt(descriptor, index) as Byte
    }

    final override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return valueAt(descriptor, index) as Char
    }

    final override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return valueAt(descriptor, index) as Short
    }

    final override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return valueAt(descriptor, index) as Int
    }

    final override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return valueAt(descriptor, index) as Long
    }

    final override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return valueAt(descriptor, index) as Float
    }

    final override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return valueAt(descriptor, index) as Double
    }

    final override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return valueAt(descriptor, index).toString()
    }

    final override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        return ValueDecoder(valueAt(descriptor, index))
    }

    final override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?
    ): T? {
        // A null value for a non-nullable deserializer is returned as null instead of being handed
        // to that deserializer; on this path valueAt is called twice.
        if (!deserializer.descriptor.isNullable && valueAt(descriptor, index) == null)
            return valueAt(descriptor, index) as Nothing?
        return decodeSerializableElement(descriptor, index, deserializer, previousValue)
    }

    final override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        // previousValue is ignored, so each element is built fresh from the looked-up value.
        return deserializer.deserialize(ValueDecoder(valueAt(descriptor, index)))
    }

    /**
     * Returns true everywhere except in FilteredIndexDecoder, so callers read indices 0 up to size
     * minus 1 without calling decodeElementIndex.
     */
    override fun decodeSequentially(): Boolean {
        return this !is FilteredIndexDecoder
    }

    final override fun endStructure(descriptor: SerialDescriptor) { }

    /**
     * The same size is returned for every descriptor; for example, a size of 3 makes a list
     * deserializer read indices 0, 1 and 2.
     */
    final override fun decodeCollectionSize(descriptor: SerialDescriptor): Int {
        return size
    }

    /**
     * Subclasses that do not decode sequentially must override this method, because the default
     * throws.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        throw NotImplementedError()
    }
}
