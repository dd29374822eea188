/*
 * Shared coroutine scope singleton whose context is always at3.a.
 */
package app.core;

public final class DefaultCoroutineScope implements ej2 {
    public static final DefaultCoroutineScope INSTANCE = new DefaultCoroutineScope();

    @Override
    public final ti2 getCoroutineContext() {
        return at3.a;
    }
}
