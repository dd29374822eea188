// Stands for kotlin.jvm.functions.Function2 (an invented alias the project's lambdas implement).
package app.core;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction<P1, P2, R> extends Function2<P1, P2, R> {
}
