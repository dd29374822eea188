package app.core

/** Looks of the app's filled button. */
enum class ButtonStyles {
    /** Full-width, rounded, in the theme's primary colour. */
    DEFAULT,
}
