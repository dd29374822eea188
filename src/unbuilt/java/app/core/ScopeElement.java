/*
 * Coroutine context element type that exposes an execute operation, with a single shared Key
 * instance used to look it up.
 */
package app.core;

public interface ScopeElement extends CoroutineContext.Element {
    /**
     * Interface fields are implicitly public static final, so DEFAULT is a constant with the value
     * 0.
     */
    int DEFAULT = 0;

    Object execute(Continuation continuation, Function1 function1);

    final class Key implements CoroutineContext.Key<ScopeElement> {
        public static final ScopeElement.Key KEY = new ScopeElement.Key();
    }
}
