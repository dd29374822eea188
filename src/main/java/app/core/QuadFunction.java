package app.core;

import kotlin.jvm.functions.Function4;

/**
 * Four-argument function returning R that is also a ResultHolder of R (a lazy list's items content:
 * ItemContentComposable).
 */
public interface QuadFunction<P1, P2, P3, P4, R> extends ResultHolder<R>, Function4<P1, P2, P3, P4, R> {
    R apply(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return apply(p1, p2, p3, p4);
    }
}
