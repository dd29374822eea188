/*
 * Converts a map keyed by camera keys into an immutable map keyed by the matching mapped camera
 * keys, keeping every value and the entry order. Primary keys become mapped primary keys and
 * secondary keys become mapped secondary keys, each carrying over the key's value.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class KeyTypeMapper extends Lambda implements Function1 {
    public static final KeyTypeMapper INSTANCE = new KeyTypeMapper(1);

    public KeyTypeMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        Map it = (Map)value;
        Intrinsics.checkNotNullParameter(it, "it");
        // LinkedHashMap keeps the input's iteration order in the result.
        Map mapped = new LinkedHashMap<>(MapCapacity.forSize(it.size()));
        for(Map.Entry entry: (Set<Map.Entry>)it.entrySet()) {
            BaseKey key = (CameraKey)entry.getKey();
            Object mappedKey;
            if(key instanceof CameraKey.Primary) {
                mappedKey = new MappedKey.Camera.Primary(key.value());
            }
            else {
                // Any other key kind ends the whole conversion with an exception rather than
                // dropping the entry.
                if(!(key instanceof CameraKey.Secondary)) {
                    throw new NoWhenBranchMatchedException();
                }
                mappedKey = new MappedKey.Camera.Secondary(key.value());
            }
            mapped.put(mappedKey, entry.getValue());
        }
        return ImmutableMaps.from(mapped);
    }
}
