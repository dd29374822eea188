/*
 * Holds three public concurrent maps behind a shared INSTANCE: one skip-list map sorted by key and
 * two hash maps. The class has no methods, so callers work on the maps directly and rely on those
 * map types for concurrent access.
 */
package app.core;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class ConcurrentRegistry {
    public static final Logger LOGGER = Logger.getLogger(ConcurrentRegistry.class.getName());
    public static final ConcurrentRegistry INSTANCE = new ConcurrentRegistry();
    public final ConcurrentSkipListMap sortedEntries;
    public final ConcurrentHashMap handlers;
    public final ConcurrentHashMap cache;

    public ConcurrentRegistry() {
        new ConcurrentSkipListMap<>();
        sortedEntries = new ConcurrentSkipListMap<>();
        handlers = new ConcurrentHashMap<>();
        cache = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
