/*
 * Reads the "showAdvancedStoredPrefs" entry from a map. It returns that entry when it is a
 * Boolean, otherwise the default given at construction.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class StoredPrefsReader extends LambdaBase implements Function1 {
    public final Object defaultValue;

    @Override
    public final Object invoke(Object o) {
        Map it = (Map) o;
        Intrinsics.checkNotNullParameter(it, "it");
        Object obj = it.get("showAdvancedStoredPrefs");
        // A missing key and a value of another type, such as the string "true", both fall back to
        // defaultValue.
        if (!(obj instanceof Boolean)) {
            obj = null;
        }
        Boolean bool = (Boolean) obj;
        return bool == null ? this.defaultValue : bool;
    }

    public StoredPrefsReader(Boolean defaultValue) {
        super(1);
        this.defaultValue = defaultValue;
    }
}
