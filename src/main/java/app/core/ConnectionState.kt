package app.core

/** A user's online state as the app shows it (ConnectionStateKt.toPublicState maps the API's ConnectionStateIn). */
enum class ConnectionState { Online, Offline, Unknown }
