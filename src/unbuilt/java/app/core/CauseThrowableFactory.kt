package app.core

import java.lang.reflect.Constructor

/** Creates a new throwable through the no-arg [constructor] and sets [e] as its cause; null if that fails. */
class CauseThrowableFactory(private val constructor: Constructor<*>) : (Throwable) -> Throwable? {
    /**
     * Any failure, such as a non-Throwable instance, returns null rather than throwing.
     */
    override fun invoke(e: Throwable): Throwable? = runCatching {
        (constructor.newInstance() as Throwable).also { it.initCause(e) }
    }.getOrNull()
}
