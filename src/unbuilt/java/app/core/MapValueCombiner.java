package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Combines each profile keyed by {@link ElementKey} with its connection state into a map of sessions.
 */
public final class MapValueCombiner extends LambdaBase implements ResultSupplier {
    public final ValueHolder<ImmutableMap<ElementKey, UserProfile2>> sourceMap;
    public final ValueHolder<ImmutableMap<ElementKey, ConnectionState>> secondaryMap;

    public MapValueCombiner(
            MutableValue<ImmutableMap<ElementKey, UserProfile2>> sourceMap,
            MutableValue<ImmutableMap<ElementKey, ConnectionState>> connectionStateMap) {

        super(0);
        this.sourceMap = sourceMap;
        this.secondaryMap = connectionStateMap;
    }

    @Override
    public final Object compute() {
        Map<ElementKey, UserProfile2> profileMap = sourceMap.getValue();

        // Presized for the profile count; insertion follows the profile map's iteration order.
        Map<ElementKey, RoomSession> resultMap = new LinkedHashMap<>(MapCapacity.forSize(profileMap.size()));
        for (Map.Entry<ElementKey, UserProfile2> entry : profileMap.entrySet()) {
            // The connection map is read again for each entry, and a profile with no connection
            // state gets null.
            resultMap.put(entry.getKey(), RoomSessions.create(entry.getValue(), secondaryMap.getValue().get(entry.getKey()), 2));
        }

        ImmutableMap<ElementKey, RoomSession> result = ImmutableMaps.toImmutableMap(resultMap);
        return result;
    }
}
