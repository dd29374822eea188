// Stands for kotlin.collections.MapsKt.getValue (obfuscated name; arguments key, map).
package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class nt7 {
    public static <K, V> V r(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }
}
