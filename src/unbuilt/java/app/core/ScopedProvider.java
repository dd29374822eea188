/*
 * Wraps a supplier so that its value is computed at most once and then returned on every later
 * get. Threads coordinate through the volatile cache and a lock on this object.
 */
package app.core;

public final class ScopedProvider<T> implements ValueSupplier<T> {
    /**
     * A sentinel meaning no value yet. It is distinct from null, so a delegate that returns null
     * still has that result cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueSupplier<T> delegate;
    public volatile Object cachedValue;

    public static ValueSupplier of(Provider delegate) {
        // An existing ScopedProvider is returned as is, which avoids stacking a second caching
        // layer.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider<>();
        scopedProvider.cachedValue = UNINITIALIZED;
        scopedProvider.delegate = delegate;
        return scopedProvider;
    }

    @Override
    public final T get() {
        Object value = cachedValue;
        Object uninitialized = UNINITIALIZED;
        // Double-checked locking: the volatile read avoids the lock once a value is cached, and
        // the second read inside the lock stops two threads from both calling the delegate.
        if (value == uninitialized) {
            synchronized (this) {
                value = cachedValue;
                if (value == uninitialized) {
                    value = delegate.get();
                    // The lock is reentrant, so a delegate that calls back into get on the same
                    // thread can store a value first. A different result at that point is an
                    // error; the same result is accepted.
                    Object current = cachedValue;
                    if (current != uninitialized && current != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    cachedValue = value;
                    // The delegate is dropped after the first value, so it can be collected and is
                    // never called again.
                    delegate = null;
                }
            }
        }
        return (T) value;
    }
}
