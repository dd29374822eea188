package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * One field of a partial Firestore update: either left as it is ([Update.Unset], written as nothing, so the stored
 * field stays) or set to a value ([Update.Set], which may be null to clear the field). UpdatableFieldSerializer
 * writes it.
 */
@Serializable(with = UpdatableFieldKSerializer::class)
sealed class UpdatableField<out T> {
    sealed class Update<out T> : UpdatableField<T>() {
        object Unset : Update<Nothing>()

        data class Set<out T>(@JvmField val value: T) : Update<T>()
    }

    companion object {
        /** A field the update leaves as it is. */
        fun <T> empty(): UpdatableField<T> = Update.Unset

        /** The same, as BoardElementUpdate names it. */
        fun <T> unset(): UpdatableField<T> = Update.Unset
    }
}

/** UpdatableFieldSerializer (Java) under a Kotlin constructor, which the serialization plugin can call. */
class UpdatableFieldKSerializer<T>(element: KSerializer<T>) : KSerializer<UpdatableField<T>> by UpdatableFieldSerializer(element)
