package app.core

/** How the back stack changed between two frames of the screen transition. */
enum class NavAction {
    Push,
    Pop,
    RootReplace,
}
