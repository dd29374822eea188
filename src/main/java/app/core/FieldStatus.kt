package app.core

/**
 * What a text field (TextFieldKt) shows under its text: an empty line (Normal), nothing (Hidden), an error, or a
 * success message.
 */
sealed interface FieldStatus {
    object Normal : FieldStatus

    object Hidden : FieldStatus

    class Error(@JvmField val message: String) : FieldStatus

    class Success(@JvmField val message: String) : FieldStatus
}
