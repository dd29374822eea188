/*
 * Maps a result holding user profiles into an immutable map with the same keys, each profile
 * converted by ProfileConverter.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ProfileMapMapper extends Lambda implements Function1 {
    public static final ProfileMapMapper INSTANCE = new ProfileMapMapper(1);

    @Override
    public final Object invoke(Object o) {
        Outcome outcome = ((ResultWithError) o).result;
        Intrinsics.checkNotNullParameter(outcome, "");
        Map profiles = (ImmutableMap) outcome.value;
        Map map = null;
        // A null profile map yields an empty immutable map rather than null.
        if (profiles != null) {
            // LinkedHashMap keeps the source iteration order; it is presized through
            // MapSizing.capacity for the entry count.
            map = new LinkedHashMap<>(MapSizing.capacity(profiles.size()));
            for (Map.Entry entry : (Set<Map.Entry>) profiles.entrySet()) {
                map.put(entry.getKey(), ProfileConverter.convert((UserProfile) entry.getValue(), null, 3));
            }
        }
        return ImmutableMaps.toImmutableMap(map == null ? EmptyMap.INSTANCE : map);
    }

    public ProfileMapMapper(int arity) {
        super(arity);
    }
}
