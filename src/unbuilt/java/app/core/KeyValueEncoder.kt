/*
 * Encodes a serializable value into plain objects held in value. Primitives replace value
 * directly, and enums become their element names. Class, object and list structures each start a
 * fresh map or list that the returned PolymorphicEncoder fills. Map structures collect entries
 * into a pair list, which is handed with this encoder to MapValueSetter as the end action. For a
 * c4 serializer, encodeSerializableValue stores a key in pendingKey. The next beginStructure then
 * passes that key and the descriptor's serial name to the new encoder's polymorphicTypeSetter and
 * clears it.
 */
package app.core

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

open class KeyValueEncoder(val encodeDefaults: Boolean) : Encoder {

    override val serializersModule: SerializersModule = dob.a

    /**
     * encodeSerializableValue sets this and the next beginStructure consumes it. While it is null,
     * no discriminator is written.
     */
    var pendingKey: String? = null
    /**
     * This holds the latest result, and each encode call overwrites it. beginStructure points it
     * at the new map or list before any elements are encoded.
     */
    open var value: Any? = null

    override fun encodeLong(l: Long) {
        value = l
    }

    override fun encodeString(value: String) {
        this.value = value
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        val encoder = when (descriptor.kind) {
            StructureKind.LIST -> run {
                val list = mutableListOf<Any?>()
                value = list
                PolymorphicEncoder(
                    encodeDefaults = encodeDefaults,
                    sink = ListAdder(list),
                )
            }

            StructureKind.CLASS,
            StructureKind.OBJECT,
                -> run {
                val map = mutableMapOf<String, Any?>()
                value = map
                PolymorphicEncoder(
                    encodeDefaults = encodeDefaults,
                    polymorphicTypeSetter = PutEntryAction(map),
                    sink = DescriptorMapFiller(map, descriptor),
                )
            }

            // Unlike the LIST and CLASS cases, this case does not assign value here. The pair list
            // goes to the end action along with this encoder.
            StructureKind.MAP -> run {
                val pairs = mutableListOf<Any?>()
                PolymorphicEncoder(
                    encodeDefaults = encodeDefaults,
                    sink = ListPairAdder(pairs),
                    onEnd = MapValueSetter(this, pairs),
                )
            }

            else -> TODO("The firebase-kotlin-sdk does not support $descriptor for serialization yet")
        }
        // A discriminator requested by encodeSerializableValue is written once into the next structure.
        val pending = pendingKey
        if (pending != null) {
            encoder.polymorphicTypeSetter(pending, descriptor.serialName)
            pendingKey = null
        }
        return encoder
    }

    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        val contextual =
            { key: String -> pendingKey = key }

        if (serializer is c4) {
            val baryKey = bj8.d(serializer.descriptor)
            val actualSerializer = (serializer as c4).p(this, value as Any)

            // pendingKey is set just before serializing, so the first structure this serializer
            // begins receives the discriminator. If it begins none, the key stays pending.
            contextual(baryKey)

            actualSerializer.serialize(this, value)
            return
        }

        serializer.serialize(this, value)
    }

    override fun encodeNull() {
        value = null
    }

    override fun encodeDouble(d: Double) {
        value = d
    }

    override fun encodeShort(s: Short) {
        value = s
    }

    override fun encodeByte(b: Byte) {
        value = b
    }

    override fun encodeBoolean(z: Boolean) {
        value = z
    }

    override fun encodeFloat(f: Float) {
        value = f
    }

    override fun encodeChar(c: Char) {
        value = c
    }

    override fun encodeNotNullMark() {
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        // Enums are stored by name. For example, index 1 of an enum with entries A and B stores
        // "B".
        value = enumDescriptor.getElementName(index)
    }

    override fun encodeInt(i: Int) {
        value = i
    }

    /**
     * This returns this encoder, so the inline value lands in this instance's value.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    /**
     * Collections take the same path as structures, so collectionSize is ignored.
     */
    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder =
        this.beginStructure(descriptor)
}
