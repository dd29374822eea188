package app.core

/** The side a sheet is aligned to (Presentation.Sheet origin, SideAlignedContent). */
enum class ComposeState {
    Bottom,
    End,
}
