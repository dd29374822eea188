package app.core

import androidx.compose.ui.text.input.TextFieldValue

/** Java access to TextFieldValue's default constructor (its TextRange parameter is a value class). */
object InputFieldValues {
    @JvmStatic
    fun empty(): TextFieldValue = TextFieldValue()
}
