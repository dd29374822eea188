/*
 * Labelled wrapper for exceptions thrown while drawing content.
 */
package fm.here.uicore.util

internal class DrawCrashContextException(
        message: String,
        cause: Throwable,
) : Exception(message, cause)
