// Stands for kotlin.jvm.functions.Function2 (obfuscated name).
package app.core;

import kotlin.jvm.functions.Function2;

public interface x45<P1, P2, R> extends Function2<P1, P2, R> {
}
