/*
 * Turns a ResultWithError into an immutable map with the same keys, each UserProfile2 value
 * replaced by the copy UserProfileMapper.copy returns.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapValueMapper extends LambdaBase implements UnaryFunction {
    public static final MapValueMapper INSTANCE = new MapValueMapper(1);

    @Override
    public final Object invoke(Object role) {
        ValuePair pair = ((ResultWithError) role).result;
        Map map = (Map) pair.first;
        // A null map is treated as empty, so the result is an empty immutable map.
        if (map == null) {
            map = EmptyMapValue.INSTANCE;
        }
        // Entries keep the source map's iteration order; capacity is sized from its size up front.
        Map linkedHashMap = new LinkedHashMap<>(MapCapacity.capacityFor(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), UserProfileMapper.copy((UserProfile2) entry.getValue(), null, 3));
        }
        return ImmutableMaps.copyOf(linkedHashMap);
    }

    public MapValueMapper(int arity) {
        super(arity);
    }
}
