/*
 * Labelled wrapper for exceptions thrown while placing a child.
 */
package fm.here.uicore.util

internal class PlacementCrashContextException(
        message: String,
        cause: Throwable,
) : Exception(message, cause)
