/*
 * Serializes a string-keyed map with arbitrary values by choosing a serializer for each value at
 * runtime. The descriptor reads map and keys, which serialize stores on this instance, so its
 * element count, names and indices describe only the most recently serialized map. Keys and values
 * are written as alternating elements, each key at an even index and its value at the next odd
 * index.
 */
package app.core

import dev.gitlive.firebase.FirebaseCompositeDecoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializerOrNull

class MapSerializer : KSerializer<Map<String, Any?>> {
    /**
     * Set by serialize; reading them through the descriptor before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var map: Map<String, Any?>
    private lateinit var keys: List<String>

    private inner class MapDescriptor : SerialDescriptor {
        override val annotations: List<Annotation> = emptyList()
        override val elementsCount: Int get() = map.size
        override val isInline: Boolean = false
        override val isNullable: Boolean = false
        override val kind: SerialKind = StructureKind.MAP
        override val serialName: String = "kotlin.Map<String, Any>"

        override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

        override fun getElementDescriptor(index: Int): SerialDescriptor {
            throw NotImplementedError()
        }

        // Returns -1 for an unknown name, following List.indexOf.
        override fun getElementIndex(name: String): Int = keys.indexOf(name)

        override fun getElementName(index: Int): String = keys[index]

        override fun isElementOptional(index: Int): Boolean = false
    }
    override val descriptor: SerialDescriptor = MapDescriptor()

    override fun deserialize(decoder: Decoder): Map<String, Any?> {
        // The cast throws ClassCastException when the decoder is not the Firebase composite
        // decoder.
        val compositeDecoder = decoder.beginStructure(descriptor) as FirebaseCompositeDecoder
        val map : MutableMap<String, Any?> = mutableMapOf()
        // Entries are not read back, so the returned map is always empty.
        for (index in 0 until compositeDecoder.decodeCollectionSize(descriptor) * 2 step 2) {

        }
        return map
    }

    @OptIn(InternalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: Map<String, Any?>) {
        this.map = value
        this.keys = value.keys.toList()
        map.size
        val structure = encoder.beginStructure(descriptor)
        for (it in keys.withIndex()) {
            val obj = map.getValue(it.value)
            @Suppress("UNCHECKED_CAST")
            val serializer = when (obj) {
                null -> Unit.serializer()
                is Map<*, *>  -> MapSerializer()
                is List<*>, is Set<*> -> AnyListSerializer()
                else -> obj::class.serializerOrNull() ?: throw SerializationException("Serializer for class '${obj::class.qualifiedName ?: "<local class name not available>"}' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n")
            } as KSerializer<Any?>
            // For keys [a, b], a is written at index 0 with its value at 1, and b at 2 with its
            // value at 3.
            structure.encodeSerializableElement(String.serializer().descriptor, it.index*2, String.serializer(), it.value)
            structure.encodeNullableSerializableElement(serializer.descriptor, it.index*2+1, serializer , obj)
        }
        structure.endStructure(descriptor)
    }
}
