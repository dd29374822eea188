// Stands for R8's merged stdlib statics (invented name); only the members callers in the build use.
package app.core

object FlowHelpers {
    /** kotlin.text.toUShortOrNull, boxed as UShortValue. */
    @JvmStatic
    fun parseUShortOrNull(value: String): UShortValue? = value.toUShortOrNull()?.let { UShortValue(it.toShort()) }
}
