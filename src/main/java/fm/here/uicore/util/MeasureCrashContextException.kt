/*
 * Labelled wrapper for exceptions thrown while measuring a child.
 */
package fm.here.uicore.util

internal class MeasureCrashContextException(
        message: String,
        cause: Throwable,
) : Exception(message, cause)
