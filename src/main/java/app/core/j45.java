// Stands for kotlin.jvm.functions.Function1 (obfuscated name).
package app.core;

import kotlin.jvm.functions.Function1;

public interface j45<P1, R> extends Function1<P1, R> {
}
