// Stands for kotlin.text.StringsKt's split (invented name).
package app.core

object StringHelpers {
    @JvmStatic
    fun split(value: CharSequence, delimiters: Array<String>): List<String> = value.split(*delimiters)
}
