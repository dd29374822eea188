/*
 * Builds a Throwable of the constructor's type with the given throwable's message and that
 * throwable as cause, or returns null if any step throws.
 */
package app.core

import java.lang.reflect.Constructor

private class ThrowableRecreator(private val messageConstructor: Constructor<*>) : (Throwable) -> Throwable? {
        override fun invoke(almostCloned: Throwable): Throwable? {
            return runCatching {
                (messageConstructor.newInstance(almostCloned.message) as Throwable).apply { initCause(almostCloned) }
            }.getOrNull()
        }
    }
