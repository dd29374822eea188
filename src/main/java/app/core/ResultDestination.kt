package app.core

import android.os.Parcelable
import kotlin.reflect.KClass

/** A destination that hands a result of type [T] back (written from the result sheets: EditMoodSheet ...). */
interface ResultDestination<T : Parcelable> {
    fun resultType(): KClass<T>

    /** Where the result goes: the key of the launcher that opened the destination. */
    fun resultKey(): ResultKey
}
