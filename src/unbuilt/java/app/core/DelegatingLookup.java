/*
 * Forwards each of the four Lookup methods to the wrapped LookupImpl and returns its results
 * unchanged. The supplier passed to the constructor is kept in callback alongside the delegate.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class DelegatingLookup implements Lookup {
    public final ResultSupplier<Unit> callback;
    public final Lookup delegate;

    public DelegatingLookup(LookupImpl lookupImpl, CallbackSupplier callback) {
        this.callback = callback;
        this.delegate = lookupImpl;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override
    public final Map<String, List<Object>> getAllValues() {
        return this.delegate.getAllValues();
    }

    @Override
    public final Object getValue(String key) {
        return this.delegate.getValue(key);
    }

    @Override
    public final Lookup.Registration register(String key, ResultSupplier<? extends Object> supplier) {
        // The returned Registration is the delegate's own, so it refers to the delegate's state
        // rather than to this wrapper.
        return this.delegate.register(key, supplier);
    }
}
