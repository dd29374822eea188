// Stands for kotlin.jvm.functions.Function0 (obfuscated name; invoke() was renamed d()).
package app.core;

import kotlin.jvm.functions.Function0;

public interface h45<R> extends Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
