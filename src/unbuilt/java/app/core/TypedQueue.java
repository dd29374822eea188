/*
 * Element source with a coroutine context that also exposes its ElementStore.
 */
package app.core;

public interface TypedQueue<E> extends CoroutineContextHolder, ElementSource<E> {
    ElementStore getStore();
}
