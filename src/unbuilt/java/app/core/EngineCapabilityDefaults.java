package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Attribute key for engine capabilities and the default capability set.
 */
public final class EngineCapabilityDefaults {
    public static final p60<Map<oz5<?>, Object>> engineCapabilitiesKey = new p60<Map<oz5<?>, Object>>("EngineCapabilities");

    /**
     * Single-element immutable set; adding to it throws UnsupportedOperationException.
     */
    public static final Set<io.ktor.client.plugins.m.b> defaultCapabilities = Collections.singleton(io.ktor.client.plugins.m.d);
}
