package app.core;

/**
 * Three-argument function returning R that is also a ResultHolder of R.
 */
public interface TripleFunction<P1, P2, P3, R> extends ResultHolder<R> {
    R apply(P1 p1, P2 p2, P3 p3);
}
