// Stand-in for the firebase-kotlin wrapper's encoding (dev.gitlive.firebase, not usable here: it needs the real
// Firebase SDKs): turns @Serializable values into the plain maps, lists and primitives the Firebase stand-ins store,
// and back.
package dev.gitlive.firebase

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

fun <T> encode(strategy: SerializationStrategy<T>, value: T, shouldEncodeElementDefault: Boolean): Any? {
    var result: Any? = null
    FirebaseEncoder(shouldEncodeElementDefault) { result = it }.encodeSerializableValue(strategy, value)
    return result
}

/** Maps, lists and primitives pass through (their entries encoded one by one); other values use their class's serializer. */
@Suppress("UNCHECKED_CAST")
fun encode(value: Any?, shouldEncodeElementDefault: Boolean): Any? = when (value) {
    null, is String, is Number, is Boolean, is Char -> value
    is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to encode(v, shouldEncodeElementDefault) }
    is Iterable<*> -> value.map { encode(it, shouldEncodeElementDefault) }
    is Array<*> -> value.map { encode(it, shouldEncodeElementDefault) }
    is Enum<*> -> value.name
    else -> encode(serializer(value.javaClass) as SerializationStrategy<Any>, value, shouldEncodeElementDefault)
}

fun <T> decode(strategy: DeserializationStrategy<T>, value: Any?): T = strategy.deserialize(FirebaseDecoder(value))

@OptIn(ExperimentalSerializationApi::class)
open class FirebaseEncoder(
    protected val encodeDefaults: Boolean,
    private val put: (Any?) -> Unit,
) : AbstractEncoder() {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun encodeValue(value: Any) = put(value)
    override fun encodeNull() = put(null)
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = put(enumDescriptor.getElementName(index))
    override fun encodeInline(descriptor: SerialDescriptor): Encoder = this
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int) = encodeDefaults

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        val structure = FirebaseStructureEncoder(encodeDefaults, descriptor)
        put(structure.value)
        return structure
    }
}

/** A list for lists, a map for maps (keys at even indexes) and for classes (keyed by property name). */
@OptIn(ExperimentalSerializationApi::class)
private class FirebaseStructureEncoder(encodeDefaults: Boolean, private val descriptor: SerialDescriptor) :
    FirebaseEncoder(encodeDefaults, {}) {
    private val list = descriptor.kind == StructureKind.LIST
    val value: Any = if (list) mutableListOf<Any?>() else mutableMapOf<String, Any?>()
    private var index = 0
    private var key: String? = null

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        this.index = index
        return true
    }

    @Suppress("UNCHECKED_CAST")
    private fun store(element: Any?) {
        when {
            list -> (value as MutableList<Any?>).add(element)
            descriptor.kind == StructureKind.MAP && index % 2 == 0 -> key = element.toString()
            descriptor.kind == StructureKind.MAP -> (value as MutableMap<String, Any?>)[key!!] = element
            else -> (value as MutableMap<String, Any?>)[descriptor.getElementName(index)] = element
        }
    }

    override fun encodeValue(value: Any) = store(value)
    override fun encodeNull() = store(null)
    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = store(enumDescriptor.getElementName(index))
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        val structure = FirebaseStructureEncoder(encodeDefaults, descriptor)
        store(structure.value)
        return structure
    }
}

/** Reads one stored value; numbers convert between Long and Double as Firestore stores whole numbers as Long. */
@OptIn(ExperimentalSerializationApi::class)
class FirebaseDecoder(val value: Any?) : Decoder {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun decodeNotNullMark() = value != null
    override fun decodeNull(): Nothing? = null
    override fun decodeBoolean() = value as Boolean
    override fun decodeByte() = (value as Number).toByte()
    override fun decodeShort() = (value as Number).toShort()
    override fun decodeInt() = (value as Number).toInt()
    override fun decodeLong() = (value as Number).toLong()
    override fun decodeFloat() = (value as Number).toFloat()
    override fun decodeDouble() = (value as Number).toDouble()
    override fun decodeChar() = value.toString().single()
    override fun decodeString() = value.toString()
    override fun decodeEnum(enumDescriptor: SerialDescriptor) = enumDescriptor.getElementIndex(value.toString())
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = when (descriptor.kind) {
        StructureKind.LIST -> (value as List<*>).let { list -> FirebaseCompositeDecoder(list.size) { _, i -> list[i] } }
        StructureKind.MAP -> (value as Map<*, *>).entries.toList().let { entries ->
            FirebaseCompositeDecoder(entries.size) { _, i -> entries[i / 2].let { if (i % 2 == 0) it.key else it.value } }
        }
        else -> (value as Map<*, *>).let { map -> FirebaseClassDecoder(map::containsKey) { d, i -> map[d.getElementName(i)] } }
    }
}

/** Decodes a list or map element by element: size elements (a map has two per entry), read in order. */
@OptIn(ExperimentalSerializationApi::class)
open class FirebaseCompositeDecoder(
    private val size: Int,
    private val get: (descriptor: SerialDescriptor, index: Int) -> Any?,
) : CompositeDecoder {
    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun decodeSequentially() = true
    override fun decodeCollectionSize(descriptor: SerialDescriptor) = size
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = CompositeDecoder.DECODE_DONE
    override fun endStructure(descriptor: SerialDescriptor) {}

    private fun element(descriptor: SerialDescriptor, index: Int) = FirebaseDecoder(get(descriptor, index))

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeBoolean()
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeByte()
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeShort()
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeInt()
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeLong()
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeFloat()
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeDouble()
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeChar()
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int) = element(descriptor, index).decodeString()
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = element(descriptor, index)

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?,
    ): T = deserializer.deserialize(element(descriptor, index))

    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?,
    ): T? = get(descriptor, index)?.let { deserializer.deserialize(FirebaseDecoder(it)) }
}

/**
 * A class: the properties the map holds are read, so absent optional ones take their defaults; an absent required
 * property of a nullable type reads as null, as in the wrapper (a required non-null one stays missing).
 */
@OptIn(ExperimentalSerializationApi::class)
private class FirebaseClassDecoder(
    private val has: (String) -> Boolean,
    get: (descriptor: SerialDescriptor, index: Int) -> Any?,
) : FirebaseCompositeDecoder(0, get) {
    private var index = 0

    override fun decodeSequentially() = false

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (index < descriptor.elementsCount) {
            val current = index++
            if (has(descriptor.getElementName(current))) return current
            // Unlike the firebase-kotlin wrapper, whose class decoder also returns an absent
            // required non-null property and then fails decoding its null value, this stub skips
            // that property, so kotlinx.serialization reports it as a missing field.
            if (!descriptor.isElementOptional(current) && descriptor.getElementDescriptor(current).isNullable) return current
        }
        return CompositeDecoder.DECODE_DONE
    }
}
