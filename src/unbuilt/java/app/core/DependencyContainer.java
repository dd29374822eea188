/*
 * Wires up a small provider graph from a ComponentModule, passing each cached provider into the
 * ones built after it.
 */
package app.core;

public final class DependencyContainer {
    public final ValueHolder4 repository;

    public DependencyContainer(ComponentModule module) {
        ContextProvider2 contextProvider2 = new ContextProvider2(module);
        ValueHolder4 loadableProvider = ScopedProviders.cached(new CompositeLoadable(contextProvider2));
        ValueHolder4 lockProvider = ScopedProviders.cached(new CrossProcessLock(contextProvider2, loadableProvider));
        ValueHolder4 indexedProvider = ScopedProviders.cached(new IndexedProvider(contextProvider2, 1));
        // The combined provider uses the lock, the indexed provider and the context. It is wrapped
        // and cached twice to form repository.
        this.repository = ScopedProviders.cached(new ProviderWrapper(ScopedProviders.cached(new CombinedProvider(lockProvider, indexedProvider, contextProvider2)), 1));
    }
}
