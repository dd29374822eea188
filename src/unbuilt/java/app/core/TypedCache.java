/*
 * Two-level concurrent cache: the outer map is keyed by serial descriptor and the inner map by
 * Key. get returns null when either level has no entry.
 */
package app.core;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TypedCache {
    public final ConcurrentHashMap cache = new ConcurrentHashMap(16);

    public final <T> T get(final SerialDescriptor serialDescriptor, final Key<T> key) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        Map map = (Map) this.cache.get(serialDescriptor);
        if (map != null) {
            return (T) map.get(key);
        }
        return null;
    }

    /**
     * Key declares no equals, so a lookup matches only the very same Key instance.
     */
    public static final class Key<T> {
    }
}
