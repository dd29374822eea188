/*
 * Holds a read-only map with one entry, from key ".sv" to "timestamp".
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ServerValues {
    public static final Map<String, String> placeholders;

    static {
        HashMap<String, String> map = new HashMap<>();
        map.put(".sv", "timestamp");
        // The wrapper rejects put and remove with UnsupportedOperationException.
        placeholders = Collections.unmodifiableMap(map);
    }
}
