/*
 * Builds a set once from pending providers and hands out read-only views of it. The first get
 * resolves the set under the lock, adding each provider's value to a set backed by a
 * ConcurrentHashMap, so duplicate values collapse to one entry. Later calls return the stored set
 * without locking.
 */
package app.core;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Set;

public final class SetProvider<T> implements ValueProvider2 {
    public volatile Set<ValueProvider2<T>> pendingProviders;
    public volatile Set<T> resolvedSet;

    public SetProvider() {
        throw null;
    }

    public SetProvider(int i) {
    }

    @Override
    public final Object get() {
        // Double-checked on the volatile field, so only one thread drains the providers.
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    this.drainPending();
                }
            }
        }
        return Collections.unmodifiableSet(this.resolvedSet);
    }

    public final synchronized void drainPending() {
        Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<>());
        for (ValueProvider2<T> provider : this.pendingProviders) {
            set.add(provider.get());
        }
        this.resolvedSet = set;
        // The providers are released after draining and are not called again.
        this.pendingProviders = null;
    }
}
