package app.core

/** An environment's id as the key of LocaleSelection's map. */
data class EnvironmentKey(val value: String)
