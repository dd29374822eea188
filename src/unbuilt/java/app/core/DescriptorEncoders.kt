package app.core

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

fun ValueDecoder.createEncoderFor(descriptor: SerialDescriptor): IndexedCompositeDecoder {
    return when (descriptor.kind) {
        StructureKind.CLASS, StructureKind.OBJECT, PolymorphicKind.OPEN -> {
            // The cast throws ClassCastException when the held value is not a Map.
            val map = value as Map<*, *>
            ClassCompositeDecoder(map.size, MapValueGetter(map), MapKeyGetter(map))
        }

        StructureKind.LIST -> {
            // Keys are sorted by their integer value, and keys that do not parse give null, which
            // sortedBy places first; for example, keys "1", "0" and "x" yield the values for x, 0
            // and 1 in that order.
            val list = value.let {
                when (it) {
                    is List<*> -> it
                    // a list stored as a map keyed by index
                    is Map<*, *> -> it.asSequence()
                        .sortedBy { entry -> entry.key.toString().toIntOrNull() }
                        .map { entry -> entry.value }
                        .toList()
                    else -> error("unexpected type, got $it when expecting a list")
                }
            }
            IndexedCompositeDecoder(list.size, IndexedListGetter(list))
        }

        StructureKind.MAP -> {
            val map = value as Map<*, *>
            val entries = map.entries.toList()
            IndexedCompositeDecoder(entries.size, IndexedEntryGetter(entries))
        }

        else -> TODO("The firebase-kotlin-sdk does not support $descriptor for serialization yet")
    }
}
