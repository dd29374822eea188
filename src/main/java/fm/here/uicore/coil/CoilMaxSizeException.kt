/*
 * Wraps an optional message in a plain exception type for the Coil package.
 */
package fm.here.uicore.coil

class CoilMaxSizeException(msg: String?) : Exception(msg)
