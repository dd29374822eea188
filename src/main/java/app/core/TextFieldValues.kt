// Stands for androidx.compose.ui.text.input.TextFieldValue's $default constructor and its mangled selection getter,
// which Java can't call: callers' `new y6d(text, selection, mask)` / `new LocaleConfig(...)` become TextFieldValues.create(...).
package app.core

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

object TextFieldValues {
    /** Default mask: bit 0 text = "", bit 1 selection = TextRange.Zero, bit 2 composition = null. Selection is a packed TextRange. */
    @JvmStatic
    @JvmName("create")
    fun create(text: String?, selection: Long, mask: Int): TextFieldValue = TextFieldValue(
        if (mask and 1 != 0 || text == null) "" else text,
        if (mask and 2 != 0) TextRange.Zero else TextRange((selection ushr 32).toInt(), selection.toInt()),
    )

    /** The packed TextRange of the selection. */
    @JvmStatic
    @JvmName("selection")
    fun selection(value: TextFieldValue): Long = value.selection.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

    @JvmStatic
    val saver: Saver<TextFieldValue, Any> = TextFieldValue.Saver

    /** value.copy(text, selection) (copy's $default with the composition kept); [selection] is a packed TextRange. */
    @JvmStatic
    @JvmName("copy")
    fun copy(value: TextFieldValue, text: String, selection: Long): TextFieldValue =
        value.copy(text, TextRange((selection ushr 32).toInt(), selection.toInt()))

    /** value.copy(text) (selection and composition kept). */
    @JvmStatic
    @JvmName("copy")
    fun copy(value: TextFieldValue, text: String): TextFieldValue = value.copy(text = text)

    /** value.copy(annotatedString) (selection and composition kept). */
    @JvmStatic
    @JvmName("copy")
    fun copy(value: TextFieldValue, text: AnnotatedString): TextFieldValue = value.copy(annotatedString = text)
}
