package fm.here.uibase.util

/**
 * Exception to be used instead of a general Exception type, for measure operations.
 */
internal class MeasureCrashContextException(
    message: String,
    e: Exception?,
) : Exception(message, e)
