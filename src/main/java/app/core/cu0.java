// Stands for kotlinx.serialization.builtins.BuiltinSerializersKt (obfuscated name): c() is getNullable.
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class cu0 {
    private cu0() {
    }

    public static <T> KSerializer<T> c(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
