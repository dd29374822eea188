/*
 * Lets a four-argument apply be called as a Kotlin Function4, whose invoke forwards to apply.
 */
package app.core;

import kotlin.jvm.functions.Function4;

/** Function of four arguments. */
public interface QuadFunction<P1, P2, P3, P4, R> extends ResultHolder<R>, Function4<P1, P2, P3, P4, R> {
    R apply(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return apply(p1, p2, p3, p4);
    }
}
