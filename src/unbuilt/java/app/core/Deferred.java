/*
 * Result handle that exposes a completed value, a failure cause and a suspending await.
 */
package app.core;

public interface Deferred<T> extends lp6 {

    T getCompleted();

    Throwable getException();

    Object await(rc2<? super T> completion);
}
