package fm.here.uibase.util

/**
 * Exception to be used instead of a general Exception type, for placement operations.
 */
internal class PlacementCrashContextException(
    message: String,
    e: Exception?,
) : Exception(message, e)
