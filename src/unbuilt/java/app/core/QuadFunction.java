package app.core;

import app.core.a55;

/** Function of four arguments. */
public interface QuadFunction<P1, P2, P3, P4, R> extends a55<R> {
    /**
     * Takes the four arguments in declared order and returns one result.
     */
    R apply(P1 p1, P2 p2, P3 p3, P4 p4);
}
