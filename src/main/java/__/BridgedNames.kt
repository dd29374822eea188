package `__`

// The other build's names that first-commit Kotlin files import from `__`, bridged to the app's classes.

typealias RoomId = app.core.RoomId
typealias ElementId = app.core.ElementId
