package app.core

/** What a text field shows under its text: nothing, or an error message. */
sealed interface FieldStatus {
    object Normal : FieldStatus

    class Error(val message: String) : FieldStatus
}
