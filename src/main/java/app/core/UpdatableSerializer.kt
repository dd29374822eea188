package app.core

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

/**
 * The strategy a partial Firestore update is written with (set/add of the dev.gitlive wrapper): the class's own
 * serializer (looked up by the caller, so untyped here), kept with its class. The update's UpdatableField members leave their unset fields out.
 */
@Suppress("UNCHECKED_CAST")
class UpdatableSerializer<T : Any>(val kClass: KClass<T>, serializer: KSerializer<*>) :
    SerializationStrategy<T> by (serializer as KSerializer<T>)

/**
 * Holds one serializer per class; a concurrent map because callers may race to fill it.
 */
public val serializerCache = ConcurrentHashMap<KClass<*>, UpdatableSerializer<*>>()
