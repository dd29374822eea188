// Stands for kotlin.collections.MapsKt (obfuscated name): r = getValue (arguments key, map), C = toMap (a copy).
package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class nt7 {
    public static <K, V> V r(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static <K, V> Map<K, V> C(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }
}
