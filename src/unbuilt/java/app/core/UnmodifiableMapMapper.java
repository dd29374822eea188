/*
 * Pulls the map out of a result's value pair and returns it as an immutable map.
 */
package app.core;

import java.util.Map;

public final class UnmodifiableMapMapper extends LambdaBase implements Function1 {
    public static final UnmodifiableMapMapper INSTANCE = new UnmodifiableMapMapper(1);

    public UnmodifiableMapMapper(int i) {
        super(i);
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        ValuePair pair = ((ResultWithError) obj).value;
        Intrinsics.checkNotNullParameter(pair, "it");
        Map map = (Map) pair.first;
        // A null map becomes an empty immutable map, so callers always get a map.
        return ImmutableMaps.toImmutableMap(map == null ? EmptyMap.INSTANCE : map);
    }
}
