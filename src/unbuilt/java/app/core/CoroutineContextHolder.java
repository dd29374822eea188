package app.core;

/**
 * Single-method interface that exposes a CoroutineContext.
 */
public interface CoroutineContextHolder {
    CoroutineContext getCoroutineContext();
}
