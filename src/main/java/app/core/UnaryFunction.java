// Stands for kotlin.jvm.functions.Function1 (invented name).
package app.core;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction<P1, R> extends Function1<P1, R> {
}
