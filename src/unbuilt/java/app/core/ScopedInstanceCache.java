/*
 * Keeps one instance per scope id in a HashMap. get first checks that the scope's qualifier
 * matches the definition's, then creates and stores an instance for that id if none is cached. It
 * then returns the cached instance. create returns a new instance from the parent factory when the
 * id has no entry, and the cached one otherwise.
 */
package app.core;

import java.util.HashMap;

public final class ScopedInstanceCache<T> extends InstanceFactory<T> {
    public final HashMap<String, T> instances = new HashMap<>();

    public ScopedInstanceCache(InstanceDefinition<T> definition) {
        super(definition);
    }

    @Override
    public final T create(InstanceContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An id with no entry gets a new instance, which is not stored here. Storing is done by
        // get.
        if (this.instances.get(((Scope) context.scope).id) == null) {
            return super.create(context);
        }
        T instance = this.instances.get(((Scope) context.scope).id);
        if (instance == null) {
            throw new IllegalStateException(("Scoped instance not found for " + ((Scope) context.scope).id + " in " + this.beanDefinition).toString());
        }
        return instance;
    }

    @Override
    public final T get(InstanceContext context) {
        // A scope with a different qualifier fails here, before anything is created or cached.
        if (!Intrinsics.areEqual(((Scope) context.scope).scopeQualifier, this.beanDefinition.scopeQualifier)) {
            throw new IllegalStateException(("Wrong Scope: trying to open instance for " + ((Scope) context.scope).id + " in " + this.beanDefinition).toString());
        }
        // Creates the instance for this scope id only if none is cached yet
        final class InstanceCreator extends LambdaBase implements Function0 {
            public InstanceCreator() {
                super(0);
            }

            @Override
            public final Object compute() {
                ScopedInstanceCache<T> cache = ScopedInstanceCache.this;
                if (cache.instances.get(context != null && ((Scope) context.scope) != null ? ((Scope) context.scope).id : null) == null) {
                    cache.instances.put(((Scope) context.scope).id, cache.create(context));
                }
                return Unit.INSTANCE;
            }
        }
        InstanceCreator creator = new InstanceCreator();
        // The check and the put run under the lock on this cache. Concurrent get calls for the
        // same id therefore create at most one instance.
        synchronized (this) {
            creator.compute();
        }
        T instance = this.instances.get(((Scope) context.scope).id);
        // If create returned null, null is stored and the lookup fails here with this message.
        if (instance == null) {
            throw new IllegalStateException(("Scoped instance not found for " + ((Scope) context.scope).id + " in " + this.beanDefinition).toString());
        }
        return instance;
    }
}
