package fm.here.uibase.util

/**
 * Exception to be used instead of a general Exception type, for drawing operations.
 */
internal class DrawCrashContextException(message: String, e: Exception?) : Exception(message, e)
