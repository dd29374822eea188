/*
 * Looks up services by class or by ServiceKey: directly, as a set, as a DeferredValue or through a
 * ValueProvider2.
 */
package app.core;

import java.util.Set;

public interface ServiceLocator {
    <T> T get(Class<T> clazz);

    <T> T getByKey(ServiceKey<T> key);

    <T> Set<T> getSetByKey(ServiceKey<T> key);

    <T> DeferredValue<T> getLazy(Class<T> clazz);

    <T> DeferredValue<T> getLazyByKey(ServiceKey<T> key);

    <T> ValueProvider2<T> getProvider(Class<T> clazz);

    <T> ValueProvider2<T> getProviderByKey(ServiceKey<T> key);
}
